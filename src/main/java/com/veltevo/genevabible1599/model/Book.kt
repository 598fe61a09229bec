/*
 * Carries a book's number, full and short titles and chapter count in Parcelable form.
 * writeToParcel emits int, string, string, int, and the protected Parcel constructor, reached
 * through CREATOR, reads them back in that exact order. Any added field must be written and read
 * at the same position.
 */
package com.veltevo.genevabible1599.model

import android.os.Parcel
import android.os.Parcelable

open class Book : Parcelable {
    var bookNum: Int = 0
    var title: String? = null
    var shortTitle: String? = null
    var chapterCount: Int = 0

    constructor() {}

    protected constructor(`in`: Parcel) {
        bookNum = `in`.readInt()
        title = `in`.readString()
        shortTitle = `in`.readString()
        chapterCount = `in`.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(bookNum)
        dest.writeString(title)
        dest.writeString(shortTitle)
        dest.writeInt(chapterCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        const val KEY_BOOK_NUM = "book_num"
        const val KEY_CHAPTER_COUNT = "chapter_count"
        const val KEY_TITLE = "title"

        @JvmField val CREATOR: Parcelable.Creator<Book> = object : Parcelable.Creator<Book> {
            override fun createFromParcel(`in`: Parcel): Book {
                return Book(`in`)
            }

            override fun newArray(size: Int): Array<Book?> {
                return arrayOfNulls(size)
            }
        }
    }
}
