package app.net.api;

/**
 * A listener for the progress of an I/O operation, identified via a task key. <br/>
 */
public interface ProgressListener {

    /**
     * @param taskKey
     *            any string can identify a I/O operation.
     * @param current
     *            total bytes we read|write up to now.
     * @param total
     *            total bytes that we should read|write.
     */
    public void onProgress(String taskKey, long current, long total);

}
