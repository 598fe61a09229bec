package com.veltevo.genevabible1599.interfaces

import com.veltevo.genevabible1599.model.Verse

/**
 * Reports the selected verse.
 */
interface SelectedVerse {
    fun onSelectedVerse(verse: Verse)
}
