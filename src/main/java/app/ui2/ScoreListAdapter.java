package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldeza.stepcount.home.data.Common;

import app.common.DrawableIds;
import app.common.LayoutIds;
import app.common.ViewIds;
import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class ScoreListAdapter extends BaseQuickAdapter<Common, BaseViewHolder> {

    public final boolean wineMode;


    public ScoreListAdapter(boolean wineMode) {
        super(LayoutIds.layout19);
        this.wineMode = wineMode;
    }

    public final int getRankDrawable(int position) {
        switch (position) {
            case 1:
                return DrawableIds.drawable29;
            case 2:
                return DrawableIds.drawable30;
            case 3:
                return DrawableIds.drawable31;
            case 4:
                return DrawableIds.drawable32;
            case 5:
                return DrawableIds.drawable33;
            case 6:
                return DrawableIds.drawable34;
            case 7:
                return DrawableIds.drawable35;
            case 8:
                return DrawableIds.drawable36;
            case 9:
                return DrawableIds.drawable37;
            default:
                return DrawableIds.drawable28;
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Common common) {
        ImageView imageView;
        Intrinsics.checkNotNullParameter((Object) baseViewHolder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter((Object) common, StringDecoder.decode(""));
        String valueOf = String.valueOf((int) (common.getScore() * 100));
        if (this.wineMode) {
            TextView textView = (TextView) baseViewHolder.getViewOrNull(ViewIds.viewId103);
            if (textView != null) {
                textView.setText(common.getWineNameCn());
            }
            TextView textView2 = (TextView) baseViewHolder.getViewOrNull(ViewIds.viewId112);
            if (textView2 != null) {
                textView2.setVisibility(View.GONE);
            }
            imageView = (ImageView) baseViewHolder.getViewOrNull(ViewIds.viewId58);
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
        } else {
            TextView textView3 = (TextView) baseViewHolder.getViewOrNull(ViewIds.viewId103);
            if (textView3 != null) {
                textView3.setText(common.getKeyword());
            }
            TextView textView4 = (TextView) baseViewHolder.getViewOrNull(ViewIds.viewId112);
            if (textView4 != null) {
                textView4.setText(valueOf + '%');
            }
            TextView textView5 = (TextView) baseViewHolder.getViewOrNull(ViewIds.viewId112);
            if (textView5 != null) {
                textView5.setVisibility(View.VISIBLE);
            }
            imageView = (ImageView) baseViewHolder.getViewOrNull(ViewIds.viewId58);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
        }
        ImageView imageView2 = (ImageView) baseViewHolder.getViewOrNull(ViewIds.viewId39);
        if (imageView2 != null) {
            imageView2.setImageResource(getRankDrawable(baseViewHolder.getLayoutPosition()));
        }
    }
}
