/*
 * Serves binder transactions for the ICertData descriptor by calling the CertificateSource methods
 * a subclass provides. Code 1 replies with the certificate wrapper as a strong interface, and code
 * 2 replies with the count. Both write the no-exception marker before the result, which is the
 * order the caller reads them in.
 */
package app.service.connection;

import android.os.Parcel;

import app.scan.proto.RpcStub;
import dynamic.wrapper.IObjectWrapper;

public abstract class BinderStub extends RpcStub implements CertificateSource {

    public BinderStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {

        switch (code) {
            case 1:
                IObjectWrapper wrapper = getCertificate();
                reply.writeNoException();
                reply.writeStrongInterface(wrapper);
                return true;
            case 2:
                int count = getCertificateCount();
                reply.writeNoException();
                reply.writeInt(count);
                return true;
            default:
                // Returning false reports the transaction code as not handled here.
                return false;
        }
    }

}
