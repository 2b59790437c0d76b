/*
 * Maps animation progress through a viscous-fluid curve, normalized so that input 1 yields 1.
 */
package app.refresh.smart.layout.util;

import android.view.animation.Interpolator;

public class ViscousFluidInterpolator implements Interpolator {
    private static final float VISCOUS_FLUID_SCALE = 8.0f;

    public static final float VISCOUS_FLUID_NORMALIZE;
    public static final float VISCOUS_FLUID_OFFSET;

    static {

        // Dividing by the raw curve value at 1 makes the normalized curve end at 1.
        VISCOUS_FLUID_NORMALIZE = 1.0f / viscousFluid(1.0f);
        // account for very small floating-point error
        VISCOUS_FLUID_OFFSET = 1.0f - VISCOUS_FLUID_NORMALIZE * viscousFluid(1.0f);
    }

    public static float viscousFluid(float x) {
        x *= VISCOUS_FLUID_SCALE;
        // Below a scaled x of 1 the curve is x - (1 - e^-x); above it, an exponential approach
        // starting at 1/e. At x = 1 both give 1/e, so the pieces meet.
        if (x < 1.0f) {
            x -= (1.0f - (float)Math.exp(-x));
        } else {
            float start = 0.36787944117f;   // 1/e == exp(-1)
            x = 1.0f - (float)Math.exp(1.0f - x);
            x = start + x * (1.0f - start);
        }
        return x;
    }

    @Override
    public float getInterpolation(float input) {
        final float interpolated = VISCOUS_FLUID_NORMALIZE * viscousFluid(input);
        // The offset is added only to positive results, so input 0 still maps to 0.
        if (interpolated > 0) {
            return interpolated + VISCOUS_FLUID_OFFSET;
        }
        return interpolated;
    }
}
