package com.weldeza.stepcount.project;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.weldeza.stepcount.R;
import com.tencent.tinker.entry.ApplicationLike;
import com.weldeza.bridge.paster.PasteManager;
import com.weldeza.bridge.paster.itf.IPaste;
import com.weldeza.stepcount.project.fornax.FornaxManager;

import app.channel.ChannelList;
import core.base.common.config.AppConfig;
import core.base.common.config.AppInitializer;
import app.context.AppContextHolder;
import app.crash.CrashReporter;
import app.toast.AppProcess;
import app.common2.SettingsHolder;
import app.storage.MmkvStore;
import app.lifecycle.ActivityTracker;
import app.lifecycle.StringDecoder;
import app.host.HostUrls;
import app.lifecycle.config.ValueTable;
import app.cloud.sync.CloudController;
import app.module.ModuleRegistry;
import app.result.ResultNavigator;
import core.base.module.router.ActivityRouter;
import app.core.net.NetInit;
import app.core.net.NetRequest;
import app.core.net.Transport;
import app.core.common.ServerUrls;
import logging.pretty.ConfiguredLogEvent;
import logging.pretty.LogSettings;
import logging.pretty.Logger2;
import logging.pretty.PrettyFormatter;

import app.permission.setup.PermissionSetup;

import java.util.ArrayList;
import java.util.Map;

import app.analytics2.AnalyticsInitializer;

import app.hotfix.tinker.TinkerLoader;
import ucd.permission.config.PermissionConfig;
import push.channel.DefaultPushChannel;
import push.channel.PushRouter;

@Keep
public final class App extends ApplicationLike {
    public static final String TAG = StringDecoder.decode("");
    public static final AppCompanion Companion = new AppCompanion();

    public App(Application application, int i, boolean z, long j, long j2, Intent intent) {
        super(application, i, z, j, j2, intent);
    }

    private final void initBasic(Application application) {
        PermissionConfig.setDebug(false);
        AnalyticsInitializer.init(application, HostUrls.class);
        AppInitializer.INSTANCE.init(application);
        PushRouter.register(new DefaultPushChannel() {
            @Override
            public String getAppId() {
                return StringDecoder.decode("");
            }

            @Override
            public String getAppKey() {
                return StringDecoder.decode("");
            }

            @Override
            public boolean isPlatformEnabled() {
                return false;
            }
        });
    }

    private final void initNet() {
        Transport netTransport = AppConfig.INSTANCE.getNetTransport();
        NetInit.Starter starter = NetInit.INSTANCE;
        NetRequest.Builder builder = NetRequest.Builder.INSTANCE;
        builder.baseUrl(ServerUrls.getBaseUrl());
        builder.setTransport(netTransport);
        starter.start(builder.build());
    }

    private final void initLogger() {
        PrettyFormatter.FormatterBuilder newBuilder = PrettyFormatter.newBuilder();
        newBuilder.setMethodCount(0);
        newBuilder.setTag(StringDecoder.decode(""));
        PrettyFormatter build = newBuilder.build();
        final LogSettings formatter = build;
        Logger2.register(new ConfiguredLogEvent(formatter) {
        });
    }

    private final void loadComponent(Context context) {
        ArrayList arrayList = new ArrayList(ChannelList.getModules());
        ModuleRegistry.INSTANCE.initAll(context, arrayList);
    }

    private final void initConfig() {
        PasteManager.INSTANCE.init(new IPaste() {
            @Override
            public String getAppId() {
                return StringDecoder.decode("");
            }

            @Override
            public String getPid() {
                return StringDecoder.decode("");
            }

            @Override
            public String getPrivacyAgreement() {
                return StringDecoder.decode("");
            }

            @Override
            public int getVersionCode() {
                return 28;
            }

            @Override
            public boolean showAd() {
                return true;
            }

            @Override
            public Class<?> getMainActivityClass() {
                return ModuleRegistry.INSTANCE.get(ResultNavigator.class).getMainActivity();
            }

            @Override
            public void initSdk(Application application) {
                CloudController.init(application);
            }

            @Override
            public void launch(Context context, boolean z) {
                if (context != null) {
                    context.startActivity(new Intent(context, ModuleRegistry.INSTANCE.get(ActivityRouter.class).getTargetClass()).putExtra(StringDecoder.decode(""), z));
                }
            }

            @Override
            public String getChannel() {
                return StringDecoder.decode("");
            }

            @Override
            public void initPush(Application application) {
            }

            @Override
            public boolean isAdEnabled() {
                return true;
            }

            @Override
            public String getAppName() {
                return StringDecoder.decode("");
            }

            @Override
            public String getSdkKey() {
                return StringDecoder.decode("");
            }

            @Override
            public String getUserAgreement() {
                return StringDecoder.decode("");
            }

            @Override
            public String getPrivacyPolicy() {
                return StringDecoder.decode("");
            }

            @Override
            public Map<String, String> getValues() {
                return ValueTable.getValues();
            }

            @Override
            public String getCacheName() {
                return StringDecoder.decode("");
            }

            @Override
            public String getEncryptedConfig() {
                return StringDecoder.decode("");
            }

            @Override
            public String getTermsText() {
                return StringDecoder.decode("");
            }

            @Override
            public boolean isLogEnabled() {
                return false;
            }

            @Override
            public String getDeviceKey() {
                return StringDecoder.decode("");
            }

            @Override
            public String getEncryptedSecret() {
                return StringDecoder.decode("");
            }

            @Override
            public String getPolicyText() {
                return StringDecoder.decode("");
            }

            @Override
            public int getIconRes() {
                return R.mipmap.B5lc;
            }

            @Override
            public String getVersionName() {
                return StringDecoder.decode("");
            }

            @Override
            public String getTitleText() {
                return StringDecoder.decode("");
            }

            @Override
            public String getUpdateUrl() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(AppContextHolder.getPackagePath());
                stringBuilder.append(StringDecoder.decode(""));
                return stringBuilder.toString();
            }

            @Override
            public String getEncryptedPolicy() {
                return StringDecoder.decode("");
            }

            @Override
            public String getFileDir() {
                return StringDecoder.decode("");
            }

            @Override
            public String getCustomCode() {
                return StringDecoder.decode("");
            }

            @Override
            public String getLoginUrl() {
                return StringDecoder.decode("");
            }

            @Override
            public String getPrivacyUrl() {
                return StringDecoder.decode("");
            }
        });
    }

    @Override
    public void onBaseContextAttached(Context context) {
        super.onBaseContextAttached(context);
        initConfig();
        AppContextHolder.init(getApplication(), 28, StringDecoder.decode(""), false, getApplication().getPackageName(), R.string.app_name, R.mipmap.B5lc);
        MmkvStore.Accessor accessor = MmkvStore.INSTANCE;
        Application application = getApplication();
        accessor.init(application);
        if (SettingsHolder.INSTANCE.isEnabled()) {
            TinkerLoader.apply(this);
        }
        AppContextHolder.instance.setContext(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FornaxManager fornaxManager = FornaxManager.INSTANCE;
        Application application = getApplication();
        fornaxManager.init(application);
        Application application2 = getApplication();
        loadComponent(application2);
        String processName = AppProcess.INSTANCE.getProcessName();
        Application application3 = getApplication();
        initBasic(application3);
        // The remaining setup is skipped for processes that CrashReporter claims
        if (processName == null || !CrashReporter.INSTANCE.isCrashProcess(processName)) {
            if (SettingsHolder.INSTANCE.isEnabled()) {
                TinkerLoader.prepare();
            }
            ActivityTracker.Registrar registrar = ActivityTracker.INSTANCE;
            Application application4 = getApplication();
            registrar.init(application4);
            AppHomeKeyListener.Companion companion = AppHomeKeyListener.companion;
            Application application5 = getApplication();
            companion.init(application5);
            initNet();
            initLogger();
            AgreeAgreementInit agreeAgreementInit = AgreeAgreementInit.INSTANCE;
            Application application6 = getApplication();
            agreeAgreementInit.init(application6, this);
            PermissionSetup permissionSetup = PermissionSetup.INSTANCE;
            Application application7 = getApplication();
            permissionSetup.init(application7);
        }
    }

    public static final class AppCompanion {
        public AppCompanion() {
        }
    }
}
