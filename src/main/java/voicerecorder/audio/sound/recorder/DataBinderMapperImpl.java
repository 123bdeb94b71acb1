/*
 * Maps layout resource ids and root-view tags to generated binding classes for six layouts. The
 * static table turns a layout id into a local number from 1 to 6. getDataBinder picks a case by
 * that number, then checks that the root view's tag names the same layout before it builds the
 * binding. getLayoutId works the other way, from tag to layout id, and convertBrIdToString names
 * the two binding variable ids this mapper knows.
 */
package voicerecorder.audio.sound.recorder;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ActivityEditAudioBindingImpl;
import databinding.ActivityMainBindingImpl;
import databinding.ActivityPlayAudioBindingImpl;
import databinding.ActivitySettingsBindingImpl;
import databinding.CardVoiceRecorderBindingImpl;
import databinding.SearchBarItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and the
     * lookups below treat 0 as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(6);

    static {
        layoutIds.put(R.layout.activity_edit_audio, 1);
        layoutIds.put(R.layout.activity_main, 2);
        layoutIds.put(R.layout.activity_play_audio, 3);
        layoutIds.put(R.layout.activity_settings, 4);
        layoutIds.put(R.layout.card_voice_recorder, 5);
        layoutIds.put(R.layout.search_bar_item, 6);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Returns one dependent mapper, the base-adapter mapper from the data binding library.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An unknown layout id gives 0 here, so the method falls through to return null instead of
        // throwing.
        int id = layoutIds.get(layoutId);
        if ((id > 0)) {
            final Object tag = view.getTag();
            // Each case compares the whole tag string, for example layout/activity_main_0 for
            // local number 2. A tag that does not match throws IllegalArgumentException naming the
            // layout.
            if ((tag == null)) {
                throw new RuntimeException("view must have a tag");
            }
            // The table holds only the numbers 1 to 6, so the switch needs no default.
            switch (id) {
                case 1: {
                    if ("layout/activity_edit_audio_0".equals(tag)) {
                        return new ActivityEditAudioBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_audio is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_play_audio_0".equals(tag)) {
                        return new ActivityPlayAudioBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_audio is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_settings_0".equals(tag)) {
                        return new ActivitySettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/card_voice_recorder_0".equals(tag)) {
                        return new CardVoiceRecorderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for card_voice_recorder is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/search_bar_item_0".equals(tag)) {
                        return new SearchBarItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_bar_item is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup. Otherwise only the first root
        // view's tag is checked, and no binding is built from an array.
        if (views == null || views.length == 0) {
            return null;
        }
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The exact reverse of the tag checks above. A null or unrecognised tag gives 0, the same
        // value the table uses for no layout.
        switch (tag) {
            case "layout/activity_edit_audio_0": return R.layout.activity_edit_audio;
            case "layout/activity_main_0": return R.layout.activity_main;
            case "layout/activity_play_audio_0": return R.layout.activity_play_audio;
            case "layout/activity_settings_0": return R.layout.activity_settings;
            case "layout/card_voice_recorder_0": return R.layout.card_voice_recorder;
            case "layout/search_bar_item_0": return R.layout.search_bar_item;
            default: return 0;
        }
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR._all and BR.item have names, and any other id gives null.
        return localId == BR._all ? "_all" : localId == BR.item ? "item" : null;
    }
}
