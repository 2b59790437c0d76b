/* Stands in for the Alipay SDK's RPC call settings (not served): the group the calls are made for. */
package com.alipay.android.phone.mrpc.core;

public class aa {
    public String group;

    public void a(String group) {
        this.group = group;
    }
}
