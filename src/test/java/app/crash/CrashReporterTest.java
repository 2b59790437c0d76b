package app.crash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.context.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {

    @Test
    public void onlyTheUploadServiceProcessIsTheCrashProcess() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.instance.setContext(app);
        assertTrue(CrashReporter.INSTANCE.isCrashProcess(app.getPackageName() + ":crash"));
        assertFalse(CrashReporter.INSTANCE.isCrashProcess(app.getPackageName()));
        assertFalse(CrashReporter.INSTANCE.isCrashProcess(app.getPackageName() + ":patch"));
    }
}
