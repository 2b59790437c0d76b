package mlkit.barcode.detector;

import lib.sdk.framework.components.ComponentContainer;
import lib.sdk.framework.components.ComponentFactory;
import app.common.task.ExecutorHolder;

/** The {@link ComponentFactory} for {@link ScannerCreator}. */
public final class ScannerFactory implements ComponentFactory {
    /**
     * Shared stateless instance. The container must already provide BarcodeDetectorFactory and
     * ExecutorHolder.
     */
    public static final ScannerFactory INSTANCE = new ScannerFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new ScannerCreator(container.get(BarcodeDetectorFactory.class), container.get(ExecutorHolder.class));
    }
}
