package app.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt__StringsKt;

import app.common.ColorIds;
import app.common.DrawableIds;
import app.common.LayoutIds;
import app.common.ViewIds;
import app.lifecycle.StringDecoder;

import runtime.ChangeNotifier;
import runtime.functions.Callback2;
import runtime.internal.Checks;

public final class FilterableTextAdapter extends RecyclerView.Adapter<FilterableTextAdapter.TextViewHolder> {

    public final Callback2<String, ChangeNotifier> callback;
    public List<String> filteredItems;

    public final List<String> items;
    public int selectedPosition;


    public FilterableTextAdapter(List<String> items, int selectedPosition, Callback2<? super String, ChangeNotifier> callback) {
        Checks.checkParameter(items, StringDecoder.decode(""));
        Checks.checkParameter(callback, StringDecoder.decode(""));
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.callback = (Callback2<String, ChangeNotifier>) callback;
        this.filteredItems = this.items;
    }

    @Override
    public int getItemCount() {
        return this.filteredItems.size();
    }

    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkParameter(viewGroup, StringDecoder.decode(""));
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.layout27, viewGroup, false);
        Checks.checkValue(inflate, StringDecoder.decode(""));
        return new TextViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(TextViewHolder textViewHolder, int position) {
        Checks.checkParameter(textViewHolder, StringDecoder.decode(""));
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
        Checks.checkParameter(filterableTextAdapter, StringDecoder.decode(""));
        Checks.checkParameter(textViewHolder, StringDecoder.decode(""));
        Checks.checkParameter(text, StringDecoder.decode(""));
        int previousPosition = filterableTextAdapter.selectedPosition;
        filterableTextAdapter.selectedPosition = textViewHolder.getAdapterPosition();
        filterableTextAdapter.notifyItemChanged(previousPosition);
        filterableTextAdapter.notifyItemChanged(filterableTextAdapter.selectedPosition);
        filterableTextAdapter.callback.invoke(text);
    }

    public final class TextViewHolder extends RecyclerView.ViewHolder {

        public final TextView textView;

        public TextViewHolder(View view) {
            super(view);
            Checks.checkParameter(view, StringDecoder.decode(""));
            View findViewById = view.findViewById(ViewIds.viewId133);
            Checks.checkValue(findViewById, StringDecoder.decode(""));
            this.textView = (TextView) findViewById;
        }

        public final TextView getTextView() {
            return this.textView;
        }
    }

    public final void filter(String query) {
        Checks.checkParameter(query, StringDecoder.decode(""));
        List<String> list;
        if (query.length() == 0) {
            list = this.items;
        } else {
            ArrayList<String> matches = new ArrayList<>();
            for (String item : this.items) {
                if (StringsKt__StringsKt.¢((CharSequence) item, (CharSequence) query, true)) {
                    matches.add(item);
                }
            }
            list = matches;
        }
        this.filteredItems = list;
        notifyDataSetChanged();
    }
}
