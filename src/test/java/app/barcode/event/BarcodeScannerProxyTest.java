package app.barcode.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.scan.proto.BarcodeScanOptions;
import app.scan.proto.BarcodeScanner;
import app.scan.proto.BarcodeScannerStub;
import app.scan.proto.CodeHolder;
import app.scan.proto.GeoPoint;
import app.scan.proto.PlaceResult;

/**
 * The barcode scanner's binder client (BarcodeScannerCreatorProxy, BarcodeScannerProxy) against
 * the binder stubs of the scanning side: the remote scanner that Play services would hand in is
 * played here by a scanner over the stubs that answers from what it is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScannerProxyTest {

    @Test
    public void scanResultsCrossTheBinder() throws Exception {
        List<Object> started = new ArrayList<>();
        app.scan.proto.BarcodeScannerCreatorStub remote = new app.scan.proto.BarcodeScannerCreatorStub() {
            @Override
            public BarcodeScanner newBarcodeScanner(IObjectWrapper context, CodeHolder options) {
                started.add(ObjectWrapper.unwrap(context));
                started.add(options.getCode());
                return new BarcodeScannerStub() {
                    @Override
                    public List scan(IObjectWrapper image, BarcodeScanOptions crop) {
                        String text = (String) ObjectWrapper.unwrap(image);
                        return Collections.singletonList(new PlaceResult(options.getCode(), text, text, null, null, 9,
                                null, null, null, null, null, new GeoPoint(crop.x1, crop.y2), null, null, null));
                    }

                    @Override
                    public void start() {
                        started.add("start");
                    }

                    @Override
                    public void stop() {
                    }
                };
            }
        };

        BarcodeScannerCreator creator = BarcodeScannerCreatorStub.asInterface(remote.asBinder());
        assertTrue(creator instanceof BarcodeScannerCreatorProxy);
        BarcodeScannerProxy scanner = creator.create(ObjectWrapper.wrap("context"), new IntValue(256));
        scanner.start();
        List results = scanner.scan(ObjectWrapper.wrap("geo:1,2"), new CropRect(3, 4, 5, 6, 7L));

        assertEquals(List.of("context", 256, "start"), started);
        BarcodeResult result = (BarcodeResult) results.get(0);
        assertEquals(256, result.getFormat());
        assertEquals("geo:1,2", result.getRawValue());
        assertEquals(9, result.getValueType());
        assertEquals(3.0, result.coordinates.latitude, 0);
        assertEquals(6.0, result.coordinates.longitude, 0);
        assertNull(result.source);
    }
}
