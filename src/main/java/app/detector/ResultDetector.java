/*
 * Combines Closeable and LifecycleObserver into one detector type that declares no methods of its
 * own.
 */
package app.detector;

import androidx.lifecycle.LifecycleObserver;

import java.io.Closeable;

public interface ResultDetector<DetectionResultT>
    extends Closeable,
        LifecycleObserver {}
