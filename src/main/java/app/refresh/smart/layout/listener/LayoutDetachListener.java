/*
 * Declares a single callback that receives a non-null RefreshLayout on detach.
 */
package app.refresh.smart.layout.listener;

import androidx.annotation.NonNull;

import app.refresh.smart.layout.api.RefreshLayout;

public interface LayoutDetachListener {

    void onLayoutDetached(@NonNull RefreshLayout layout);
}
