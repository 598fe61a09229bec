package com.veltevo.genevabible1599.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.veltevo.genevabible1599.entity.ReminderEntity

@Dao
interface ReminderDAO {
    @Insert
    fun insert(reminderEntity: ReminderEntity)

    @Query("SELECT * FROM reminder_tbl ORDER BY reminder_date asc")
    fun fetchAllReminder(): LiveData<List<ReminderEntity>>

    /**
     * Matches only reminders stored at exactly this timestamp.
     */
    @Query("SELECT * FROM reminder_tbl where reminder_date = :timeStamp ORDER BY reminder_date asc")
    fun fetch(timeStamp:Long): LiveData<List<ReminderEntity>>

    /**
     * reminder_date is cast to INTEGER so text values compare numerically. Both bounds are
     * inclusive.
     */
    @Query("SELECT * FROM reminder_tbl WHERE CAST(reminder_date AS INTEGER) >= :startTimeStamp AND CAST(reminder_date AS INTEGER) <=:endTimeStamp ORDER BY CAST(reminder_date AS INTEGER) ASC")
    fun fetchByMonth(startTimeStamp: Long, endTimeStamp: Long): List<ReminderEntity>

    /**
     * Filters the same way as fetchByMonth, but sorts on the raw column. Text values would order
     * "10" before "9".
     */
    @Query("SELECT * FROM reminder_tbl WHERE CAST(reminder_date AS INTEGER) >= :startTimeStamp AND CAST(reminder_date AS INTEGER) <=:endTimeStamp ORDER BY reminder_date asc")
    fun fetchNotes(startTimeStamp: Long, endTimeStamp: Long): List<ReminderEntity>

    @Delete
    fun delete(reminderEntity: ReminderEntity)

}
