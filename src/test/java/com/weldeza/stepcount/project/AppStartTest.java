package com.weldeza.stepcount.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.weldeza.bridge.paster.PasteManager;
import com.weldeza.stepcount.mine.channel.MineChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import app.account.bridge.AccountBridge;
import app.agreement.AgreementBridge;
import app.base.module.container.ContainerBridge;
import app.base.module.login.LoginBridge;
import app.base.module.page.FragmentBridge;
import app.base.module.state.AccountObservable;
import app.camera.CameraModuleImpl;
import app.common.feature.FeatureModule;
import app.context.AppContextHolder;
import app.feature.fragment.FragmentModule;
import app.layout.init.ModuleInitializer;
import app.module.Module;
import app.module.ModuleRegistry;
import app.result.ResultNavigator;
import app.suite.feature.common.consent.ConsentObservable;
import app.ui.widget.MainActivity;
import app.ui.widget.SplashCheckActivity;
import core.base.module.router.ActivityRouter;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    interface Unlisted extends Module {
    }

    @Test
    public void appSetUpRegistersEveryListedModule() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof StepCountApplication);
        assertSame(application, AppContextHolder.getContext().getApplicationContext());
        assertTrue(ModuleRegistry.get(ResultNavigator.class) instanceof CameraModuleImpl);
        assertTrue(ModuleRegistry.get(AccountObservable.class) instanceof FeatureModule);
        assertTrue(ModuleRegistry.get(ActivityRouter.class) instanceof FeatureModule);
        assertTrue(ModuleRegistry.get(LoginBridge.class) instanceof AgreementBridge);
        assertTrue(ModuleRegistry.get(FragmentBridge.class) instanceof FragmentModule);
        assertTrue(ModuleRegistry.get(ContainerBridge.class) instanceof ModuleInitializer);
        assertTrue(ModuleRegistry.get(AccountBridge.class) instanceof MineChannel);
        assertEquals(MainActivity.class, PasteManager.INSTANCE.getHomeActClass());
    }

    @Test
    public void anObserverAddedThroughTheModuleIsToldOfAConsentChange() {
        List<Object> told = new ArrayList<>();
        Observer observer = (observable, arg) -> told.add(arg);
        ModuleRegistry.get(AccountObservable.class).addObserver(observer);
        ConsentObservable.INSTANCE.notifyObservers(Boolean.TRUE);
        ConsentObservable.INSTANCE.deleteObserver(observer);
        assertEquals(List.of(Boolean.TRUE), told);
    }

    @Test
    public void unregisteredModuleIsRefused() {
        assertThrows(NullPointerException.class, () -> ModuleRegistry.get(Unlisted.class));
    }

    @Test
    public void launcherOpensThroughTheApplicationAndHandsOnToTheHomeScreen() {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertEquals(SplashCheckActivity.class.getName(), launch.getComponent().getClassName());
        SplashCheckActivity splash = Robolectric.buildActivity(SplashCheckActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashCheckActivity.LONG_DELAY));
        Intent next = shadowOf(application).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void goingBackToTheSplashStartsOverAtTheRoutersScreen() {
        Application application = RuntimeEnvironment.getApplication();
        SplashCheckActivity screen = Robolectric.buildActivity(SplashCheckActivity.class).setup().get();
        PasteManager.INSTANCE.goSplashActivity(screen, true);
        Intent next = shadowOf(application).getNextStartedActivity();
        assertEquals(SplashCheckActivity.class.getName(), next.getComponent().getClassName());
    }
}
