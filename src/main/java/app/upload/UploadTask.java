package app.upload;

import android.graphics.Bitmap;

import com.weldeza.bridge.paster.PasteManager;
import com.weldeza.stepcount.home.data.AiResult;

import java.io.File;
import java.util.ArrayList;

import app.account.bridge.AccountBridge;
import app.context.AppContextHolder;
import app.lifecycle.StringDecoder;
import app.callback2.AiResultListener;
import app.module.ModuleRegistry;
import app.upload2.UploadClient;
import app.result.ResultState;
import app.core.common.util.FileHasher;

public class UploadTask implements Runnable {
    public final ImageUploader imageUploader;
    public final AiResultListener listener;
    public final Bitmap bitmap;
    public final int index;

    public UploadTask(ImageUploader imageUploader, AiResultListener listener, Bitmap bitmap, int index) {
        this.imageUploader = imageUploader;
        this.listener = listener;
        this.bitmap = bitmap;
        this.index = index;
    }

    @Override
    public void run() {
        ImageUploader.getHandler(imageUploader).post(new StartNotifier(this));
        if (ResultState.getBitmap() != null) {
            String path = AppContextHolder.getContext().getFilesDir().getAbsolutePath()
                    + File.separator
                    + StringDecoder.decode("");
            File file = ImageUploader.saveBitmap(bitmap, path);
            ArrayList<AiResult> datas = new ArrayList<>();
            UploadCallback callback = new UploadCallback(this, datas);
            UploadClient.INSTANCE.upload(
                    file,
                    PasteManager.INSTANCE.getApplicationId(),
                    PasteManager.INSTANCE.getVersionCode(),
                    FileHasher.hash(file),
                    index,
                    ModuleRegistry.INSTANCE.get(AccountBridge.class).getDeviceInfo(),
                    callback
            );
        }
    }

}
