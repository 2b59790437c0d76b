/*
 * Stand-in for Android-Image-Cropper's CropImageView, which no served package holds: it loads
 * the picture behind a uri, turns it, and hands the whole turned picture back as the crop (no
 * crop window).
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends ImageView {
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setImageUriAsync(Uri uri) {
        if (uri == null) {
            return;
        }
        Context context = getContext().getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Bitmap loaded = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                loaded = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                // an unreadable uri leaves the view empty
            }
            Bitmap result = loaded;
            main.post(() -> setBitmap(result));
        }).start();
    }

    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        setBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    public Bitmap getCroppedImage() {
        return bitmap;
    }

    private void setBitmap(Bitmap value) {
        bitmap = value;
        setImageBitmap(value);
    }
}
