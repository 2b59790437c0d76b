package com.weldeza.stepcount.mine.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.vip.ui.db.RecordDao;
import app.vip.ui.db.RecordEntity;
import app.lifecycle.StringDecoder;

@Database(entities = {RecordEntity.class}, exportSchema = false, version = 1)
public abstract class MyRoomDataBase extends RoomDatabase {
    public static String databaseName = StringDecoder.decode("");
    public static volatile MyRoomDataBase instance = null;

    public abstract RecordDao getDao();

    public static MyRoomDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (MyRoomDataBase.class) {
                if (instance == null) {
                    instance = (MyRoomDataBase) Room.databaseBuilder(context, MyRoomDataBase.class, databaseName).allowMainThreadQueries().build();
                }
            }
        }
        return instance;
    }
}
