package app.home.category;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.weldeza.bridge.home.ResultType;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.module.login.LoginBridge;
import app.module.ModuleLocator;
import app.module.ModuleRegistry;
import app.result.CameraConfigFactory;
import app.result.ResultNavigator;
import app.ui.base.BaseRefreshFragment;
import app.ui.theme.LayoutIds;
import app.ui.theme.ViewIds;
import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFragment extends BaseRefreshFragment {
    public Map<Integer, View> viewCache;

    public CategoryFragment() {
        super();
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragmentCategory;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        super.onViewCreated(view, savedInstanceState);
        bindCategoryClicks();
    }

    public final void bindCategoryClicks() {
        List permissions = ModuleLocator.instance.get(LoginBridge.class)
                .getPermissionList();
        ImageView commonCategory = (ImageView) findCachedView(ViewIds.ivCategoryCommon);
        if (commonCategory != null) {
            commonCategory.setOnClickListener(view -> CategoryFragment.showCommonCategory(permissions, view));
        }
        ImageView multipleBodyCategory = (ImageView) findCachedView(ViewIds.ivCategoryMultipleBody);
        if (multipleBodyCategory != null) {
            multipleBodyCategory.setOnClickListener(view -> CategoryFragment.showMultipleBodyCategory(permissions, view));
        }
        ImageView carCategory = (ImageView) findCachedView(ViewIds.ivCategoryCar);
        if (carCategory != null) {
            carCategory.setOnClickListener(view -> CategoryFragment.showCarCategory(permissions, view));
        }
        ImageView logoCategory = (ImageView) findCachedView(ViewIds.ivCategoryLogo);
        if (logoCategory != null) {
            logoCategory.setOnClickListener(view -> CategoryFragment.showLogoCategory(permissions, view));
        }
        ImageView qrCodeCategory = (ImageView) findCachedView(ViewIds.ivCategoryQrCode);
        if (qrCodeCategory != null) {
            qrCodeCategory.setOnClickListener(view -> CategoryFragment.showQrCodeCategory(permissions, view));
        }
        ImageView fruitCategory = (ImageView) findCachedView(ViewIds.ivCategoryFruit);
        if (fruitCategory != null) {
            fruitCategory.setOnClickListener(view -> CategoryFragment.showFruitCategory(permissions, view));
        }
        ImageView vegetablesCategory = (ImageView) findCachedView(ViewIds.ivCategoryVegetables);
        if (vegetablesCategory != null) {
            vegetablesCategory.setOnClickListener(view -> CategoryFragment.showVegetablesCategory(permissions, view));
        }
        ImageView redWineCategory = (ImageView) findCachedView(ViewIds.ivCategoryRedWine);
        if (redWineCategory != null) {
            redWineCategory.setOnClickListener(view -> CategoryFragment.showRedWineCategory(permissions, view));
        }
        ImageView foodCategory = (ImageView) findCachedView(ViewIds.ivCategoryFood);
        if (foodCategory != null) {
            foodCategory.setOnClickListener(view -> CategoryFragment.showFoodCategory(permissions, view));
        }
        ImageView animalCategory = (ImageView) findCachedView(ViewIds.ivCategoryAnimal);
        if (animalCategory != null) {
            animalCategory.setOnClickListener(view -> CategoryFragment.showAnimalCategory(permissions, view));
        }
        ImageView plantCategory = (ImageView) findCachedView(ViewIds.ivCategoryPlant);
        if (plantCategory != null) {
            plantCategory.setOnClickListener(view -> CategoryFragment.showPlantCategory(permissions, view));
        }
    }

    // Looks the id up under the fragment's root view and caches hits.
    public View findCachedView(int i) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            View parent = CategoryFragment.this.getView();
            if (parent != null) {
                view = parent.findViewById(i);
                if (view != null) {
                    map.put(Integer.valueOf(i), view);
                    return view;
                }
            }
            return null;
        }
        return view;
    }

    public static final void showCommonCategory(List list, View view) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        ResultNavigator resultNavigator = ModuleRegistry.instance.get(ResultNavigator.class);
        resultNavigator.trackEvent(StringDecoder.decode(""));
        Object obj = view.getContext();
        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
        ResultNavigator.ResultNavigatorDefaults.navigate(resultNavigator, (Context) obj, CameraConfigFactory.instance.create(ResultType.TYPE_COMMON), null, list, 4, null);
    }

    public static final void showMultipleBodyCategory(List list, View view) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        ResultNavigator resultNavigator = ModuleRegistry.instance.get(ResultNavigator.class);
        resultNavigator.trackEvent(StringDecoder.decode(""));
        Object obj = view.getContext();
        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
        ResultNavigator.ResultNavigatorDefaults.navigate(resultNavigator, (Context) obj, CameraConfigFactory.instance.create(ResultType.TYPE_MULTIPLE_BODY), null, list, 4, null);
    }

    public static final void showCarCategory(List list, View view) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        ResultNavigator resultNavigator = ModuleRegistry.instance.get(ResultNavigator.class);
        resultNavigator.trackEvent(StringDecoder.decode(""));
        Object obj = view.getContext();
        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
        ResultNavigator.ResultNavigatorDefaults.navigate(resultNavigator, (Context) obj, CameraConfigFactory.instance.create(ResultType.TYPE_CAR), null, list, 4, null);
    }

    public static final void showLogoCategory(List list, View view) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        ResultNavigator resultNavigator = ModuleRegistry.instance.get(ResultNavigator.class);
        resultNavigator.trackEvent(StringDecoder.decode(""));
        Object obj = view.getContext();
        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
        ResultNavigator.ResultNavigatorDefaults.navigate(resultNavigator, (Context) obj, CameraConfigFactory.instance.create(ResultType.TYPE_LOGO), null, list, 4, null);
    }

    public static final void showQrCodeCategory(List list, View view) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        ResultNavigator resultNavigator = ModuleRegistry.instance.get(ResultNavigator.class);
        resultNavigator.trackEvent(StringDecoder.decode(""));
        Object obj = view.getContext();
        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
        ResultNavigator.ResultNavigatorDefaults.navigate(resultNavigator, (Context) obj, CameraConfigFactory.instance.create(ResultType.TYPE_QR_CODE), null, list, 4, null);
    }

    public static final void showFruitCategory(List list, View view) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        ResultNavigator resultNavigator = ModuleRegistry.instance.get(ResultNavigator.class);
        resultNavigator.trackEvent(StringDecoder.decode(""));
        Object obj = view.getContext();
        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
        ResultNavigator.ResultNavigatorDefaults.navigate(resultNavigator, (Context) obj, CameraConfigFactory.instance.create(ResultType.TYPE_FRUIT), null, list, 4, null);
    }

    public static final void showVegetablesCategory(List list, View view) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        ResultNavigator resultNavigator = ModuleRegistry.instance.get(ResultNavigator.class);
        resultNavigator.trackEvent(StringDecoder.decode(""));
        Object obj = view.getContext();
        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
        ResultNavigator.ResultNavigatorDefaults.navigate(resultNavigator, (Context) obj, CameraConfigFactory.instance.create(ResultType.TYPE_VEGETABLES), null, list, 4, null);
    }

    public static final void showRedWineCategory(List list, View view) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        ResultNavigator resultNavigator = ModuleRegistry.instance.get(ResultNavigator.class);
        resultNavigator.trackEvent(StringDecoder.decode(""));
        Object obj = view.getContext();
        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
        ResultNavigator.ResultNavigatorDefaults.navigate(resultNavigator, (Context) obj, CameraConfigFactory.instance.create(ResultType.TYPE_RED_WINE), null, list, 4, null);
    }

    public static final void showFoodCategory(List list, View view) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        ResultNavigator resultNavigator = ModuleRegistry.instance.get(ResultNavigator.class);
        resultNavigator.trackEvent(StringDecoder.decode(""));
        Object obj = view.getContext();
        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
        ResultNavigator.ResultNavigatorDefaults.navigate(resultNavigator, (Context) obj, CameraConfigFactory.instance.create(ResultType.TYPE_FOOD), null, list, 4, null);
    }

    public static final void showAnimalCategory(List list, View view) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        ResultNavigator resultNavigator = ModuleRegistry.instance.get(ResultNavigator.class);
        resultNavigator.trackEvent(StringDecoder.decode(""));
        Object obj = view.getContext();
        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
        ResultNavigator.ResultNavigatorDefaults.navigate(resultNavigator, (Context) obj, CameraConfigFactory.instance.create(ResultType.TYPE_ANIMAL), null, list, 4, null);
    }

    public static final void showPlantCategory(List list, View view) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        ResultNavigator resultNavigator = ModuleRegistry.instance.get(ResultNavigator.class);
        resultNavigator.trackEvent(StringDecoder.decode(""));
        Object obj = view.getContext();
        Intrinsics.checkNotNullExpressionValue(obj, StringDecoder.decode(""));
        ResultNavigator.ResultNavigatorDefaults.navigate(resultNavigator, (Context) obj, CameraConfigFactory.instance.create(ResultType.TYPE_PLANT), null, list, 4, null);
    }
}
