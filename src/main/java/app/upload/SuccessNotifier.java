package app.upload;

public class SuccessNotifier implements Runnable {
    public final UploadCallback uploadCallback;

    public SuccessNotifier(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    @Override
    public void run() {
        if (uploadCallback.uploadTask.listener != null) {
            uploadCallback.uploadTask.listener.onResult(uploadCallback.results);
        }
    }

}
