package ui;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.account.bridge.AccountBridge;
import app.module.ModuleRegistry;
import app.vip.ui.IdRes2;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CopyDialogTest {

    @Test
    public void settingsNavOpensTheCopyDialogWhoseCopyStopsAtTheHiddenClipboardServiceName() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // As the settings page's nav tap does, through the AccountBridge the start registers.
        ModuleRegistry.instance.get(AccountBridge.class).openSettings(activity);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CopyDialog);
        assertTrue(dialog.isShowing());
        assertThrows(NullPointerException.class, () -> dialog.findViewById(IdRes2.view38).performClick());
    }
}
