package app.upload;

public class FailureNotifier implements Runnable {
    public final UploadCallback uploadCallback;

    public FailureNotifier(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void run() {
        if (uploadCallback.uploadTask.listener != null) {
            uploadCallback.uploadTask.listener.onResult(null);
        }
    }

}
