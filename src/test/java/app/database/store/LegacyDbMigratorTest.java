package app.database.store;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import app.device.probe.NibbleSwapper;

@RunWith(RobolectricTestRunner.class)
public class LegacyDbMigratorTest {

    @Test
    public void aLegacyDatabaseStaysWhenItsHiddenTableNameCannotBeRead() {
        Context context = RuntimeEnvironment.getApplication();
        // The legacy database's name, as the migrator reads it.
        File legacy = context.getDatabasePath(NibbleSwapper.decode(new byte[]{22, 7, 87, 55, -11, 22, 54, 54, -10, 87, -26, 71, -11, 70, 38}));
        legacy.getParentFile().mkdirs();
        SQLiteDatabase.openOrCreateDatabase(legacy, null).close();
        LegacyDbMigrator.migrate(context, SQLiteDatabase.create(null));
        assertTrue(legacy.exists());
    }
}
