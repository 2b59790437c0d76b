package com.weldeza.stepcount.mine.room;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteException;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.bridge.AccountBridge;
import app.module.ModuleRegistry;

@RunWith(RobolectricTestRunner.class)
public class MyRoomDataBaseTest {

    @Test
    public void recordStoreStopsAtItsHiddenDatabaseNameAndTableSql() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(ModuleRegistry.get(AccountBridge.class).getRoomMap(app).isEmpty());
        // The database name is a hidden (empty) string, which Room refuses.
        assertThrows(IllegalArgumentException.class, () -> MyRoomDataBase.getInstance(app));
        // Under any other name the store's table statements, hidden (empty) too, make no table.
        MyRoomDataBase store = Room.inMemoryDatabaseBuilder(app, MyRoomDataBase.class).allowMainThreadQueries().build();
        assertThrows(SQLiteException.class, () -> store.getDao().getAll());
    }
}
