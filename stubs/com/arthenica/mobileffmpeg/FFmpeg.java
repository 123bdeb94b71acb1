// Replacement for mobile-ffmpeg's FFmpeg: executeAsync(arguments, callback) runs Debian's ffmpeg program with these
// arguments on a background thread and hands (execution id, exit code) to the callback on the main thread.
package com.arthenica.mobileffmpeg;

import android.util.Log;

import com.google.android.gms.tasks.TaskExecutors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public final class FFmpeg {
    private static final AtomicLong lastId = new AtomicLong();

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long id = lastId.incrementAndGet();
        ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(() -> {
            int returnCode = run(arguments);
            TaskExecutors.MAIN_THREAD.execute(() -> callback.apply(id, returnCode));
        });
        return id;
    }

    // ffmpeg's exit code; 1 when the program cannot be started. Its input is closed, so it never waits for an answer.
    private static int run(String[] arguments) {
        List<String> command = new ArrayList<>(List.of("ffmpeg"));
        command.addAll(List.of(arguments));
        try {
            // ffmpeg's output is discarded here, whereas mobile-ffmpeg passes its log lines to its
            // log callback and to logcat.
            Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            process.getOutputStream().close();
            return process.waitFor();
        } catch (IOException e) {
            Log.e("FFmpeg", "Cannot run ffmpeg", e);
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // 255 is also mobile-ffmpeg's return code for a cancelled execution.
            return 255;
        }
    }
}
