package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldeza.bridge.home.ResultType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import app.common.StringIds;
import app.common.ViewIds;
import app.ui2.FilterableTextAdapter;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class TranslateActivityTest {

    @Test
    public void translatePageOffersBothLanguageListsAndRetryWhenRecognitionStops() throws Exception {
        TranslateActivity page = ResultPagesTest.open(TranslateActivity.class, ResultType.TYPE_TRANSLATE);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, page.findViewById(ViewIds.tvMessage).getVisibility());
        assertEquals(page.getString(StringIds.translateFailed), ((TextView) page.findViewById(ViewIds.tvMessage)).getText().toString());
        assertEquals(View.GONE, page.findViewById(ViewIds.tvResult).getVisibility());
        assertEquals(page.getString(StringIds.retry), ((TextView) page.findViewById(ViewIds.tvRetry)).getText().toString());

        page.findViewById(ViewIds.llSourceLanguage).performClick();
        assertEquals(View.VISIBLE, page.findViewById(ViewIds.clSourceLanguage).getVisibility());
        assertEquals(4, ((RecyclerView) page.findViewById(ViewIds.rvSourceLanguage)).getAdapter().getItemCount());
        page.findViewById(ViewIds.llTargetLanguage).performClick();
        assertEquals(View.GONE, page.findViewById(ViewIds.clSourceLanguage).getVisibility());
        RecyclerView targets = page.findViewById(ViewIds.rvTargetLanguage);
        assertEquals(15, targets.getAdapter().getItemCount());
        targets.measure(1000, 1000);
        targets.layout(0, 0, 1000, 1000);
        targets.getChildAt(0).performClick();
        assertEquals(View.GONE, page.findViewById(ViewIds.clTargetLanguage).getVisibility());
    }

    @Test
    public void retryRecognisesAgainThreeTimesThenOnlyTells() throws Exception {
        TranslateActivity page = ResultPagesTest.open(TranslateActivity.class, ResultType.TYPE_TRANSLATE);
        View retry = page.findViewById(ViewIds.tvRetry);
        for (int i = 0; i < 3; i++) {
            Dialog before = ShadowDialog.getLatestDialog();
            retry.performClick();
            assertNotSame(before, ShadowDialog.getLatestDialog());
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog last = ShadowDialog.getLatestDialog();
        int toasts = ShadowToast.shownToastCount();
        retry.performClick();
        assertSame(last, ShadowDialog.getLatestDialog());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void filteringKeepsTheHighlightOnTheChosenLanguage() {
        FilterableTextAdapter adapter = new FilterableTextAdapter(
                new ArrayList<>(Arrays.asList("English", "French", "German")), 0, language -> Unit.INSTANCE);
        adapter.filter("Ger");
        assertEquals(RecyclerView.NO_POSITION, adapter.selectedPosition);
        adapter.filter("");
        assertEquals(0, adapter.selectedPosition);
    }
}
