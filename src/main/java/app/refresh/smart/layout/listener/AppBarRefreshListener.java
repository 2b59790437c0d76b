/*
 * Declares header and footer callbacks for start-animator, release, moving and finish events. It
 * extends CombinedHeaderListener and StateChangeListener, so one implementation also receives the
 * layout, detach and state-change callbacks. The moving callbacks carry a dragging flag, a
 * percent, an offset and both heights.
 */
package app.refresh.smart.layout.listener;

import app.refresh.smart.layout.api.RefreshFooter;
import app.refresh.smart.layout.api.RefreshHeader;

public interface AppBarRefreshListener
        extends
        CombinedHeaderListener,
        StateChangeListener {

    void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight);

    void onHeaderFinish(RefreshHeader header, boolean success);

    void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight);

    void onFooterFinish(RefreshFooter footer, boolean success);

    void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight);

    void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight);

    void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight);
}
