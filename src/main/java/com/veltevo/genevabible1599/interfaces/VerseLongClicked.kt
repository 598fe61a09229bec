/*
 * Callback contract that hands over the Verse that received a long click.
 */
package com.veltevo.genevabible1599.interfaces

import com.veltevo.genevabible1599.model.Verse

interface VerseLongClicked {
    fun onVerseLongClicked(verse: Verse)
}
