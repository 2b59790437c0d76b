package lib.core;

import android.app.Activity;
import android.app.Dialog;

import app.info.AppInfo;

/** Update SDK (not in the project): a prompt that shows an app's update or promotion. */
public interface AdView {
    long getCreatedTime();

    Dialog show(Activity activity, AppInfo info);

    void setShowListener(ContextCallback listener);

    void setCancelListener(ContextCallback listener);

    void setConfirmListener(ContextCallback listener);

    void setUnusedListener(ContextCallback listener);
}
