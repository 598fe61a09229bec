/*
 * Gives callers festival dates through festivalDateDAO: insert is a suspend call, the two LiveData
 * reads are for observers, and fetchSelectedCalendarData returns a plain list for a one-off read.
 */
package com.veltevo.genevabible1599.repository

import androidx.lifecycle.LiveData
import com.veltevo.genevabible1599.dao.FestivalDateDAO
import com.veltevo.genevabible1599.entity.FestivalDateEntity

/**
 * Passes each call straight to festivalDateDAO. The blocking calls run on the caller's thread.
 */
class FestivalDateRepository(private val festivalDateDAO: FestivalDateDAO) {

    suspend fun insert(festivalDateEntity: FestivalDateEntity) {
        festivalDateDAO.insert(festivalDateEntity)
    }

    fun fetchFestivalDate(): LiveData<List<FestivalDateEntity>> {
        return festivalDateDAO.fetchFestivalDate()
    }

    /**
     * Both timestamps go to the DAO unchanged; whether the ends are inclusive is decided there.
     */
    fun fetchCalendarData(startTimeStamp: Long, endTimeStamp: Long): LiveData<List<FestivalDateEntity>> {
        return festivalDateDAO.fetchCalendarData(startTimeStamp, endTimeStamp)
    }

    fun fetchSelectedCalendarData(startTimeStamp: Long, endTimeStamp: Long): List<FestivalDateEntity> {
        return festivalDateDAO.fetchSelectedCalendarData(startTimeStamp, endTimeStamp)
    }
}
