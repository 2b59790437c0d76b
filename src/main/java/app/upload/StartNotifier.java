package app.upload;

public class StartNotifier implements Runnable {
    public final UploadTask uploadTask;

    public StartNotifier(UploadTask uploadTask) {
        this.uploadTask = uploadTask;
    }

    @Override
    public void run() {
        if (uploadTask.listener != null) {
            uploadTask.listener.onStart();
        }
    }

}
