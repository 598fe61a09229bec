/*
 * Gives the UI access to stored reminders through a ReminderRepository built over the app
 * database's reminder DAO. Writes run as coroutines in viewModelScope and return their Job, so
 * they are cancelled if the view model is cleared first. Reads wrap the repository call in
 * runBlocking and return only once it completes.
 */
package com.veltevo.genevabible1599.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.veltevo.genevabible1599.dao.ReminderDAO
import com.veltevo.genevabible1599.database.AppDatabase
import com.veltevo.genevabible1599.entity.ReminderEntity
import com.veltevo.genevabible1599.repository.ReminderRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ReminderViewModel(application: Application) : AndroidViewModel(application) {
    private val reminderRepo: ReminderRepository

    init {
        // This is built in init, so the repository exists before any method below can be called.
        val daoAccess: ReminderDAO = AppDatabase.getInstance(application).reminderDAO()
        reminderRepo = ReminderRepository(daoAccess)
    }

    /**
     * The returned Job lets a caller wait on or cancel the write.
     */
    fun insert(reminderEntity: ReminderEntity): Job = viewModelScope.launch {
        reminderRepo.insert(reminderEntity)
    }

    fun delete(reminderEntity: ReminderEntity): Job = viewModelScope.launch {
        reminderRepo.delete(reminderEntity)
    }

    // The queries below run synchronously on the calling thread.
    fun fetchAllReminder(): LiveData<List<ReminderEntity>> = runBlocking {
        reminderRepo.fetchAllReminder()
    }

    @Throws(InterruptedException::class)
    fun fetch(timeStamp: Long): LiveData<List<ReminderEntity>> = runBlocking {
        reminderRepo.fetch(timeStamp)
    }

    /**
     * Returns a plain list rather than LiveData, so the result will not update when reminders
     * change later.
     */
    fun fetchNotes(startTimeStamp: Long, endTimeStamp: Long): List<ReminderEntity> = runBlocking {
        reminderRepo.fetchNotes(startTimeStamp, endTimeStamp)
    }

    @Throws(InterruptedException::class)
    fun fetchByMonth(startTimeStamp: Long, endTimeStamp: Long): List<ReminderEntity> = runBlocking {
        reminderRepo.fetchByMonth(startTimeStamp, endTimeStamp)
    }

}
