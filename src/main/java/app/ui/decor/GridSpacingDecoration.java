package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spanCount;
    public final int topSpacing;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int topSpacing, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // 计算左右偏移
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;

        // 上偏移：第一行时根据 includeEdge 决定是否加上边距
        if (includeEdge || position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
