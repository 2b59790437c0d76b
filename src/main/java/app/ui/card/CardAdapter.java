package app.ui.card;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.lifecycle.StringDecoder;
import app.ui.theme.LayoutIds;
import app.ui.theme.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import app.context.AppContextHolder;

/**
 * 卡片列表适配器，每项显示标题与描述
 */
public final class CardAdapter extends BaseQuickAdapter<TextResPair, BaseViewHolder> {
    public CardAdapter() {
        super(LayoutIds.itemCard);
    }

    @Override
    public void convert(BaseViewHolder holder, TextResPair item) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        TextView textView = (TextView) holder.getViewOrNull(ViewIds.tvTitle);
        if (textView != null) {
            textView.setText(AppContextHolder.getContext().getString(item.getTitleRes()));
        }
        TextView textView2 = (TextView) holder.getViewOrNull(ViewIds.tvDesc);
        if (textView2 != null) {
            textView2.setText(AppContextHolder.getContext().getString(item.getDescRes()));
        }
    }
}
