package app.rom.permission;

import app.rom.permission.core.PackageRecord;

/**
 * The one checker shared by the read and write storage permissions.
 */
public final class StorageRules {
    public static final PackageRecord CHECKER = new PackageRecord();
}
