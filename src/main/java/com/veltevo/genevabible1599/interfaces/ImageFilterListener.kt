/*
 * Callback contract that hands a chosen ImageFilter to the implementing listener.
 */
package com.veltevo.genevabible1599.interfaces

import com.veltevo.genevabible1599.model.ImageFilter

interface ImageFilterListener {
    fun onFilterSelected(imageFilter: ImageFilter)
}
