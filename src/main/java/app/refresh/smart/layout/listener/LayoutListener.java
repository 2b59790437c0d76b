/*
 * Declares a single callback that receives a non-null RefreshLayout.
 */
package app.refresh.smart.layout.listener;

import androidx.annotation.NonNull;

import app.refresh.smart.layout.api.RefreshLayout;

public interface LayoutListener {
    void onLayout(@NonNull RefreshLayout layout);
}
