/*
 * Defines a favourite-wallpaper row that Room stores in favorite_wallpaper_tbl and that can also
 * pass between Android components as a Parcel. Room maps two properties to renamed columns, and
 * the Parcel constructor and writeToParcel must agree field by field.
 */
package com.veltevo.genevabible1599.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_wallpaper_tbl")
data class WallpaperDetails(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "imgId") val image_id: String?,
    val image_title: String?,
    val image_url: String?,
    @ColumnInfo(name = "imgTittle") val tittle_name: String?,
    val favourite_added: Long
) : Parcelable {
    /**
     * Reads values in the same order writeToParcel writes them: id, image_id, image_title,
     * image_url, tittle_name, favourite_added. Changing one side alone shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(image_id)
        parcel.writeString(image_title)
        parcel.writeString(image_url)
        parcel.writeString(tittle_name)
        parcel.writeLong(favourite_added)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when rebuilding the object from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<WallpaperDetails> {
        override fun createFromParcel(parcel: Parcel): WallpaperDetails {
            return WallpaperDetails(parcel)
        }

        override fun newArray(size: Int): Array<WallpaperDetails?> {
            return arrayOfNulls(size)
        }
    }
}
