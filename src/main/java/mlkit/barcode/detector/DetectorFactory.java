/*
 * Registers how a BarcodeDetectorFactory is built: create fetches the MlKitContext from the
 * component container and passes it in.
 */
package mlkit.barcode.detector;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;

/** The factory for {@link BarcodeDetectorFactory}. */
public final class DetectorFactory implements ComponentFactory {
    /**
     * A single stateless instance serves as the factory reference.
     */
    public static final DetectorFactory INSTANCE = new DetectorFactory();

    @Override
    public final Object create(ComponentContainer container) {
        return new BarcodeDetectorFactory(container.get(MlKitContext.class));
    }
}
