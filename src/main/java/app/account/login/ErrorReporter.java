package app.account.login;

import android.content.Context;

public interface ErrorReporter {

    void report(Context context, int code, String message);
}
