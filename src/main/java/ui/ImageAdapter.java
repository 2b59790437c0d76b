/*
 * Binds each string as an image URI and loads it into the row's image view with Glide, using one
 * drawable as both the placeholder and the error image.
 */
package ui;

import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.bumptech.glide.Glide;

import app.lifecycle.StringDecoder;
import app.vip.ui.DrawableRes2;
import app.vip.ui.IdRes2;
import app.vip.ui.LayoutRes2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 图片列表适配器，加载失败时忽略异常。
 */
public final class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter() {
        super(LayoutRes2.layout15);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String str) {
        Intrinsics.checkNotNullParameter(baseViewHolder, StringDecoder.decode("C1koDAZE"));
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode("CkIhBQ=="));
        // The try covers failures thrown while parsing or setting up the Glide request; failures
        // while fetching happen asynchronously and show the error drawable instead.
        try {
            // Empty strings are skipped entirely, so a recycled view keeps whatever image it last
            // showed.
            if (!(str.length() == 0)) {
                ImageView imageView = (ImageView) baseViewHolder.getViewOrNull(IdRes2.view25);
                Uri uri = Uri.parse(str);
                if (imageView != null) {
                    Glide.with(baseViewHolder.itemView.getContext()).load(uri).placeholder(DrawableRes2.drawable05).error(DrawableRes2.drawable05).into(imageView);
                }
            }
        } catch (Throwable throwable) {
            // 加载失败时忽略异常
        }
    }
}
