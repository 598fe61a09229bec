/*
 * Callback contract that passes an image string, a title and a sticker pack, each nullable.
 */
package com.veltevo.genevabible1599.interfaces

import com.veltevo.genevabible1599.entity.StickerPackEntity

interface StickersAddCliked {
    fun onStickerValue(img:String?, title:String?, stickerList: StickerPackEntity?)
}
