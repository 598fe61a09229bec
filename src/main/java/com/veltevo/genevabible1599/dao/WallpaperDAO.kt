/*
 * Room access to favorite_wallpaper_tbl, keyed by imgId: list all favorites, add one, delete by
 * id, check whether an id is saved, and read its stored imgTittle.
 */
package com.veltevo.genevabible1599.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.veltevo.genevabible1599.entity.WallpaperDetails

@Dao
interface WallpaperDAO
{
    @Query("SELECT * FROM favorite_wallpaper_tbl")
    fun getFavoriteImages(): List<WallpaperDetails>

    // The default ABORT strategy throws when the primary key already exists.
    @Insert
    fun insert(favoriteImages: WallpaperDetails)

    @Query("DELETE FROM favorite_wallpaper_tbl WHERE imgId = :imgId")
    fun deleteSingleData(imgId: String);

    // True when a row has this imgId; Room turns EXISTS's 1 or 0 into a Boolean.
    @Query("SELECT EXISTS(SELECT 1 FROM favorite_wallpaper_tbl WHERE imgId = :imgId)")
    fun getFavoriteImage(imgId: String):Boolean

    @Query("SELECT imgTittle FROM favorite_wallpaper_tbl WHERE imgId = :imgId")
    fun getTittleName(imgId: String):String
}
