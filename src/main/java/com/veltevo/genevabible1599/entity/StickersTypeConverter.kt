/*
 * Lets Room keep a List of StickerEntity in one text column by converting it to and from a Gson
 * JSON array.
 */
package com.veltevo.genevabible1599.entity

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.statusandstickers.babystickers.entities.StickerEntity

class StickersTypeConverter {

    @TypeConverter
    fun listToJson(value: List<StickerEntity>?): String = Gson().toJson(value)

    @TypeConverter
    fun jsonToList(value: String): List<StickerEntity> {
        val objects =
            Gson().fromJson(value, Array<StickerEntity>::class.java) as Array<StickerEntity>
        return objects.toList()
    }
}
