package app.view;

import android.view.View;

public final class ViewHitTester {
    public static final ViewHitTester INSTANCE = new ViewHitTester();

    public final boolean hitTest(View view, int i, int i2) {
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        int i3 = iArr[0];
        int i4 = iArr[1];
        int measuredWidth = view.getMeasuredWidth() + i3;
        int measuredHeight = view.getMeasuredHeight() + i4;
        return (((i4 <= i2 ? 1 : 0) & (i2 <= measuredHeight ? 1 : 0)) != 0) && i >= i3 && i <= measuredWidth;
    }
}
