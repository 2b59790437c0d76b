package ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;

import app.vip.ui.IdRes2;

@RunWith(RobolectricTestRunner.class)
public class CategoryAdapterTest {

    /** Each category's row lists the images of that category only, as the stored records group them by day. */
    @Test
    public void eachRowListsItsOwnCategorysImages() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        HashMap<String, List<String>> days = new HashMap<>();
        days.put("2026-12-16", List.of("walk.jpg"));
        days.put("2026-12-17", List.of("run.jpg", "stairs.jpg"));
        CategoryAdapter adapter = new CategoryAdapter(days);
        adapter.setList(List.of("2026-12-16", "2026-12-17"));
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setAdapter(adapter);
        activity.setContentView(rows);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        for (int row = 0; row < 2; row++) {
            RecyclerView images = rows.findViewHolderForAdapterPosition(row).itemView.findViewById(IdRes2.view24);
            assertEquals(row + 1, images.getAdapter().getItemCount());
        }
    }
}
