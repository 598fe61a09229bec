package com.veltevo.genevabible1599.model

/**
 * One verse of a chapter, with the notes and highlight colour the library keeps for it.
 */
class Verse {
    var bookNum: Int = 0
    var chapterNum: Int = 0
    var verseNum: Int = 0
    var content: String? = null
    var notes: String? = null
    var highlightColor: String? = null
}
