/*
 * Callback contract that passes a highlight color code string when highlighting is clicked.
 */
package com.veltevo.genevabible1599.interfaces

interface VerseHighlight {
    fun onHighlightClicked(colorCode: String)
}
