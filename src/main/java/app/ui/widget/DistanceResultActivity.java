package app.ui.widget;

import android.os.Bundle;

/**
 * Results page of DistanceActivity2: the measuring results page, filled from the "data" bundle
 * that DistanceActivity2 hands on.
 */
public class DistanceResultActivity extends DistanceDataActivity {

    @Override
    public void loadArguments(Bundle bundle) {
        Bundle data = getIntent().getBundleExtra("data");
        eyeHeightText = data.getString("personal_height");
        firstDistanceText = data.getString("target_distance");
        secondDistanceText = data.getString("target_height");
        firstAngleText = data.getString("angle_down");
        secondAngleText = data.getString("angle_up");
        fillViews();
    }
}
