// Stand-in for mobile-ffmpeg 4.4 (com.arthenica.mobileffmpeg): hands the arguments to Debian's ffmpeg.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs each execution as an ffmpeg process on a background thread. Statistics come from ffmpeg's
 * "-progress" output; the statistics and execute callbacks are posted to the main looper.
 */
public class FFmpeg {
    private static final AtomicLong executionIdCounter = new AtomicLong(3000);

    private static final List<FFmpegExecution> executions = new ArrayList<>();
    private static final Map<Long, Process> processes = new HashMap<>();
    private static final Set<Long> cancelled = new HashSet<>();

    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "mobile-ffmpeg");
        thread.setDaemon(true);
        return thread;
    });

    /** Starts ffmpeg with the arguments and returns at once; the callback gets the return code. */
    public static long executeAsync(final String[] arguments, final ExecuteCallback executeCallback) {
        final long executionId = executionIdCounter.incrementAndGet();
        final FFmpegExecution execution = new FFmpegExecution(executionId);
        final Handler handler = new Handler(Looper.getMainLooper());
        synchronized (FFmpeg.class) {
            executions.add(execution);
        }
        executor.execute(() -> {
            final int returnCode = run(execution, arguments, handler);
            handler.post(() -> executeCallback.apply(executionId, returnCode));
        });
        return executionId;
    }

    /** Stops the running executions; they end with RETURN_CODE_CANCEL. */
    public static void cancel() {
        synchronized (FFmpeg.class) {
            for (FFmpegExecution execution : executions) {
                cancelled.add(execution.getExecutionId());
                Process process = processes.get(execution.getExecutionId());
                if (process != null) {
                    process.destroy();
                }
            }
        }
    }

    public static List<FFmpegExecution> listExecutions() {
        synchronized (FFmpeg.class) {
            return new ArrayList<>(executions);
        }
    }

    private static int run(FFmpegExecution execution, String[] arguments, Handler handler) {
        final long executionId = execution.getExecutionId();
        List<String> command = new ArrayList<>();
        // The library runs its own ffmpeg build inside the app through native code. This stub
        // instead starts an ffmpeg executable found on the PATH, and puts -nostdin, -nostats and
        // -progress pipe:1 ahead of the given arguments so it can read statistics from the output.
        Collections.addAll(command, "ffmpeg", "-nostdin", "-nostats", "-progress", "pipe:1");
        Collections.addAll(command, arguments);

        final StringBuilder output = new StringBuilder();
        Process process = null;
        int returnCode;
        synchronized (FFmpeg.class) {
            if (!cancelled.contains(executionId)) {
                try {
                    process = new ProcessBuilder(command).start();
                    processes.put(executionId, process);
                } catch (IOException e) {
                    output.append(e).append('\n');
                }
            }
        }
        if (process == null) {
            returnCode = 1;
        } else {
            final Process started = process;
            Thread logReader = new Thread(() -> {
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(started.getErrorStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        synchronized (output) {
                            output.append(line).append('\n');
                        }
                    }
                } catch (IOException ignored) {
                    // the process has gone
                }
            }, "mobile-ffmpeg-log");
            logReader.setDaemon(true);
            logReader.start();
            readProgress(started, handler);
            try {
                returnCode = started.waitFor();
                logReader.join();
            } catch (InterruptedException e) {
                started.destroy();
                returnCode = Config.RETURN_CODE_CANCEL;
                Thread.currentThread().interrupt();
            }
        }
        synchronized (FFmpeg.class) {
            processes.remove(executionId);
            executions.remove(execution);
            if (cancelled.remove(executionId)) {
                returnCode = Config.RETURN_CODE_CANCEL;
            }
        }
        synchronized (output) {
            Config.setLastCommandOutput(output.toString());
        }
        return returnCode;
    }

    /** Reads the key=value blocks of "-progress pipe:1"; each block ends with a "progress" key. */
    private static void readProgress(Process process, Handler handler) {
        int frame = 0;
        int time = 0;
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int equals = line.indexOf('=');
                if (equals < 0) {
                    continue;
                }
                String key = line.substring(0, equals).trim();
                String value = line.substring(equals + 1).trim();
                try {
                    if (key.equals("frame")) {
                        frame = Integer.parseInt(value);
                    } else if (key.equals("out_time_us")) {
                        time = (int) (Long.parseLong(value) / 1000L);
                    }
                } catch (NumberFormatException ignored) {
                    // "N/A" before the first output
                }
                if (key.equals("progress")) {
                    final StatisticsCallback callback = Config.getStatisticsCallback();
                    if (callback != null) {
                        // Only the frame number and the output time are filled in here. The
                        // library's statistics also carry size, bitrate, speed, fps and quality.
                        final Statistics statistics = new Statistics(frame, time);
                        handler.post(() -> callback.apply(statistics));
                    }
                }
            }
        } catch (IOException ignored) {
            // the process has gone
        }
    }
}
