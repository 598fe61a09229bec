/*
 * Callback contract for body and footer font style, height and spacing choices, plus a footer size
 * signal that takes no arguments.
 */
package com.veltevo.genevabible1599.interfaces

interface FontStyle {
    fun onFontStyleSelected(position: Int, fontStyle: String)
    fun onFontHeight(value: Float)
    fun onFontSpacing(value: Float)
    fun onFooterFontHeight(value: Float)
    fun onFooterFontSpacing(value: Float)
    fun onFontFooterStyleSelected(positon: Int, fontStyle: String)
    fun onFooterFontSize()
}
