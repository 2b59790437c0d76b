package mlkit.barcode.detector;

import lib.sdk.framework.components.ComponentContainer;
import lib.sdk.framework.components.ComponentFactory;
import app.common.task.ComponentRegistry;

/** The factory for {@link BarcodeDetectorFactory}. */
public final class DetectorFactory implements ComponentFactory {
    /**
     * Shared stateless instance. Each create call builds a new BarcodeDetectorFactory from the
     * container's ComponentRegistry.
     */
    public static final DetectorFactory INSTANCE = new DetectorFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new BarcodeDetectorFactory(container.get(ComponentRegistry.class));
    }
}
