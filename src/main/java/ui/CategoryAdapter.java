/*
 * Renders one row per category name. Each row shows the name and holds a nested three-column grid
 * of image strings looked up from the category map. Each bind scans the whole map, collects the
 * values whose key equals the row's name, and hands them to a new ImageAdapter.
 */
package ui;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.lifecycle.StringDecoder;
import app.vip.ui.IdRes2;
import app.vip.ui.LayoutRes2;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
   /**
    * Maps a category name to its image strings. The map is held by reference from the constructor,
    * so changes made to it later show up on the next bind.
    */
   public final HashMap<String, List<String>> categories;

   public CategoryAdapter(HashMap<String, List<String>> map) {
      super(LayoutRes2.layout17);
      Intrinsics.checkNotNullParameter(map, StringDecoder.decode("Dlc0"));
      this.categories = map;
   }

   @Override
   public void convert(BaseViewHolder baseViewHolder, String str) {
      Intrinsics.checkNotNullParameter(baseViewHolder, StringDecoder.decode("C1koDAZE"));
      Intrinsics.checkNotNullParameter(str, StringDecoder.decode("CkIhBQ=="));
      TextView textView = (TextView) baseViewHolder.getViewOrNull(IdRes2.view53);
      if (textView != null) {
         textView.setText(str);
      }
      // HashMap keys are unique, so at most one entry matches. This ends up as that entry's list,
      // or as an empty list when the name has no key.
      ArrayList arrayList = new ArrayList();
      for (Map.Entry<String, List<String>> entry : this.categories.entrySet()) {
         if (str.equals(entry.getKey())) {
            arrayList.addAll(entry.getValue());
         }
      }
      GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
      RecyclerView recyclerView = (RecyclerView) baseViewHolder.getViewOrNull(IdRes2.view24);
      if (recyclerView != null) {
         recyclerView.setLayoutManager(gridLayoutManager);
      }
      // A new inner adapter and layout manager are built on every bind, so a recycled row never
      // keeps the previous category's images.
      ImageAdapter imageAdapter = new ImageAdapter();
      imageAdapter.setList(arrayList);
      RecyclerView recyclerView2 = (RecyclerView) baseViewHolder.getViewOrNull(IdRes2.view24);
      if (recyclerView2 != null) {
         recyclerView2.setAdapter(imageAdapter);
      }
   }
}
