/*
 * Runs one upload pass off the calling thread and records any exception, including a JSON error,
 * through ErrorLog instead of letting it end the thread.
 */
package app.log.upload;

/**
 * 上传日志
 *
 */
public final class UploadTask implements Runnable {

    public final LogUploader uploader;

    public UploadTask(LogUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public final void run() {
        try {
            LogUploader.doUpload(uploader);
        } catch (Exception e) {
            ErrorLog.log(e);
        }
    }
}
