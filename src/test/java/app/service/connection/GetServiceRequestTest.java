package app.service.connection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.barcode.event.BarcodeResultTest;
import app.common.availability.ApiAvailability;
import app.common.availability.Feature;

@RunWith(RobolectricTestRunner.class)
public class GetServiceRequestTest {

    @Test
    public void aServiceRequestWrittenToAParcelReadsBackEqual() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        Binder binder = new Binder();
        Feature[] features = {new Feature("scan", 2L), new Feature("legacy", 4, -1L)};
        GetServiceRequest request = new GetServiceRequest(6, 42, 7, "com.example", binder,
                new Scope[]{new Scope("email")}, extras, new Account("a@b.c", "com.google"),
                features, new Feature[0], true, 3, true, "tag");

        GetServiceRequest read = BarcodeResultTest.roundTrip(request, GetServiceRequest.CREATOR);

        assertEquals(6, read.version);
        assertEquals(42, read.serviceId);
        assertEquals(7, read.clientVersion);
        assertEquals("com.example", read.packageName);
        assertEquals(binder, read.serviceBinder);
        assertEquals("email", read.scopes[0].getScopeUri());
        assertEquals("v", read.extras.getString("k"));
        assertEquals("a@b.c", read.account.name);
        assertArrayEquals(features, read.features);
        assertEquals(4L, read.features[1].getVersion());
        assertEquals(0, read.availableFeatures.length);
        assertTrue(read.skipAuthCheck);
        assertEquals(3, read.authApiVersion);
        assertTrue(read.forceAuthFlow);
        assertEquals("tag", read.getAttributionTag());
    }

    @Test
    public void theShortRequestSkipsTheAuthCheckAtVersionSix() {
        GetServiceRequest read = BarcodeResultTest.roundTrip(new GetServiceRequest(9, null), GetServiceRequest.CREATOR);
        assertEquals(6, read.version);
        assertEquals(9, read.serviceId);
        assertEquals(ApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE, read.clientVersion);
        assertTrue(read.skipAuthCheck);
        assertNull(read.packageName);
        assertNull(read.getAttributionTag());
    }

    @Test
    public void beforeVersionTwoTheBinderIsAnAccountAccessorAndNoAccountIsKept() {
        GetServiceRequest request = new GetServiceRequest(1, 2, 3, "p", null, null, null,
                new Account("a@b.c", "com.google"), null, null, false, 0, false, null);
        assertNull(request.account);
        assertNull(request.serviceBinder);
    }

    @Test
    public void unknownFieldsAreSkippedAndTheNestedTelemetryRequestReadsBack() {
        ResolveAccountRequest telemetry = new ResolveAccountRequest(
                new RootTelemetryConfiguration(1, true, false, 5, 6), true, false, new int[]{1, 2}, 8, null);
        ServiceRequest request = new ServiceRequest(new Bundle(), new Feature[]{new Feature("f", 1L)}, 3, telemetry);

        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 9, "from a newer writer", false);
        SafeParcelWriter.writeParcelable(parcel, 4, telemetry, 0, false);
        SafeParcelWriter.writeInt(parcel, 3, 3);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        ServiceRequest sparse = ServiceRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(3, sparse.version);
        assertNull(sparse.features);

        ServiceRequest read = BarcodeResultTest.roundTrip(request, ServiceRequest.CREATOR);
        assertEquals(new Feature("f", 1L), read.features[0]);
        ResolveAccountRequest readTelemetry = read.telemetry;
        assertTrue(readTelemetry.isSaveDefaultAccount());
        assertFalse(readTelemetry.isFromCrossClientAuth());
        assertArrayEquals(new int[]{1, 2}, readTelemetry.getScopeIds());
        assertEquals(8, readTelemetry.getSessionId());
        assertNull(readTelemetry.getTargetIds());
        assertEquals(5, readTelemetry.getConnectionResult().getBatchPeriodMillis());
    }
}
