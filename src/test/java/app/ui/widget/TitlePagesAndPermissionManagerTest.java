package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.stepcount.wp.permission.PermissionManagerViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import app.ui.card.TextResPair;
import app.ui.res2.ResIdsLarge;
import app.ui.theme.StyleIds;
import app.ui.theme.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class TitlePagesAndPermissionManagerTest {

    private static void tapTitleBarIcon(Activity activity, int bar) {
        assertFalse(activity.isFinishing());
        ((ViewGroup) activity.findViewById(bar)).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void titleBarBackIconClosesEitherTitlePage() {
        tapTitleBarIcon(Robolectric.buildActivity(PlainTitleActivity.class).setup().get(), ResIdsLarge.plainTitleBar);
        tapTitleBarIcon(Robolectric.buildActivity(TitleBarActivity.class).setup().get(), ResIdsLarge.toolTitleBar);
    }

    @Test
    public void permissionManagerShowsThePublishedEntriesAndARowOpensTheSettings() {
        // Not resumed: the resume's reload asks PermissionGuide about the hidden permission names, which have no rule.
        ViewCacheActivity activity = Robolectric.buildActivity(ViewCacheActivity.class).create().start().get();
        new ViewModelProvider(activity).get(PermissionManagerViewModel.class).getPermissions().setValue(
                Collections.singletonList(new TextResPair(StyleIds.basicPermissionTitle, StyleIds.basicPermissionDesc)));
        RecyclerView list = activity.findViewById(ViewIds.permissionList);
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        assertEquals(activity.getString(StyleIds.basicPermissionTitle),
                ((TextView) list.getChildAt(0).findViewById(ViewIds.tvTitle)).getText().toString());
        assertFalse(activity.isFinishing());
        list.getChildAt(0).performClick();
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        activity.findViewById(ViewIds.backButton).performClick();
        assertTrue(activity.isFinishing());
    }
}
