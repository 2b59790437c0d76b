/*
 * Room row for one record: a generated long id and two nullable strings stored in the "time" and
 * "record" columns. toString joins text pieces decoded at runtime with the three values.
 */
package app.vip.ui.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.lifecycle.StringDecoder;

@Entity
public class RecordEntity {
    /**
     * Stays 0 until Room generates the key on insert; getAll fills it in from the stored row.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "time")
    public String time;
    @ColumnInfo(name = "record")
    public String record;


    /**
     * Leaves id at 0, so new entities get a key from the database.
     */
    public RecordEntity(String time, String record) {
        this.time = time;
        this.record = record;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("MVkrBSZYMAEXTz83ClJ5") + id +
                StringDecoder.decode("TxYwAQ5TeU8=") + time + '\'' +
                StringDecoder.decode("TxY2DQBZNgxeEQ==") + record + '\'' +
                '}';
    }
}
