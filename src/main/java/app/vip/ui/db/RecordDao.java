/*
 * Room access to stored records: a batch insert and a read of every row.
 */
package app.vip.ui.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface RecordDao {
    @Insert
    void insert(RecordEntity... records);

    @Query("SELECT * FROM roomentity")
    List<RecordEntity> getAll();
}
