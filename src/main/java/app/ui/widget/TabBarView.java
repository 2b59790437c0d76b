package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewGroupKt;

import java.util.Iterator;
import java.util.LinkedHashMap;

import app.lifecycle.StringDecoder;
import app.ui.res.LayoutIds;
import app.ui.res.ViewIds;

import kotlin.jvm.internal.Intrinsics;

public final class TabBarView extends LinearLayout {
	public TabItem[] items;
	public int currentItem;
	public TabSelectedListener selectedTabListener;

	public final void setSelectedTabListener(TabSelectedListener listener) {
		this.selectedTabListener = listener;
	}

	public final TabSelectedListener getSelectedTabListener() {
		return this.selectedTabListener;
	}

	public final void setupTabClicks() {
		int index = 0;

		for (Iterator<View> iterator = ViewGroupKt.getChildren(this).iterator(); iterator.hasNext(); ++index) {
			View child = iterator.next();
			int tabIndex = index;
			child.setOnClickListener((view) -> {
				handleTabClick(this, tabIndex, view);
			});
		}

		this.updateTabs(this.currentItem);
	}

	public final int getCurrentItem() {
		return this.currentItem;
	}

	public final void setCurrentItem(int value) {
		this.updateTabs(value);
		this.currentItem = value;
	}

	// Restores the previously selected tab and highlights the tab at toIndex
	public final void updateTabs(int toIndex) {
		TabItem[] tabItems;
		if (this.items != null && this.getChildCount() != 0) {
			View child = this.getChildAt(this.currentItem);
			if (child == null) {
				throw new NullPointerException(StringDecoder.decode(
						""));
			}

			ViewGroup fromContainer = (ViewGroup) child;
			child = fromContainer.getChildAt(0);
			if (child == null) {
				throw new NullPointerException(StringDecoder.decode(
						""));
			}

			ImageView iconImageView = (ImageView) child;
			child = fromContainer.getChildAt(1);
			if (child == null) {
				throw new NullPointerException(StringDecoder.decode(
						""));
			}

			TextView textView = (TextView) child;
			child = this.getChildAt(toIndex);
			if (child == null) {
				throw new NullPointerException(StringDecoder.decode(
						""));
			}

			ViewGroup toContainer = (ViewGroup) child;
			child = toContainer.getChildAt(0);
			if (child == null) {
				throw new NullPointerException(StringDecoder.decode(
						""));
			}

			ImageView toIconView = (ImageView) child;
			child = toContainer.getChildAt(1);
			if (child == null) {
				throw new NullPointerException(StringDecoder.decode(
						""));
			}

			TextView toTextView = (TextView) child;
			if (toIndex != this.currentItem) {
				tabItems = this.items;
				Intrinsics.checkNotNull(tabItems);
				TabItem it = tabItems[this.currentItem];
				iconImageView.setImageResource(it.getIcon());
				textView.setTextColor(ContextCompat.getColor(this.getContext(), it.getTextColor()));
			}

			tabItems = this.items;
			Intrinsics.checkNotNull(tabItems);
			TabItem toItem = tabItems[toIndex];
			toIconView.setImageResource(toItem.getSelectedIcon());
			toTextView.setTextColor(ContextCompat.getColor(this.getContext(), toItem.getSelectedTextColor()));
		}
	}

	public final void setItems(TabItem[] value) {
		Intrinsics.checkNotNullParameter(value, StringDecoder.decode(""));
		this.items = value;
		if (this.currentItem >= value.length) {
			this.currentItem = 0;
		}
		this.removeAllViews();

		for (TabItem it : value) {
			View tabView = LayoutInflater.from(this.getContext()).inflate(LayoutIds.loadingLayoutId, this, false);
			ImageView iconImageView = (ImageView) tabView.findViewById(ViewIds.tabIconId);
			TextView textView = (TextView) tabView.findViewById(ViewIds.tabTextId);
			iconImageView.setImageResource(it.getIcon());
			textView.setText(it.getTitle());
			textView.setTextColor(ContextCompat.getColor(this.getContext(), it.getTextColor()));
			this.addView(tabView);
		}

		this.setupTabClicks();
	}

	public final void setItemsNoText(TabItem[] tabs) {
		Intrinsics.checkNotNullParameter(tabs, StringDecoder.decode(""));
		this.items = tabs;
		if (this.currentItem >= tabs.length) {
			this.currentItem = 0;
		}
		this.removeAllViews();

		for (TabItem it : tabs) {
			View tabView = LayoutInflater.from(this.getContext()).inflate(LayoutIds.errorLayoutId, this, false);
			ImageView iconImageView = (ImageView) tabView.findViewById(ViewIds.tabIconId);
			iconImageView.setImageResource(it.getIcon());
			this.addView(tabView);
		}

		this.setupTabClicks();
	}

	public final void selectTab(int index) {
		TabSelectedListener listener = this.selectedTabListener;
		if (listener != null) {
			listener.onTabSelected(index);
		}

		this.setCurrentItem(index);
	}

	public static final void handleTabClick(TabBarView tabBarView, int index, View it) {
		Intrinsics.checkNotNullParameter(tabBarView, StringDecoder.decode(""));
		tabBarView.selectTab(index);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		this.setupTabClicks();
	}

	public TabBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
		new LinkedHashMap<>();
	}

	public static final class TabItem {
		public final int icon;
		public final int textColor;
		public final int selectedIcon;
		public final int selectedTextColor;
		public final int title;

		public final int getIcon() {
			return this.icon;
		}

		public final int getTextColor() {
			return this.textColor;
		}

		public final int getSelectedIcon() {
			return this.selectedIcon;
		}

		public TabItem(int icon, int selectedIcon, int textColor, int selectedTextColor, int title) {
			this.icon = icon;
			this.selectedIcon = selectedIcon;
			this.textColor = textColor;
			this.selectedTextColor = selectedTextColor;
			this.title = title;
		}

		public final int getSelectedTextColor() {
			return this.selectedTextColor;
		}

		public final int getTitle() {
			return this.title;
		}

		@Override
		public String toString() {
			return StringDecoder.decode("") + this.icon + StringDecoder.decode("") + this.selectedIcon
					+ StringDecoder.decode("") + this.textColor + StringDecoder.decode(
					"") + this.selectedTextColor + StringDecoder.decode("") + this.title + ')';
		}

		@Override
		public int hashCode() {
			int result = this.icon;
			result = result * 31 + this.selectedIcon;
			result = result * 31 + this.textColor;
			result = result * 31 + this.selectedTextColor;
			return result * 31 + this.title;
		}

		@Override
		public boolean equals(Object other) {
			if (this == other) {
				return true;
			} else if (!(other instanceof TabItem)) {
				return false;
			} else {
				TabItem item = (TabItem) other;
				if (this.icon != item.icon) {
					return false;
				} else if (this.selectedIcon != item.selectedIcon) {
					return false;
				} else if (this.textColor != item.textColor) {
					return false;
				} else if (this.selectedTextColor != item.selectedTextColor) {
					return false;
				} else {
					return this.title == item.title;
				}
			}
		}
	}

	public interface TabSelectedListener {
		void onTabSelected(int index);
	}
}
