package com.tencent.mm.opensdk.modelmsg;

/**
 * Stand-in for the WeChat OpenSDK's auth request (WeChat sign-in can't be had here).
 */
public class SendAuth {
    public static class Req {
        public String scope;
        public String state;
    }
}
