/*
 * Client-side stub for the remote telemetry service. sendTelemetryData writes the TelemetryData
 * into a parcel opened for the interface descriptor and sends it to the binder as transaction code
 * 1.
 */
package uc1.uc3.ua2.ua3.ua4.uc4.telemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import android.os.RemoteException;

import app.barcode.event.RemoteProxyBase;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.common.internal.TelemetryData;

public final class ClientTelemetryProxy extends RemoteProxyBase implements IInterface {
    public ClientTelemetryProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }

    public final void sendTelemetryData(TelemetryData telemetryData) throws RemoteException {
        Parcel parcel = this.newInterfaceParcel();
        zac.zac(parcel, telemetryData);
        this.transact(1, parcel);
    }
}
