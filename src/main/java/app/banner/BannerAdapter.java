package app.banner;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

public final class BannerAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public final ArrayList<String> titles;

    public BannerAdapter(ArrayList<String> titles) {
        super(LayoutIds.bannerItemLayout, null);
        this.titles = titles;
    }

    @Override
    public void convert(BaseViewHolder holder, Integer integer) {
        bind(holder, integer.intValue());
    }

    public void bind(BaseViewHolder holder, int item) {
        ImageView imageView = holder.getViewOrNull(ViewIds.imageView);
        if (imageView != null)
            imageView.setImageResource(item);

        TextView textView = holder.getViewOrNull(ViewIds.titleView);
        if (textView != null)
            textView.setText(titles.get(holder.getAdapterPosition()));
    }

}
