package com.weldeza.stepcount.project;

import com.tencent.tinker.loader.app.TinkerApplication;
import com.tencent.tinker.loader.shareutil.ShareConstants;

/**
 * The app's Application: Tinker's, which creates App as its delegate and hands it attachBaseContext and onCreate.
 */
public class StepCountApplication extends TinkerApplication {

    public StepCountApplication() {
        super(ShareConstants.TINKER_ENABLE_ALL, "com.weldeza.stepcount.project.App");
    }
}
