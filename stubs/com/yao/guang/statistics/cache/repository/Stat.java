package com.yao.guang.statistics.cache.repository;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Stand-in for the com.yao.guang SDK's cached statistics event (not served): one row of table_stat_event,
 * kept until it is uploaded.
 */
@Entity(tableName = "table_stat_event")
public class Stat {
    @PrimaryKey(autoGenerate = true)
    public int id;
    @ColumnInfo(name = "session_id")
    public String sessionId;
    @ColumnInfo(name = "event_name")
    public String eventName;
    public String content;
    @ColumnInfo(name = "stat_cache_time")
    public long statCacheTime;
    @ColumnInfo(name = "is_upload")
    public boolean uploadEnable;
    @ColumnInfo(name = "uploaded")
    public boolean uploadSuccess;
}
