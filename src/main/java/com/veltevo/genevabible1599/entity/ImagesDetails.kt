/*
 * Holds one favourite image as a row of favorite_images_tbl, and lets it pass between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the six fields
 * in the same order, and CREATOR relies on that order to rebuild objects.
 */
package com.veltevo.genevabible1599.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_images_tbl")
data class ImagesDetails(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "imgId") val image_id: String?,
    val image_title: String?,
    val image_url: String?,
    @ColumnInfo(name = "imgTittle") val tittle_name: String?,
    val favourite_added: Long
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them: an Int, four nullable Strings, then
     * a Long; any mismatch shifts every later value.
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
     * Named CREATOR because Android looks up that static field to recreate ImagesDetails from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ImagesDetails> {
        override fun createFromParcel(parcel: Parcel): ImagesDetails {
            return ImagesDetails(parcel)
        }

        override fun newArray(size: Int): Array<ImagesDetails?> {
            return arrayOfNulls(size)
        }
    }
}
