// Replacement for mobile-ffmpeg's FFmpeg (obfuscated name): a(command, callback) runs Debian's ffmpeg program with the command's
// arguments on a background thread and hands (execution id, exit code) to the callback on the main thread.
package g2;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import tasks.TaskExecutors;

public final class c_2 {
    private static final AtomicLong lastId = new AtomicLong();
    private static final Executor runner = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "ffmpeg");
        thread.setDaemon(true);
        return thread;
    });

    public static long a(String command, b_2 callback) {
        long id = lastId.incrementAndGet();
        runner.execute(() -> {
            int returnCode = run(split(command));
            TaskExecutors.MAIN_THREAD.execute(() -> callback.d(id, returnCode));
        });
        return id;
    }

    // Splits on spaces; text in single or double quotes stays one argument, without the quotes.
    private static List<String> split(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inArgument = false;
        char quote = 0;
        for (char ch : command.toCharArray()) {
            if (quote != 0) {
                if (ch == quote) quote = 0;
                else current.append(ch);
            } else if (ch == '"' || ch == '\'') {
                quote = ch;
                inArgument = true;
            } else if (ch == ' ') {
                if (inArgument) arguments.add(current.toString());
                current.setLength(0);
                inArgument = false;
            } else {
                current.append(ch);
                inArgument = true;
            }
        }
        if (inArgument) arguments.add(current.toString());
        return arguments;
    }

    // ffmpeg's exit code; 1 when the program cannot be started. Its input is closed, so it never waits for an answer.
    private static int run(List<String> arguments) {
        arguments.add(0, "ffmpeg");
        try {
            Process process = new ProcessBuilder(arguments).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            process.getOutputStream().close();
            return process.waitFor();
        } catch (IOException e) {
            Log.e("FFmpeg", "Cannot run ffmpeg", e);
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 255;
        }
    }
}
