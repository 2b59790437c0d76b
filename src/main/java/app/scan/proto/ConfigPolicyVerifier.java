/*
 * Accepts only 0 through 3; CacheConfig passes this one instance three times, so all three uses
 * share that range.
 */
package app.scan.proto;

import com.google.protobuf.Internal;

public final class ConfigPolicyVerifier implements Internal.EnumVerifier {

    public static final Internal.EnumVerifier INSTANCE = new ConfigPolicyVerifier();

    @Override
    public final boolean isInRange(int value){
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
