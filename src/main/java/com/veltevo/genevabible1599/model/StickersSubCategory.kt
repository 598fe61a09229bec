package com.veltevo.genevabible1599.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One sticker of a pack in assets/stickers/contents.json; image_file is its file name in the
 * pack's folder.
 */
data class StickersSubCategory(
    val image_file: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image_file)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StickersSubCategory> {
        override fun createFromParcel(parcel: Parcel): StickersSubCategory {
            return StickersSubCategory(parcel)
        }

        override fun newArray(size: Int): Array<StickersSubCategory?> {
            return arrayOfNulls(size)
        }
    }
}
