package app.vip.ui;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public final class ImageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public ImageAdapter() {
        super(LayoutRes2.itemImageLayout, null);
    }

    @Override
    public void convert(BaseViewHolder holder, Integer item) {
        bindImage(holder, item);
    }

    public void bindImage(BaseViewHolder holder, int item) {
        ImageView imageView = (ImageView) holder.getViewOrNull(IdRes2.imageView);
        if (imageView != null) {
            imageView.setImageResource(item);
        }
    }

}
