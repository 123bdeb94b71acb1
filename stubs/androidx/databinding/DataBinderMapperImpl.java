// Stand-in for the data-binding compiler's merged mapper: DataBindingUtil loads it and it adds the app's layout mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new voicerecorder.audio.sound.recorder.DataBinderMapperImpl());
    }
}
