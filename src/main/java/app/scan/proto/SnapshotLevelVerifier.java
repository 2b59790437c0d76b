/*
 * Accepts only 0, 1 and 2 for CacheSnapshot's schema; 3 or any negative number returns false.
 */
package app.scan.proto;

import com.google.protobuf.Internal;

public final class SnapshotLevelVerifier implements Internal.EnumVerifier {

    public static final Internal.EnumVerifier INSTANCE = new SnapshotLevelVerifier();

    @Override
    public final boolean isInRange(int value){
        return value == 0 || value == 1 || value == 2;
    }
}
