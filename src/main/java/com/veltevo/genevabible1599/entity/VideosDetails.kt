/*
 * Holds one favourite video as a row of favorite_videos_tbl, and lets it cross Android component
 * boundaries as a Parcelable. writeToParcel flattens the eight fields in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order.
 */
package com.veltevo.genevabible1599.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_videos_tbl")
data class VideosDetails (@PrimaryKey(autoGenerate = true) val id: Int,
                          @ColumnInfo(name = "videoId") val video_id: String?,
                          val video_thumb_img_url: String?,
                          val video_title: String?,
                          val video_type: String?,
                          val video_url: String?,
                          @ColumnInfo(name = "videoTitle") val tittle_name: String?,
                          val favourite_added: Long): Parcelable {
    /**
     * The order is the Int id, six nullable Strings from video_id to tittle_name, then the Long
     * timestamp; a field added in only one of the two methods shifts all later values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()) {
    }

    /**
     * For example, a video with id 5 is written as 5, then video_id through tittle_name, then
     * favourite_added, which matches the constructor's reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(video_id)
        dest.writeString(video_thumb_img_url)
        dest.writeString(video_title)
        dest.writeString(video_type)
        dest.writeString(video_url)
        dest.writeString(tittle_name)
        dest.writeLong(favourite_added)

    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up that static field to rebuild VideosDetails objects
     * and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<VideosDetails> {
        override fun createFromParcel(parcel: Parcel): VideosDetails {
            return VideosDetails(parcel)
        }

        override fun newArray(size: Int): Array<VideosDetails?> {
            return arrayOfNulls(size)
        }
    }
}
