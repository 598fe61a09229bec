/*
 * Room access to sticker_pack_tbl: insert-or-replace, update and delete by entity, and look up one
 * pack by identifier. All packs can be read ordered by viewType, either as LiveData that re-emits
 * on change or as a synchronous list.
 */
package com.veltevo.genevabible1599.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.veltevo.genevabible1599.entity.StickerPackEntity

@Dao
interface StickersDAO {

    /**
     * REPLACE overwrites a pack whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(checkListEntity: StickerPackEntity)

    /**
     * Matches on the primary key; if no row matches, nothing changes.
     */
    @Update
    fun update(checkListEntity: StickerPackEntity)

    @Delete
    fun delete(checkListEntity: StickerPackEntity)

    @Query("SELECT * FROM sticker_pack_tbl ORDER By viewType ASC")
    fun fetch(): LiveData<List<StickerPackEntity>>

    @Query("SELECT * FROM sticker_pack_tbl ORDER By viewType ASC")
    fun fetchAll(): List<StickerPackEntity>

    /**
     * identifier is not the primary key; when several rows share it, Room returns the first one
     * found.
     */
    @Query("SELECT * FROM sticker_pack_tbl Where identifier = :identifier")
    fun fetchsingledata(identifier: String):StickerPackEntity
}
