/*
 * Builds RecordViewModel for Hilt's assisted view-model factory. Each create asks the provider for
 * a repository, so whether view models share one depends on how the provider is scoped.
 */
package viewmodel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import repository.RecordRepository;

/**
 * The assisted factory of the record view model (the Hilt map holds it under the view model's
 * class name): each create builds a view model on a repository from the provider.
 */
public final class RecordViewModelFactory implements ViewModelAssistedFactory<voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel> {
    public final Provider<RecordRepository> repositoryProvider;

    public RecordViewModelFactory(Provider<RecordRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel create(SavedStateHandle handle) {
        return new voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel(this.repositoryProvider.get());
    }
}
