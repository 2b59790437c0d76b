package app.banner;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldeza.bridge.home.ResultType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.module.ModuleRegistry;
import app.result.CameraConfigFactory;
import app.result.ResultNavigator;
import app.prefs2.Prefs;
import app.lifecycle.StringDecoder;
import app.ui.base.BaseRefreshFragment;
import kotlin.collections.CollectionsKt;

public final class BannerFragment extends BaseRefreshFragment {

    public Map<Integer, View> viewCache6 = new LinkedHashMap<>();

    public ArrayList<Integer> imageResIds = CollectionsKt.arrayListOf(ImageResIds.bannerImage01, ImageResIds.bannerImage19, ImageResIds.bannerImage13, ImageResIds.bannerImage20, ImageResIds.bannerImage14, ImageResIds.bannerImage15, ImageResIds.bannerImage16, ImageResIds.bannerImage17, ImageResIds.bannerImage18, ImageResIds.bannerImage02, ImageResIds.bannerImage03, ImageResIds.bannerImage04, ImageResIds.bannerImage05, ImageResIds.bannerImage06, ImageResIds.bannerImage07, ImageResIds.bannerImage08, ImageResIds.bannerImage09, ImageResIds.bannerImage10, ImageResIds.bannerImage11, ImageResIds.bannerImage12);

    public ArrayList<String> bannerTitles = CollectionsKt.arrayListOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));

    @Override
    public int getLayoutId() {
        return LayoutIds.bannerFragmentLayout;
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BannerAdapter(bannerTitles);
        adapter.setList(imageResIds);
        ((RecyclerView)findView(ViewIds.recyclerView)).setAdapter(adapter);
        (new PagerSnapHelper()).attachToRecyclerView((RecyclerView)findView(ViewIds.recyclerView));
        ((RecyclerView)findView(ViewIds.recyclerView)).setOnTouchListener(new ScrollParentTouchListener());
        ((ImageView)findView(ViewIds.closeButton)).setOnClickListener(clickedView -> {
            Prefs.put(BannerFragment.this.requireContext(), StringDecoder.decode(""), StringDecoder.decode(""));


            Context context = BannerFragment.this.getContext();
            if (context != null) {

                ResultNavigator navigator = ModuleRegistry.instance.get(ResultNavigator.class);
                navigator.trackEvent(StringDecoder.decode(""));

                ResultNavigator.ResultNavigatorDefaults.navigate(navigator, context, CameraConfigFactory.create(ResultType.TYPE_COMMON_SIGN), StringDecoder.decode(""), null, 8, null);
            }
        });
    }


    /** Finds a view in the fragment's layout, caching lookups by id. */
    public View findView(int id) {
        Map<Integer, View> cache = this.viewCache6;
        View view = cache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }

            view = null;
        }

        return view;
    }

    @Override
    public void clearViewCache() {
        viewCache6.clear();
    }
}
