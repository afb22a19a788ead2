package lib.video.trimmer.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks off the main thread.
 */
public final class BackgroundExecutor {
    /**
     * Pool size is twice the core count, so 8 cores give 16 threads. Tasks beyond that wait in the
     * pool's queue.
     */
    private static final ExecutorService executor =
            Executors.newFixedThreadPool(2 * Runtime.getRuntime().availableProcessors(), runnable -> {
                // Daemon threads, so pending work does not keep the process alive.
                Thread thread = new Thread(runnable, "BackgroundExecutor");
                // Every pool thread carries the same name, "BackgroundExecutor".
                thread.setDaemon(true);
                return thread;
            });

    private BackgroundExecutor() {
    }

    public static void execute(Task task) {
        // Only runs the task. parentTag, requestId and label are not read here.
        executor.execute(task);
    }

    /**
     * A unit of background work, named by its parent tag, request id and label.
     */
    public abstract static class Task implements Runnable {
        public final String parentTag;
        public final long requestId;
        public final String label;

        public Task(String parentTag, long requestId, String label) {
            this.parentTag = parentTag;
            this.requestId = requestId;
            this.label = label;
        }
    }
}
