package com.veltevo.genevabible1599.interfaces

/**
 * Identifies a verse by book, chapter and verse numbers; only the title may be null.
 */
interface ReadVerse {
     fun onReadVerse(title:String?,bookNumber:Int,chapterNumber:Int,verseNum:Int)
}
