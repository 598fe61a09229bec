package com.veltevo.genevabible1599.interfaces

/**
 * Identifies a verse by its title and its book, chapter and verse numbers.
 */
interface ReadVerse {
     fun onReadVerse(title:String,bookNumber:Int,chapterNumber:Int,verseNum:Int)
}
