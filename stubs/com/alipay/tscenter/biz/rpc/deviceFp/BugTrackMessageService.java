/* Stands in for the Alipay security SDK's log service interface (not served). */
package com.alipay.tscenter.biz.rpc.deviceFp;

public interface BugTrackMessageService {
    String logCollect(String message);
}
