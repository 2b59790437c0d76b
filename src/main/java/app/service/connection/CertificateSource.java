/*
 * Binder interface that exposes a certificate as a wrapped object plus a count, served through
 * BinderStub.
 */
package app.service.connection;

import android.os.IInterface;

import dynamic.wrapper.IObjectWrapper;

public interface CertificateSource extends IInterface {

    IObjectWrapper getCertificate();
    int getCertificateCount();

}
