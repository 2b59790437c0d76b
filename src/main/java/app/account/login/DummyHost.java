/*
 * Stands in for ActivityHost where no Activity exists: it keeps a plain Context for getContext,
 * while its launch and permission methods do nothing, so calls to them are silently dropped.
 */
package app.account.login;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

public class DummyHost implements ContextHost {

    public Context context;

    public DummyHost(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    public void startActivity(Intent intent) {

    }

    public void startActivityForResult(Intent intent, int requestCode) {

    }

    public void requestPermissions(@NonNull String[] permissions, int requestCode) {

    }
}
