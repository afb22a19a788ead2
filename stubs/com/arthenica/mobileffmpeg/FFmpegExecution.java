// Stand-in for mobile-ffmpeg 4.4 (com.arthenica.mobileffmpeg): one running asynchronous execution.
package com.arthenica.mobileffmpeg;

public class FFmpegExecution {
    private final long executionId;

    public FFmpegExecution(long executionId) {
        this.executionId = executionId;
    }

    public long getExecutionId() {
        return executionId;
    }
}
