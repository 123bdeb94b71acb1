package viewmodel;

import androidx.lifecycle.SavedStateHandle;

import repository.RecordRepository;

/**
 * The assisted factory of the record view model (the Hilt map holds it under the view model's
 * class name): each create builds a view model on a repository from the provider.
 */
public final class RecordViewModel implements y0.b_2<voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel> {
    public final u8.a_2<RecordRepository> repositoryProvider;

    public RecordViewModel(u8.a_2<RecordRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel create(SavedStateHandle handle) {
        return new voicerecorder.audio.sound.recorder.db.viewmodel.RecordViewModel(this.repositoryProvider.get());
    }
}
