/*
 * Gives the UI access to stored sticker packs through a StickersRepository that the init block
 * builds over the app database's stickers DAO. Inserts, updates and deletes are launched as
 * coroutines in viewModelScope and return without waiting. Reads use runBlocking, so the calling
 * thread waits for the repository's result.
 */
package com.veltevo.genevabible1599.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.veltevo.genevabible1599.database.AppDatabase
import com.veltevo.genevabible1599.entity.StickerPackEntity
import com.veltevo.genevabible1599.repository.StickersRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class StickerslistViewModel(application: Application) : AndroidViewModel(application) {
    private val stickersRepository: StickersRepository

    init {
        val db = AppDatabase.getInstance(application)
        val dao = db.stickersDAO()
        stickersRepository = StickersRepository(dao)
    }

    /**
     * Writes run in viewModelScope, so they are cancelled if the ViewModel is cleared before they
     * finish; insert and delete return the launched Job, while update returns Unit.
     */
    fun insert(stickerPackEntity: StickerPackEntity) = viewModelScope.launch {
        stickersRepository.insert(stickerPackEntity)
    }

    fun update(stickerPackEntity: StickerPackEntity) {
        viewModelScope.launch {
            stickersRepository.update(stickerPackEntity)
        }
    }

    fun delete(stickerPackEntity: StickerPackEntity) = viewModelScope.launch {
        stickersRepository.delete(stickerPackEntity)
    }

    fun fetch(): LiveData<List<StickerPackEntity>> = runBlocking {
        stickersRepository.fetch()
    }

    /**
     * Returns whatever entity the repository finds for the given type string, after blocking the
     * calling thread.
     */
    fun fetchsingledata(type: String): StickerPackEntity = runBlocking {
        return@runBlocking stickersRepository.fetchsingledata(type)
    }

}
