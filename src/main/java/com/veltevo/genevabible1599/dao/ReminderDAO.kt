/*
 * Room access to reminder_tbl, with every read sorted by timeStamp ascending. It returns all
 * reminders or an exact timestamp as LiveData, or an inclusive range as a plain list on the
 * caller's thread. Inserts replace on a key conflict, and deletes go by entity.
 */
package com.veltevo.genevabible1599.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veltevo.genevabible1599.entity.ReminderEntity

@Dao
interface ReminderDAO {
    /**
     * REPLACE removes the conflicting row and inserts the new one, so saving a reminder with an
     * existing key overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(reminderEntity: ReminderEntity)

    @Query("SELECT * FROM reminder_tbl ORDER BY timeStamp asc")
    fun fetchAllReminder(): LiveData<List<ReminderEntity>>

    /**
     * Only rows whose timeStamp equals the argument exactly, so a value one unit off matches
     * nothing.
     */
    @Query("SELECT * FROM reminder_tbl where timeStamp = :timeStamp ORDER BY timeStamp asc")
    fun fetch(timeStamp:Long): LiveData<List<ReminderEntity>>

    /**
     * Both bounds are inclusive.
     */
    @Query("SELECT * FROM reminder_tbl WHERE timeStamp >= :startTimeStamp AND timeStamp <=:endTimeStamp ORDER BY timeStamp ASC")
    fun fetchByMonth(startTimeStamp: Long, endTimeStamp: Long): List<ReminderEntity>

    /**
     * Filters and sorts the same way as fetchByMonth.
     */
    @Query("SELECT * FROM reminder_tbl WHERE timeStamp >= :startTimeStamp AND timeStamp <=:endTimeStamp ORDER BY timeStamp asc")
    fun fetchNotes(startTimeStamp: Long, endTimeStamp: Long): List<ReminderEntity>

    /**
     * Room deletes the row with this entity's primary key and ignores the other field values.
     */
    @Delete
    fun delete(reminderEntity: ReminderEntity)

}
