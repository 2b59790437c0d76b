package mlkit.barcode.detector;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitContext;

import java.util.Arrays;
import java.util.List;

/**
 * Registers the scanner's components with ML Kit (named in the manifest's component discovery
 * service): the detector cache on the ML Kit context, and the scanner creator on that cache and
 * the executor selector.
 */
public final class BarcodeRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Arrays.asList(
                Component.builder(BarcodeDetectorFactory.class)
                        .add(Dependency.required(MlKitContext.class))
                        .factory(DetectorFactory.INSTANCE)
                        .build(),
                Component.builder(ScannerCreator.class)
                        .add(Dependency.required(BarcodeDetectorFactory.class))
                        .add(Dependency.required(ExecutorSelector.class))
                        .factory(ScannerFactory.INSTANCE)
                        .build());
    }
}
