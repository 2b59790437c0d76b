package app.update.check;

import android.content.Context;

/** Update SDK (not in the project): asks the update backend about a package. The backend can't be had: nothing is asked. */
public class UpdateChecker {
    public static void check(Context context, String placement) {
    }
}
