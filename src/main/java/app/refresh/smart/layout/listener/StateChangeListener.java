/*
 * Declares one callback that receives the layout together with its old and new RefreshState, none
 * of them null.
 */
package app.refresh.smart.layout.listener;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import app.refresh.smart.layout.api.RefreshLayout;

public interface StateChangeListener {

    /**
     * Restricted to library, library-group and subclass scopes, so lint flags calls from other
     * code.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
