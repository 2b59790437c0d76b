package app.vip.ui;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldeza.stepcount.mine.api.VipOrder;

import app.lifecycle.StringDecoder;

public final class VipOrderAdapter extends BaseQuickAdapter<VipOrder, BaseViewHolder> {
    public VipOrderAdapter() {
        super(LayoutRes2.itemVipOrderLayout, null);
    }

    @Override
    public void convert(BaseViewHolder holder, VipOrder item) {
        TextView orderIdText = (TextView) holder.getViewOrNull(IdRes2.orderIdText);
        if (orderIdText != null) {
            orderIdText.setText(StringDecoder.decode("") + item.getOrderId());
        }

        TextView priceText = (TextView) holder.getViewOrNull(IdRes2.priceText);
        if (priceText != null) {
            priceText.setText(StringDecoder.decode("") + item.getPrice());
        }

    }
}
