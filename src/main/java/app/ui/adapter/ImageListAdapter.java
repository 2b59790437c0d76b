package app.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.lifecycle.StringDecoder;
import app.ui.res.LayoutIds;
import app.ui.res.ViewIds;
import app.result.CameraConfigKey;

import kotlin.jvm.internal.Intrinsics;

public final class ImageListAdapter extends BaseQuickAdapter<CameraConfigKey, BaseViewHolder> {

    public ImageListAdapter() {
        super(LayoutIds.imageItem);
    }

    @Override
    public void convert(BaseViewHolder holder, CameraConfigKey item) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        ImageView iv = holder.getViewOrNull(ViewIds.imageView);
        if (iv != null) {
            Glide.with(holder.itemView.getContext())
                    .load(item.getId())
                    .into(iv);
        }
    }
}
