package uc1.uc3.ua2.ua3.ua4.uc4.telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import lib.play.services.core.binder.base.ParcelableStub;
import lib.play.services.core.binder.base.ParcelWriteHelper;
import com.google.android.gms.common.internal.TelemetryData;

public final class ClientTelemetryProxy extends ParcelableStub implements IInterface {
    public ClientTelemetryProxy(IBinder binder) {
        // The descriptor must match the one ClientTelemetryClient queries and reports from
        // getServiceDescriptor.
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    public final void sendTelemetryData(TelemetryData telemetryData) {
        Parcel parcel = this.obtainParcel();
        ParcelWriteHelper.write(parcel, telemetryData);
        // Transaction code 1 carries the telemetry data written into the parcel just above.
        this.transact(1, parcel);
    }
}
