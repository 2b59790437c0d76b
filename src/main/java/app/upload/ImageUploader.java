package app.upload;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.lifecycle.StringDecoder;
import app.callback2.AiResultListener;

public class ImageUploader {

    public ExecutorService executor;
    public Handler handler;

    public ImageUploader() {
        this.executor = Executors.newFixedThreadPool(1);
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static Handler getHandler(ImageUploader imageUploader) {
        return imageUploader.handler;
    }

    public static File saveBitmap(Bitmap req, String filePath) {
        File tar = null;
        try {
            tar = new File(filePath);
            if (!tar.exists()) {
                tar.getParentFile().mkdirs();
                tar.createNewFile();
            }
            FileOutputStream fOut = new FileOutputStream(tar);
            try {
                req.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }
        } catch (IOException e) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        }
        Log.i(StringDecoder.decode(""), StringDecoder.decode("") + tar.getAbsolutePath());
        return tar;
    }

    public void upload(Bitmap req, int subTab, AiResultListener listener) {
        UploadTask task = new UploadTask(this, listener, req, subTab);
        executor.submit(task);
    }

}
