package com.veltevo.genevabible1599.interfaces

/**
 * Passes a theme color status string, which may be null.
 */
interface ThemeColor {
    fun onThemeColor(status: String?)
}
