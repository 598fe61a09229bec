package com.veltevo.genevabible1599.interfaces

/**
 * Signals that stickers were added, passing a title.
 */
interface StickersAdded {
    fun onStickersAdded(title:String)
}
