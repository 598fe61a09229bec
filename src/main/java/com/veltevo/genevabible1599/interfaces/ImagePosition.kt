/*
 * Callback contract that reports an image position, which may be null.
 */
package com.veltevo.genevabible1599.interfaces

interface ImagePosition {
    fun onImagePosition(position:Int?)
}
