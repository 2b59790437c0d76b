package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import app.common.ColorIds;
import app.common.DrawableIds;
import app.common.LayoutIds;
import app.common.ViewIds;
import app.lifecycle.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FilterableTextAdapter extends RecyclerView.Adapter<FilterableTextAdapter.TextViewHolder> {

    public final Function1<String, Unit> callback;
    public List<String> filteredItems;

    public final List<String> items;
    public int selectedPosition;
    private String selectedItem;


    public FilterableTextAdapter(List<String> items, int selectedPosition, Function1<? super String, Unit> callback) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(""));
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.selectedItem = selectedPosition >= 0 && selectedPosition < items.size() ? items.get(selectedPosition) : null;
        this.callback = (Function1<String, Unit>) callback;
        this.filteredItems = this.items;
    }

    @Override
    public int getItemCount() {
        return this.filteredItems.size();
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode(""));
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.layout27, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return new TextViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(TextViewHolder textViewHolder, int position) {
        Intrinsics.checkNotNullParameter(textViewHolder, StringDecoder.decode(""));
        String text = this.filteredItems.get(position);
        textViewHolder.getTextView().setText(text);
        if (this.selectedPosition == textViewHolder.getAdapterPosition()) {
            textViewHolder.getTextView().setTextColor(ContextCompat.getColor(textViewHolder.itemView.getContext(), ColorIds.color5));
            textViewHolder.getTextView().setBackgroundResource(DrawableIds.drawable46);
        } else {
            textViewHolder.getTextView().setTextColor(ContextCompat.getColor(textViewHolder.itemView.getContext(), ColorIds.colorUnselected));
            textViewHolder.getTextView().setBackgroundResource(DrawableIds.drawable47);
        }
        textViewHolder.itemView.setOnClickListener(view -> onItemClick(this, textViewHolder, text, view));
    }

    public static final void onItemClick(FilterableTextAdapter filterableTextAdapter, TextViewHolder textViewHolder, String text, View view) {
        Intrinsics.checkNotNullParameter(filterableTextAdapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(textViewHolder, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode(""));
        int previousPosition = filterableTextAdapter.selectedPosition;
        filterableTextAdapter.selectedPosition = textViewHolder.getAdapterPosition();
        filterableTextAdapter.selectedItem = text;
        filterableTextAdapter.notifyItemChanged(previousPosition);
        filterableTextAdapter.notifyItemChanged(filterableTextAdapter.selectedPosition);
        filterableTextAdapter.callback.invoke(text);
    }

    public final class TextViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public TextViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
            View findViewById = view.findViewById(ViewIds.viewId133);
            Intrinsics.checkNotNullExpressionValue(findViewById, StringDecoder.decode(""));
            this.textView = (TextView) findViewById;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    public final void filter(String query) {
        Intrinsics.checkNotNullParameter(query, StringDecoder.decode(""));
        List<String> list;
        if (query.length() == 0) {
            list = this.items;
        } else {
            ArrayList<String> matches = new ArrayList<>();
            for (String item : this.items) {
                if (StringsKt.contains((CharSequence) item, (CharSequence) query, true)) {
                    matches.add(item);
                }
            }
            list = matches;
        }
        this.filteredItems = list;
        this.selectedPosition = selectedItem == null ? RecyclerView.NO_POSITION : list.indexOf(selectedItem);
        notifyDataSetChanged();
    }
}
