package com.veltevo.genevabible1599.interfaces

/**
 * Passes a theme color status string.
 */
interface ThemeColor {
    fun onThemeColor(status: String)
}
