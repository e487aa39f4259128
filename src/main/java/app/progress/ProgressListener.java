package app.progress;

public interface ProgressListener {
    /**
     * Runs on the main thread; contentLength is -1 when the length is unknown.
     */
    void onProgress(long bytesReaded, long contentLength);
    void onError(Throwable e);
}
