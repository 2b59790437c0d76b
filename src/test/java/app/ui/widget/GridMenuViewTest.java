package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.bridge.home.CameraConfig;
import com.weldeza.bridge.home.ResultPage;
import com.weldeza.bridge.home.ResultType;
import com.weldeza.stepcount.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.result.CameraConfigKey;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class GridMenuViewTest {

    @Test
    public void aTapOnAGridItemHandsOnThatItemsCameraConfig() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GridMenuView grid = new GridMenuView(activity, null);
        activity.setContentView(grid);
        CameraConfig car = new CameraConfig("", false, new ResultPage(null, "", ResultType.TYPE_CAR));
        CameraConfig logo = new CameraConfig("", false, new ResultPage(null, "", ResultType.TYPE_LOGO));
        grid.setNewDataList(new ArrayList<>(Arrays.asList(
                new CameraConfigKey(car, R.drawable.ic_home_car), new CameraConfigKey(logo, R.drawable.ic_home_logo))));
        List<CameraConfig> tapped = new ArrayList<>();
        grid.setOnItemClickListener(config -> {
            tapped.add(config);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = grid.findViewById(R.id.empty_view_id);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Collections.singletonList(logo), tapped);
    }
}
