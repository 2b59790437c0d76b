package app.update.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.ads.AdProvider;
import app.auth.ui.PrivacyConsent;
import app.cache.CacheManager;
import app.context.AppContextHolder;
import app.dialog2.ConfirmDialog;
import app.dialog2.CustomDialog;
import app.dialog2.DialogHelper;
import app.dialog2.ImageDialog;
import app.download.task.DownloadManager;
import app.info.AppInfo;
import app.launch.LaunchActivity;
import app.promo.data.PromoItem;
import app.update.policy.InstallRateLimiter;
import app.util.PrefStore;
import lib.core.ViewIds;

@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    final Application app = RuntimeEnvironment.getApplication();
    Activity activity;

    /** The host's provider: the ad SDK isn't here, so it answers with nothing. */
    static class HostProvider extends AdProvider {
        public String getPlacementId() {
            return "";
        }

        public int getPriority() {
            return 0;
        }

        public DownloadManager createDownloadManager() {
            return null;
        }
    }

    @Before
    public void start() {
        PrivacyConsent.INSTANCE.setAgreed();
        UpdateManager.getInstance().init(app, new HostProvider());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    static AppInfo update(int flags) {
        return new AppInfo(new PromoItem("com.example.notes", "2.0", 20, "Notes 2.0", flags, "install", null, null,
                "http://127.0.0.1/notes.apk", null, null, null, "Faster notes", null, null, null, null, "Update", 0, 0L), null);
    }

    /** The update check asks the backend, which can't be reached: the failure toast shows. */
    @Test
    public void checkThatCantReachTheBackendShowsTheFailureToast() {
        UpdateManager.getInstance().fetchAndInstall(activity, "com.example.notes", app -> {}, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Couldn't check for updates", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A required update waits for an activity in front, then the prompt screen shows the project's prompt with the
     * update's texts; confirming hands the download to the system's installer.
     */
    @Test
    public void requiredUpdatePromptsAndHandsOnToTheInstaller() {
        new DelayedInstaller(app, "").installWhenForeground(update(AppInfo.REQUIRED));
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(LaunchActivity.class, launch).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialog && dialog.isShowing());
        assertEquals("Notes 2.0", ((TextView) dialog.findViewById(ViewIds.TITLE)).getText().toString());
        assertEquals("Faster notes", ((TextView) dialog.findViewById(ViewIds.MESSAGE)).getText().toString());
        ((Button) dialog.findViewById(ViewIds.POSITIVE_BUTTON)).performClick();
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("http://127.0.0.1/notes.apk", installer.getDataString());
        assertFalse(dialog.isShowing());
    }

    /** Soon after a prompt only a deprecated version is prompted again, and no app more often than the provider allows. */
    @Test
    public void promptsAreRateLimited() {
        DelayedInstaller installer = new DelayedInstaller(app, "");
        CacheManager.putStoredLong(System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(5));
        assertFalse(installer.canInstall(update(AppInfo.REQUIRED)));
        assertTrue(installer.canInstall(update(AppInfo.DEPRECATED)));
        for (int i = 0; i < 4; i++) {
            InstallRateLimiter.incrementCheckCount(app, update(0));
        }
        assertFalse(installer.canInstall(update(AppInfo.DEPRECATED)));
    }

    /** A trusted update gets the plain confirm dialog, a deprecated one the picture prompt (the provider has no view). */
    @Test
    public void promptKindFollowsTheUpdate() {
        assertTrue(DialogHelper.createView(activity, update(AppInfo.TRUSTED), true) instanceof ConfirmDialog);
        assertTrue(DialogHelper.createView(activity, update(AppInfo.DEPRECATED), true) instanceof ImageDialog);
        assertTrue(DialogHelper.createView(activity, update(0), true) instanceof ImageDialog);
    }

    /**
     * The version check saves the version code under its hidden (empty) key, the key the clean-up time is read from
     * as a long, so that read fails and the check stops before the stored promotion.
     */
    @Test
    public void versionCheckStopsAtTheSharedHiddenKey() throws Exception {
        for (int i = 0; i < 50 && PrefStore.getInt(app, "", -1) == -1; i++) {
            Thread.sleep(100);
        }
        assertEquals(AppContextHolder.getVersionCode(), PrefStore.getInt(app, "", -1));
        assertThrows(ClassCastException.class, () -> PrefStore.getLong(app, "", 0L));
    }

    /** Progress reaching 100 closes the prompt. */
    @Test
    public void fullProgressClosesThePrompt() {
        CustomDialog dialog = new CustomDialog(activity);
        dialog.show();
        dialog.setProgress(40);
        assertTrue(dialog.isShowing());
        dialog.setProgress(100);
        assertFalse(dialog.isShowing());
        assertEquals("100%", dialog.progressText.getText().toString());
    }
}
