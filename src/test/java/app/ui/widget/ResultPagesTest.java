package app.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.weldeza.bridge.home.CameraConfig;
import com.weldeza.bridge.home.ResultType;
import com.weldeza.stepcount.R;
import com.weldeza.stepcount.home.camera.CameraFragment;
import com.weldeza.stepcount.home.data.AiResult;
import com.weldeza.stepcount.home.data.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.common.ColorIds;
import app.common.ViewIds;
import app.result.CameraConfigFactory;
import app.result.ResultState;

/**
 * The result pages, each opened as the crop page opens it: the picture in ResultState, the config of its type and
 * the source in the intent. Each recognition request stops before it leaves the app (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class ResultPagesTest {

    static <T extends Activity> T open(Class<T> page, ResultType type) throws InterruptedException {
        ResultState.setBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        CameraConfig config = CameraConfigFactory.create(type);
        assertEquals(page, config.getResultPage().getResultAct());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page)
                .putExtra(CameraFragment.ARG_CONFIG, config).putExtra(CameraFragment.ARG_SOURCE, "home");
        T activity = Robolectric.buildActivity(page, intent).setup().get();
        // The request runs on worker threads; a page's loading dialog closes when it ends.
        Dialog loading = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 300 && (i < 100 || loading != null && loading.isShowing()); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static Bitmap shown(Activity page, int id) {
        return ((BitmapDrawable) ((ImageView) page.findViewById(id)).getDrawable()).getBitmap();
    }

    private static List<String> names(List<Common> rows) {
        List<String> names = new ArrayList<>();
        for (Common row : rows) {
            names.add(row.getKeyword());
        }
        return names;
    }

    @Test
    public void rankedListShowsThePictureThenItsEmptyViewWhenTheRequestStops() throws Exception {
        ResultPageActivity page = open(ResultPageActivity.class, ResultType.TYPE_PLANT);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertSame(ResultState.getBitmap(), shown(page, ViewIds.ivPicture));
        assertEquals(View.VISIBLE, page.findViewById(ViewIds.tvEmpty).getVisibility());
        assertEquals(View.GONE, page.findViewById(ViewIds.rvResult).getVisibility());
    }

    @Test
    public void rankedListOrdersAnAnswerByScore() throws Exception {
        ResultPageActivity page = open(ResultPageActivity.class, ResultType.TYPE_PLANT);
        page.onResult("{\"log_id\":1,\"result_num\":3,\"result\":[{\"score\":0.2,\"name\":\"fern\"},"
                + "{\"score\":0.7,\"name\":\"oak\"},{\"score\":0.5,\"name\":\"ivy\"}]}");
        assertEquals(List.of("oak", "ivy", "fern"), names(page.getAdapter().getData()));
    }

    @Test
    public void rankedListShowsItsEmptyViewWhenAnAnswerCannotBeRead() throws Exception {
        ResultPageActivity page = open(ResultPageActivity.class, ResultType.TYPE_PLANT);
        // back to the layout's start, as before the stopped request's empty view
        page.findViewById(ViewIds.tvEmpty).setVisibility(View.GONE);
        page.findViewById(ViewIds.rvResult).setVisibility(View.VISIBLE);
        page.onResult("{\"log_id\":1,\"result_num\":1,\"result\":\"busy\"}");
        assertEquals(View.VISIBLE, page.findViewById(ViewIds.tvEmpty).getVisibility());
        assertEquals(View.GONE, page.findViewById(ViewIds.rvResult).getVisibility());
    }

    @Test
    public void flowerPageRanksItsAnswerAndDescribesTheBestMatch() throws Exception {
        ImageResultActivity page = open(ImageResultActivity.class, ResultType.TYPE_FLOWER);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_result_empty).getVisibility());
        page.onResult("{\"result\":[{\"score\":0.3,\"name\":\"daisy\",\"baike_info\":{\"description\":\"white\"}},"
                + "{\"score\":0.9,\"name\":\"rose\",\"baike_info\":{\"description\":\"red\"}}]}");
        assertEquals("red", ((TextView) page.findViewById(R.id.tv_result_description)).getText().toString());
    }

    @Test
    public void landmarkPageShowsTheLandmarkAndItsSaveStopsAtTheHiddenPermissionNames() throws Exception {
        SignResultActivity page = open(SignResultActivity.class, ResultType.TYPE_COMMON_SIGN);
        TextView landmark = page.findViewById(ViewIds.viewLandmark);
        assertEquals(ContextCompat.getColor(page, ColorIds.colorError), landmark.getCurrentTextColor());
        page.onResult("{\"log_id\":1,\"result\":{\"landmark\":\"Old Bridge\"}}");
        assertEquals("Old Bridge", landmark.getText().toString());

        // Save first asks the permission guide about storage permissions whose names are hidden: it has no rule for them.
        assertThrows(IllegalStateException.class, () -> page.findViewById(ViewIds.viewSignSave).performClick());
    }

    @Test
    public void wordPageJoinsTheWordsAndItsCopyStopsAtTheHiddenClipboardName() throws Exception {
        WordResultActivity page = open(WordResultActivity.class, ResultType.TYPE_WORD_COMMON);
        assertEquals(View.GONE, page.findViewById(ViewIds.viewWordSave).getVisibility());
        int toasts = ShadowToast.shownToastCount();
        page.findViewById(ViewIds.viewWordCopy).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        page.onResult("{\"words_result\":[{\"words\":\"first line\"},{\"words\":\"second line\"}]}");
        String text = ((TextView) page.findViewById(ViewIds.viewWordText)).getText().toString();
        assertTrue(text.indexOf("first line") < text.indexOf("second line"));
        assertThrows(NullPointerException.class, () -> page.findViewById(ViewIds.viewWordCopy).performClick());
    }

    @Test
    public void countingPageShowsThePictureWhileItsUploadStopsAtTheHiddenMethod() throws Exception {
        ScanResultActivity page = open(ScanResultActivity.class, ResultType.TYPE_GANGGUAN);
        assertSame(ResultState.getBitmap(), shown(page, R.id.iv_result_picture));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(page.isProcessing());
    }

    @Test
    public void boxesAreHitTestedInListOrderAndDotsTakeThreeTenthsOfTheSmallestSide() throws Exception {
        ScanResultActivity page = open(ScanResultActivity.class, ResultType.TYPE_GANGGUAN);
        AiResult top = new AiResult(new RectF(0, 0, 40, 60));
        AiResult below = new AiResult(new RectF(10, 10, 110, 110));
        page.getResults().add(top);
        page.getResults().add(below);
        page.updateMinRadius(page.getResults());
        assertEquals(12f, page.currentMinRadius(), 0.001f);
        assertSame(top, page.findResultAt(20, 20));
        assertSame(below, page.findResultAt(100, 100));
        assertNull(page.findResultAt(200, 200));
    }
}
