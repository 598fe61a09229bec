/*
 * Callback contract that passes a list of wallpaper details together with an integer position.
 */
package com.veltevo.genevabible1599.interfaces

import com.veltevo.genevabible1599.entity.WallpaperDetails

interface VerseImagePosition {
    fun onImages(position:Int, imagesList:List<WallpaperDetails>)
}
