package com.veltevo.genevabible1599.model

/**
 * Reply of the wallpaper list call: result "1" marks a usable data payload.
 */
data class WallpaperEntity(
    val data: WallpaperData,
    val result: String
)
