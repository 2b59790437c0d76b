/* Stands in for the Alipay SDK's RPC factory (not served): builds a service proxy for an interface. */
package com.alipay.android.phone.mrpc.core;

public interface w {
    <T> T a(Class<T> service, aa config);
}
