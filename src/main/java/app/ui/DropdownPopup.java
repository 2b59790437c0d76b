package app.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

import app.common.DimenIds;
import app.common.LayoutIds;
import app.common.ViewIds;

public class DropdownPopup {
    public Context context;
    public ArrayList<String> items;
    public PopupWindow popupWindow;
    public ListView listView;

    public DropdownPopup(Context context) {
        this.context = context;
        items = new ArrayList<>(5);

        View view = LayoutInflater.from(context)
                .inflate(LayoutIds.dropdownPopup, null);
        listView = view.findViewById(ViewIds.dropdownList);
        listView.setAdapter(new DropdownAdapter());
        listView.setFocusableInTouchMode(true);
        listView.setFocusable(true);

        popupWindow = new PopupWindow(view, 100, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow = new PopupWindow(view, context.getResources().getDimensionPixelSize(DimenIds.popupWidth),
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void show(View v) {

        popupWindow.showAsDropDown(v, 10, context.getResources().getDimensionPixelSize(DimenIds.popupYOffset));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void addItems(String[] items) {
        for (String item : items) {
            this.items.add(item);
        }
    }

    public final class DropdownAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context)
                        .inflate(LayoutIds.dropdownItem, parent, false);
                holder = new ItemViewHolder();
                convertView.setTag(holder);
                holder.textView = convertView.findViewById(ViewIds.itemText);
            } else {
                holder = (ItemViewHolder) convertView.getTag();
            }
            holder.textView.setText(items.get(position));
            return convertView;
        }

        public final class ItemViewHolder {
            public TextView textView;
        }
    }
}
