package com.veltevo.genevabible1599.model

import com.veltevo.genevabible1599.entity.WallpaperDetails

/**
 * The wallpapers of one category page.
 */
data class WallpaperData(
    val img_list: List<WallpaperDetails>
)
