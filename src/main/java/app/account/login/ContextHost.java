/*
 * Gives login code the Context it runs in, whether or not an Activity backs it.
 */
package app.account.login;

import android.content.Context;

public interface ContextHost {

    Context getContext();
}
