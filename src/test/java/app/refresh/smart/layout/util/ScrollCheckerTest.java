package app.refresh.smart.layout.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.PointF;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScrollCheckerTest {

    @Test
    public void theEdgeCheckFollowsThePointerIntoTheChildUnderIt() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        ScrollView list = new ScrollView(context);
        FrameLayout content = new FrameLayout(context);
        content.setMinimumHeight(1000);
        list.addView(content, new FrameLayout.LayoutParams(100, 1000));
        root.addView(list, new FrameLayout.LayoutParams(100, 100));
        root.measure(100, 400);
        root.layout(0, 0, 100, 400);
        list.scrollTo(0, 200);

        PointF onTheList = new PointF(50, 50);
        assertFalse(ScrollChecker.isAtTop(root, onTheList));
        assertTrue(onTheList.equals(50, 50));
        assertTrue(ScrollChecker.isAtTop(root, new PointF(50, 300)));
        assertTrue(ScrollChecker.isPointInChild(root, list, 50, 50, null));
        assertFalse(ScrollChecker.isPointInChild(root, list, 50, 150, null));
    }
}
