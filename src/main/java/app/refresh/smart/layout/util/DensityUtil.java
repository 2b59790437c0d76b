/*
 * Converts between dp and px using the system display density.
 */
package app.refresh.smart.layout.util;

import android.content.res.Resources;

public class DensityUtil {

    /**
     * Read once when the instance is built, while the static methods read the density on every
     * call.
     */
    public float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * px转dp
     *
     * @param pxValue px
     * @return dp
     */
    public static float pxToDp( int pxValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (pxValue / scale);
    }
    /**
     * dp转px
     *
     * @param dpValue dp
     * @return px
     */
    public static int dpToPx( float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public int toPx(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
