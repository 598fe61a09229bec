package com.statusandstickers.babystickers.entities

/**
 * One sticker of a stored pack, kept inside StickerPackEntity as JSON by StickersTypeConverter.
 */
data class StickerEntity(
    val image_file: String,
    val emojis: String
)
