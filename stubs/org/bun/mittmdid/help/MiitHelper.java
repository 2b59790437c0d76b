/*
 * Stands in for the MSA OAID helper (org.bun, not served): the device's advertising-id service can't be had here,
 * so no OAID is known and each read gives an empty one.
 */
package org.bun.mittmdid.help;

public final class MiitHelper {

    public static String getOAID() {
        return "";
    }
}
