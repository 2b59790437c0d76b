/* Stands in for the Shuzilm device-fingerprint SDK's callback (not served). */
package cn.shuzilm.core;

public interface Listener {
    void handler(String value);
}
