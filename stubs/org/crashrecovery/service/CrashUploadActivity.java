package org.crashrecovery.service;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the crash SDK's test-mode upload screen, whose server can't be had: it closes at
 * once; the report stays in the app's crash directory.
 */
public class CrashUploadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
