package app.service.connection;

import android.os.Parcel;

import app.lib.client.service.internal.binder.BinderBase;
import app.lib.client.service.internal.binder.ParcelableWriter;
import dynamic.wrapper.IObjectWrapper;

public abstract class BinderStub extends BinderBase implements CertificateSource {

    public BinderStub() {
        // The descriptor must equal the one the calling side uses for this interface.
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {

        switch (code) {
            case 1:
                IObjectWrapper wrapper = getCertificate();
                // The exception header precedes the payload, matching the standard AIDL reply
                // layout.
                reply.writeNoException();
                ParcelableWriter.write(reply, wrapper);
                return true;
            case 2:
                int count = getCertificateCount();
                reply.writeNoException();
                reply.writeInt(count);
                return true;
            // Unknown codes return false without writing a reply.
            default:
                return false;
        }
    }

}
