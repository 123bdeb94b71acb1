/*
 * Builds the app's object graph in the style of Dagger Hilt. The application component keeps one
 * lazily built Room database and its record DAO. A retained builder yields an activity-retained
 * component, whose builder takes an Activity and yields a per-activity component. That innermost
 * component assembles a HiltViewModelFactory with a single entry, which maps the record view model
 * to a SwitchingProvider. That provider creates factories and repositories backed by the shared
 * DAO, and the DAO path calls getAppDatabase so the database exists before the DAO.
 */
package di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.hilt.lifecycle.HiltViewModelFactory;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dao.AudioRecordDao;

import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import repository.RecordRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

import viewmodel.RecordViewModelFactory;

import voicerecorder.audio.sound.recorder.MyApplication;
import voicerecorder.audio.sound.recorder.db.AppDatabase;
import voicerecorder.audio.sound.recorder.ui.EditAudioActivity;
import voicerecorder.audio.sound.recorder.ui.MainActivity;

public final class AppComponentImpl extends ApplicationComponentBase {
    /**
     * A MemoizedSentinel value marks a field as not yet created and is also the lock held while creating it.
     */
    public volatile Object appDatabase = new MemoizedSentinel();
    /**
     * Uses the same sentinel scheme as appDatabase and holds the single AudioRecordDao once
     * SwitchingProvider id 1 first asks for it.
     */
    public volatile Object dao = new MemoizedSentinel();
    public final ApplicationContextModule applicationModule;

    /**
     * The module carries the application context, which both the database and the view model
     * factory read through ApplicationContextModule_ProvideContextFactory.
     */
    public AppComponentImpl(ApplicationContextModule module) {
        this.applicationModule = module;
    }

    // Double-checked lazy creation of the single database instance.
    public final AppDatabase getAppDatabase() {
        Object result;
        // The volatile field is read once into a local, so the common already-built path costs one
        // read and takes no lock.
        Object local = this.appDatabase;
        if (local instanceof MemoizedSentinel) {
            // Locks on the sentinel object itself, so every caller that saw the sentinel contends
            // for the same lock and only one of them builds the database.
            synchronized (local) {
                // Re-reads under the lock because another thread may have finished creating the
                // database while this one waited, in which case that instance is reused.
                result = this.appDatabase;
                if (result instanceof MemoizedSentinel) {
                    Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationModule);
                    Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Builds the single Room database named audioRecords against the application
                    // context.
                    result = Room.databaseBuilder(context, AppDatabase.class, "audioRecords").build();
                    // Dagger's reentrantCheck throws if creating the database led a nested call to
                    // store a different instance in the field, so a recursive dependency fails
                    // instead of leaving two databases.
                    DoubleCheck.reentrantCheck(this.appDatabase, result);
                    // Publishing through the volatile field makes the finished instance visible to
                    // threads that later take the fast path without locking.
                    this.appDatabase = result;
                }
            }
            local = result;
        }
        return (AppDatabase) local;
    }

    @Override
    public void injectApplication(MyApplication application) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Returns a fresh builder on each call, and nothing here caches the retained component.
        return new ActivityRetainedComponentBuilder();
    }

    public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public ActivityRetainedComponentBuilder() {
        }

        @Override
        public ActivityRetainedComponent build() {
            // Each build creates a new ActivityComponentImpl with no state of its own;
            // per-activity state lives only in the components it builds.
            return new ActivityComponentImpl();
        }
    }

    public final class ActivityComponentImpl extends ActivityComponentBase {
        public ActivityComponentImpl() {
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder();
        }

        public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
            /**
             * Set by activity() and needed before build(), since the built component casts it and
             * reads its intent.
             */
            public Activity activity;

            public ActivityComponentBuilder() {
            }

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Passes the stored activity to a new ViewModelComponentImpl; if activity() was
                // never called, that component holds null and getActivityViewModelFactory fails
                // when it reads the activity.
                return new ViewModelComponentImpl(this.activity);
            }
        }

        public final class ViewModelComponentImpl extends ViewModelComponentBase {
            public final Activity activity;
            /**
             * Both providers are created on first need and then reused by this component;
             * repositoryProvider is filled from inside SwitchingProvider id 0.
             */
            public volatile Provider<RecordViewModelFactory> viewModelFactoryProvider;
            public volatile Provider<RecordRepository> repositoryProvider;

            @Override
            public void inject(EditAudioActivity editAudioActivity) {
            }

            @Override
            public void inject(MainActivity mainActivity) {
            }

            public ViewModelComponentImpl(Activity activity) {
                this.activity = activity;
            }

            @Override
            public Set<ViewModelProvider.Factory> getActivityViewModelFactory() {
                // Recovers the Application from the module's context so SavedStateViewModelFactory
                // can also build plain AndroidViewModel subclasses.
                Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(AppComponentImpl.this.applicationModule).getApplicationContext();
                Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                // Reuses the provider kept from an earlier call, so repeated calls share one
                // SwitchingProvider with id 0.
                Provider<RecordViewModelFactory> provider = this.viewModelFactoryProvider;
                if (provider == null) {
                    provider = new SwitchingProvider<>(0);
                    this.viewModelFactoryProvider = provider;
                }
                // HiltViewModelFactory looks up view models by class name; only this name is
                // served by the record factory provider, and every other view model falls through
                // to the saved-state factory.
                ImmutableMap<String, Provider<RecordViewModelFactory>> viewModelProviders = ImmutableMap.of("voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel", provider);
                // The activity must be a ComponentActivity because it acts as both the saved-state
                // registry owner and the view model store owner; any other Activity throws
                // ClassCastException here.
                ComponentActivity componentActivity = (ComponentActivity) activity;
                Bundle extras;
                // An activity without an intent yields null extras, and both factories then start
                // with no default arguments.
                if (activity.getIntent() != null) {
                    extras = activity.getIntent().getExtras();
                } else {
                    extras = null;
                }
                SavedStateViewModelFactory savedStateFactory = new SavedStateViewModelFactory(application, componentActivity, extras);
                HiltViewModelFactory factory = new HiltViewModelFactory(componentActivity, extras, savedStateFactory, viewModelProviders);
                // Returns a new factory on each call, wrapped as the one-element set that the
                // ActivityEntryPoint contract expects.
                return ImmutableSet.of(factory);
            }

            // Id 0 provides the record view model, id 1 its repository.
            public final class SwitchingProvider<T> implements Provider<T> {
                /**
                 * Selects which object get() builds; only 0 and 1 are handled, and any other value
                 * throws AssertionError carrying the id.
                 */
                public final int id;

                @Override
                public T get() {
                    // For id 1, each call builds a new RecordRepository that wraps the single
                    // shared DAO; for example, two calls give two repositories over one
                    // AudioRecordDao.
                    if (id != 0) {
                        if (id != 1) {
                            throw new AssertionError(this.id);
                        }
                        AppComponentImpl component = AppComponentImpl.this;
                        Object local = component.dao;
                        // Applies the same double-checked creation as getAppDatabase to the DAO
                        // field of the outer application component.
                        if (local instanceof MemoizedSentinel) {
                            synchronized (local) {
                                Object result = component.dao;
                                if (result instanceof MemoizedSentinel) {
                                    // getAppDatabase runs inside the DAO lock but locks its own,
                                    // different sentinel, so the database is created first when
                                    // needed.
                                    AppDatabase database = component.getAppDatabase();
                                    Intrinsics.checkNotNullParameter(database, "database");
                                    result = database.audioRecordDao();
                                    Objects.requireNonNull(result, "Cannot return null from a non-@Nullable @Provides method");
                                    // Throws if obtaining the DAO re-entered this path and stored
                                    // a different DAO in the meantime.
                                    DoubleCheck.reentrantCheck(component.dao, result);
                                    component.dao = result;
                                }
                                local = result;
                            }
                        }
                        AudioRecordDao recordDao = (AudioRecordDao) local;
                        return (T) new RecordRepository(recordDao);
                    }
                    // For id 0, each call returns a new RecordViewModelFactory, but all of them
                    // share this component's repository provider, which is created with id 1 on
                    // first use.
                    ViewModelComponentImpl viewModelComponent = ViewModelComponentImpl.this;
                    Provider<RecordRepository> repositoryProvider = viewModelComponent.repositoryProvider;
                    if (repositoryProvider == null) {
                        repositoryProvider = viewModelComponent.new SwitchingProvider<>(1);
                        viewModelComponent.repositoryProvider = repositoryProvider;
                    }
                    return (T) new RecordViewModelFactory(repositoryProvider);
                }

                public SwitchingProvider(int id) {
                    this.id = id;
                }
            }
        }
    }
}
