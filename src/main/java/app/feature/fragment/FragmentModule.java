package app.feature.fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.module.ModuleRegistry;
import app.base.module.page.FragmentBridge;
import app.banner.BannerFragment;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentModule implements FragmentBridge {
    @Override
    public void init(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        ModuleRegistry registry = ModuleRegistry.INSTANCE;
        String key = FragmentBridge.class.getName();
        Intrinsics.checkNotNullExpressionValue(key, StringDecoder.decode(""));
        registry.register(key, this);
    }

    @Override
    public Fragment getFragment() {
        return new BannerFragment();
    }
}
