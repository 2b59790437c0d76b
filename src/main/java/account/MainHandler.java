/*
 * An Android Handler subclass that adds no behaviour of its own.
 */
package account;

import android.os.Handler;

public final class MainHandler extends Handler {
}
