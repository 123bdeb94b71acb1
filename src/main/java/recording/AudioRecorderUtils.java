/*
 * Wraps MediaRecorder for the main screen. startRecording configures and starts a fresh recorder,
 * then stores it in recorder and sets the flags, so recording becomes true only after start
 * succeeded. MainActivity.onDestroy checks recording before stopping and releasing recorder.
 * getParentPath derives a recording's folder from its path.
 */
package recording;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The microphone recorder of the main screen with its state flags, and the folder of a recording.
 * context is the one it was made for (the item menu starts its intents from it).
 */
public final class AudioRecorderUtils {
    public final Context context;
    public MediaRecorder recorder;
    public final AtomicBoolean recording = new AtomicBoolean(false);
    public final AtomicBoolean paused = new AtomicBoolean(false);

    public AudioRecorderUtils(Context context) {
        this.context = context;
    }

    /**
     * Records the microphone into output with a new recorder (a stopped one is released and cannot
     * be reused). The data is AAC in an MPEG-4 container, whatever the file's extension.
     */
    public void startRecording(File output) throws IOException {
        MediaRecorder mediaRecorder = new MediaRecorder();
        // MediaRecorder needs this setter order: source before format, format before encoder and
        // output settings, and prepare before start. A wrong order throws IllegalStateException.
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setAudioSamplingRate(44100);
            mediaRecorder.setAudioEncodingBitRate(128000);
            mediaRecorder.setOutputFile(output.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            // On failure the new recorder is released and rethrown before any field changes, so
            // recorder and both flags keep their earlier values.
            mediaRecorder.release();
            throw e;
        }
        recorder = mediaRecorder;
        paused.set(false);
        recording.set(true);
    }

    /** The folder of path, ending with the separator: "/a/b/r.wav" gives "/a/b/". */
    public String getParentPath(String path) {
        // For a bare file name, getParent returns null and the concatenation yields the text null
        // followed by the separator.
        return new File(path).getParent() + File.separator;
    }
}
