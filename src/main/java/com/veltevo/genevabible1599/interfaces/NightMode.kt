/*
 * Callback contract with one parameterless method that signals night mode selection.
 */
package com.veltevo.genevabible1599.interfaces

interface NightMode {
    fun onNightModeSelected()
}
