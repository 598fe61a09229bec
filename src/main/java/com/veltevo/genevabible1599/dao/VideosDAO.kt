/*
 * Room access to favorite_videos_tbl, keyed by videoId: list all favorites, add one, delete by id,
 * check whether an id is saved, and read its stored videoTitle.
 */
package com.veltevo.genevabible1599.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.veltevo.genevabible1599.entity.VideosDetails

@Dao
interface VideosDAO
{
    @Query("SELECT * FROM favorite_videos_tbl")
    fun getFavoriteVideos(): List<VideosDetails>

    // The default ABORT strategy throws if this videoId's row already exists.
    @Insert
    fun insert(favoriteVideos: VideosDetails)

    @Query("DELETE FROM favorite_videos_tbl WHERE videoId = :videoId")
    fun deleteSingleData(videoId: String);

    // True when at least one row has this videoId; Room maps the 1 or 0 to a Boolean.
    @Query("SELECT EXISTS(SELECT 1 FROM favorite_videos_tbl WHERE videoId = :videoId)")
    fun getFavoriteVideo(videoId: String):Boolean

    @Query("SELECT videoTitle FROM favorite_videos_tbl WHERE videoId = :videoId")
    fun getTittleName(videoId: String):String
}
