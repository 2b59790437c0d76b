package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldeza.bridge.home.CameraConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.result.CameraConfigKey;
import app.lifecycle.StringDecoder;
import app.ui.res.LayoutIds;
import app.ui.res.ViewIds;
import app.ui.adapter.ImageListAdapter;
import app.ui.decor.GridSpacingDecoration;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GridMenuView extends FrameLayout {
	public final Lazy gridViewAdapterLazy = LazyKt.lazy(ImageListAdapter::new);

	public Map<Integer, View> viewCache = new LinkedHashMap();

	private final ImageListAdapter getGridViewAdapter() {
		return (ImageListAdapter) gridViewAdapterLazy.getValue();
	}

	public static final void onGridItemClick(Function1 block, BaseQuickAdapter adapter, View view,
			int position) {
		Intrinsics.checkNotNullParameter(block, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
		Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
		Object item = adapter.getItem(position);
		CameraConfigKey configKey;
		if (item instanceof CameraConfigKey) {
			configKey = (CameraConfigKey) item;
		} else {
			configKey = null;
		}

		if (configKey != null) {
			block.invoke(configKey.getConfig());
		}

	}

	public final void setNewDataList(ArrayList<CameraConfigKey> data) {
		Intrinsics.checkNotNullParameter(data, StringDecoder.decode(""));
		this.getGridViewAdapter().setList(data);
	}

	public final void setOnItemClickListener(Function1<? super CameraConfig, Unit> block) {
		Intrinsics.checkNotNullParameter(block, StringDecoder.decode(""));
		this.getGridViewAdapter().setOnItemClickListener((adapter, view, position) -> {
			onGridItemClick(block, adapter, view, position);
		});
	}

	public final int dpToPx(Context context, float dp) {
		Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	public View getViewById(int id) {
		Map<Integer, View> cache = this.viewCache;
		Integer key = id;
		View view = cache.get(key);
		if (view == null) {
			view = this.findViewById(id);
			if (view != null) {
				cache.put(key, view);
			} else {
				view = null;
			}
		}

		return view;
	}

	public final void initView() {
		inflate(this.getContext(), LayoutIds.gridMenuLayoutId, this);
		RecyclerView recyclerView = (RecyclerView) this.getViewById(ViewIds.emptyViewId);
		if (recyclerView != null) {
			Context context = this.getContext();
			recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
		}

		recyclerView = (RecyclerView) this.getViewById(ViewIds.emptyViewId);
		if (recyclerView != null) {
			Context context = this.getContext();
			Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
			int horizontalSpacing = this.dpToPx(context, 8.0F);
			Context secondContext = this.getContext();
			Intrinsics.checkNotNullExpressionValue(secondContext, StringDecoder.decode(""));
			int verticalSpacing = this.dpToPx(secondContext, 8.0F);
			recyclerView.addItemDecoration(new GridSpacingDecoration(2, horizontalSpacing, verticalSpacing, true));
		}

		recyclerView = (RecyclerView) this.getViewById(ViewIds.emptyViewId);
		if (recyclerView != null) {
			recyclerView.setAdapter(this.getGridViewAdapter());
		}

		recyclerView = (RecyclerView) this.getViewById(ViewIds.emptyViewId);
		if (recyclerView != null) {
			recyclerView.setNestedScrollingEnabled(false);
		}

	}

	public GridMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
		this.initView();
	}

	public GridMenuView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
}
