/*
 * Stores and reads sticker packs through the injected StickersDAO, exposing the whole set as
 * LiveData and single packs by their type string.
 */
package com.veltevo.genevabible1599.repository

import androidx.lifecycle.LiveData
import com.veltevo.genevabible1599.dao.StickersDAO
import com.veltevo.genevabible1599.entity.StickerPackEntity
import com.veltevo.genevabible1599.retrofit.ApiClient
import com.veltevo.genevabible1599.retrofit.ApiInterface

class StickersRepository(private val stickersDAO: StickersDAO) {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiClient.Newsmaddiecreate()
    }

    fun fetch(): LiveData<List<StickerPackEntity>> {
        return stickersDAO.fetch()
    }

    /**
     * Returns one pack looked up by type, read once rather than observed.
     */
    fun fetchsingledata(type: String): StickerPackEntity {
        return stickersDAO.fetchsingledata(type)
    }

    /**
     * Insert, update and delete are plain blocking calls, not suspend functions, so callers choose
     * the thread they run on.
     */
    fun insert(checkListEntity: StickerPackEntity) {
        return stickersDAO.insert(checkListEntity)
    }

    fun update(checkListEntity: StickerPackEntity) {
        return stickersDAO.update(checkListEntity)
    }

    fun delete(checkListEntity: StickerPackEntity) {
        return stickersDAO.delete(checkListEntity)
    }
}
