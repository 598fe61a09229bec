package com.veltevo.genevabible1599.model

/**
 * A verse of the day. verse is one number ("5") or a range ("5--7"); status 1 marks the verse
 * shown today and verseTimeStamp the time it was shown.
 */
class VerseModel {
    var book_Id: Int? = null
    var chapter: Int? = null
    var verse: String? = null
    var content: String? = null
    var verseTimeStamp: Long = 0
    var status: Int = 0
}
