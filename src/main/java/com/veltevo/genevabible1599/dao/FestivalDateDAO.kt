/*
 * Room access to festival_date_tbl: add rows, clear the table, and read rows sorted by
 * festivalDate ascending, either all of them or those in a timestamp range. The LiveData queries
 * emit again when the table changes. The plain-list query runs on the caller's thread.
 */
package com.veltevo.genevabible1599.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.veltevo.genevabible1599.entity.FestivalDateEntity

@Dao
interface FestivalDateDAO {
    /**
     * Uses Room's default ABORT strategy, so inserting a row whose primary key already exists
     * throws.
     */
    @Insert
    fun insert( festivalDateEntity: FestivalDateEntity)

    @Query("SELECT * FROM festival_date_tbl ORDER BY festivalDate asc")
    fun fetchFestivalDate(): LiveData<List<FestivalDateEntity>>

    /**
     * Both bounds are inclusive: with start 100 and end 200, rows dated 100 and 200 are both
     * returned.
     */
    @Query("SELECT * FROM festival_date_tbl WHERE festivalDate >= :startTimeStamp and festivalDate <=:endTimeStamp ORDER BY festivalDate asc")
    fun fetchSelectedCalendarData(startTimeStamp: Long, endTimeStamp: Long): List<FestivalDateEntity>

    @Query("SELECT * FROM festival_date_tbl WHERE festivalDate >= :startTimeStamp and festivalDate <=:endTimeStamp ORDER BY festivalDate asc")
    fun fetchCalendarData(startTimeStamp: Long, endTimeStamp: Long): LiveData<List<FestivalDateEntity>>

    /**
     * Removes every row but keeps the table.
     */
    @Query("DELETE FROM festival_date_tbl")
    fun delete()
}
