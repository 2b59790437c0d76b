/*
 * Accepts only 0 and 1 for CacheConfig's schema; any other number, such as 2, returns false.
 */
package app.scan.proto;

import com.google.protobuf.Internal;

public final class ConfigModeVerifier implements Internal.EnumVerifier {

    public static final Internal.EnumVerifier INSTANCE = new ConfigModeVerifier();

    @Override
    public final boolean isInRange(int value){
        return value == 0 || value == 1;
    }
}
