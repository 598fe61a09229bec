/*
 * Thin pass-through over ReminderDAO for reminder entities. Reads come back either as observable
 * LiveData or as plain lists for a time range, and inserts and deletes are suspend functions that
 * must be called from a coroutine.
 */
package com.veltevo.genevabible1599.repository

import androidx.lifecycle.LiveData
import com.veltevo.genevabible1599.dao.ReminderDAO
import com.veltevo.genevabible1599.entity.ReminderEntity

class ReminderRepository(private val reminderDAO: ReminderDAO) {

    fun fetch(timeStamp: Long): LiveData<List<ReminderEntity>> {
        return reminderDAO.fetch(timeStamp)
    }

    /**
     * Unlike fetch, this returns a plain List that is read once, rather than LiveData that updates
     * when the data changes.
     */
    fun fetchNotes(startTimeStamp: Long, endTimeStamp: Long): List<ReminderEntity> {
        return reminderDAO.fetchNotes(startTimeStamp, endTimeStamp)
    }

    fun fetchAllReminder(): LiveData<List<ReminderEntity>> {
        return reminderDAO.fetchAllReminder()
    }

    fun fetchByMonth(startTimeStamp: Long, endTimeStamp: Long):List<ReminderEntity>{
        return reminderDAO.fetchByMonth(startTimeStamp, endTimeStamp)
    }

    suspend fun insert(reminderEntity: ReminderEntity) {
        return reminderDAO.insert(reminderEntity)
    }

    suspend fun delete(reminderEntity: ReminderEntity) {
        return reminderDAO.delete(reminderEntity)
    }


}
