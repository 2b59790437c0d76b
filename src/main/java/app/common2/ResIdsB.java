package app.common2;

import com.weldeza.stepcount.R;

/**
 * The animated splash's views.
 */
public final class ResIdsB {
    public static final int skipButton = R.id.skipButton;
    public static final int heightGauge = R.id.heightGauge;
    public static final int angleGauge = R.id.angleGauge;
    public static final int distanceGauge = R.id.distanceGauge;
}
