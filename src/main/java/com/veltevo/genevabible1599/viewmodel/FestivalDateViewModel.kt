/*
 * Gives the UI access to festival date records. The constructor gets a DAO from
 * AppDatabase.getInstance and wraps it in a FestivalDateRepository, and every method forwards to
 * that repository. Inserts run on the IO dispatcher in viewModelScope, while reads hand back the
 * repository's LiveData or plain list.
 */
package com.veltevo.genevabible1599.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.veltevo.genevabible1599.database.AppDatabase
import com.veltevo.genevabible1599.entity.FestivalDateEntity
import com.veltevo.genevabible1599.repository.FestivalDateRepository
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Each call below except insert is wrapped in runBlocking, so the calling thread waits until the repository
 * returns.
 */
class FestivalDateViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Nullable only because it is assigned in init; it is never cleared afterwards, so the ?.
     * calls below always reach the repository.
     */
    private var festivalDateRepository: FestivalDateRepository? = null

    init {
        val festivalDateDAO = AppDatabase.getInstance(application).festivalDateDAO()
        festivalDateRepository = FestivalDateRepository(festivalDateDAO)
    }

    fun insert(festivalDateEntity: FestivalDateEntity) {
        // launch returns at once, so a fetch made straight after may not see the new row yet, and
        // the write is cancelled if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            festivalDateRepository?.insert(festivalDateEntity)
        }
    }

    fun fetchFestivalDate(): LiveData<List<FestivalDateEntity>>? = runBlocking {
        festivalDateRepository?.fetchFestivalDate()
    }

    fun fetchCalendarData(startTimeStamp: Long, endTimeStamp: Long): LiveData<List<FestivalDateEntity>>? = runBlocking {
        festivalDateRepository?.fetchCalendarData(startTimeStamp, endTimeStamp)
    }

    fun fetchSelectedCalendarData(startTimeStamp: Long, endTimeStamp: Long): List<FestivalDateEntity>? = runBlocking {
        festivalDateRepository?.fetchSelectedCalendarData(startTimeStamp, endTimeStamp)
    }
}
