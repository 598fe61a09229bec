/*
 * Holds a book and chapter number, both zero until set, plus shared key constants.
 */
package com.veltevo.genevabible1599.model

class MarkAsReadModel {

    var bookNum: Int = 0
    var chapterNum: Int = 0

    companion object
    {
        val KEY_BOOK_NUM: String = "book_num"
        val KEY_CHAPTER_NUM: String = "chapter_num"
    }

}
