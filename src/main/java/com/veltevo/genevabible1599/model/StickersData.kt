/*
 * Moves one more-apps entry between components as a Parcelable. writeToParcel writes thumburl then
 * appurl, and the Parcel constructor reads them back in that order. CREATOR rebuilds single
 * instances and empty arrays.
 */
package com.veltevo.genevabible1599.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One app of the more-apps list: its thumbnail and its store link.
 */
data class StickersData(
    val thumburl: String,
    val appurl: String
) : Parcelable {
    /**
     * !! throws if the parcel holds null where a string is expected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Must match the read order in the Parcel constructor, or the two fields swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumburl)
        parcel.writeString(appurl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StickersData> {
        override fun createFromParcel(parcel: Parcel): StickersData {
            return StickersData(parcel)
        }

        /**
         * The slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<StickersData?> {
            return arrayOfNulls(size)
        }
    }
}
