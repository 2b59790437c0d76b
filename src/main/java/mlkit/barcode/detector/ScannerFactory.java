/*
 * Registers how a ScannerCreator is built, by fetching the BarcodeDetectorFactory and
 * ExecutorSelector from the component container.
 */
package mlkit.barcode.detector;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;

/** The {@link ComponentFactory} for {@link ScannerCreator}. */
public final class ScannerFactory implements ComponentFactory {
    /**
     * A single stateless instance serves as the factory reference.
     */
    public static final ScannerFactory INSTANCE = new ScannerFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new ScannerCreator(container.get(BarcodeDetectorFactory.class), container.get(ExecutorSelector.class));
    }
}
