package app.ui.image.bitmap;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Turns a bitmap as an EXIF orientation value says (3: 180 degrees, 6: 90, 8: 270).
 */
public final class BitmapUtils {

    public static Bitmap rotate(Bitmap bitmap, int orientation) {
        int degrees;
        switch (orientation) {
            case 3:
                degrees = 180;
                break;
            case 6:
                degrees = 90;
                break;
            case 8:
                degrees = 270;
                break;
            default:
                return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
