/*
 * Used in CacheEntry's schema; only 0 through 4 count as known values, so 4 passes while 5 and -1
 * return false.
 */
package app.scan.proto;

import com.google.protobuf.Internal;

public final class CacheStateVerifier implements Internal.EnumVerifier {

    public static final Internal.EnumVerifier INSTANCE = new CacheStateVerifier();

    @Override
    public final boolean isInRange(int value){
        return value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
    }
}
