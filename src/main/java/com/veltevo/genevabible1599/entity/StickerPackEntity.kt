/*
 * Describes a sticker pack both as a row of sticker_pack_tbl and as a JSON object parsed by Gson.
 * The SerializedName and ColumnInfo values keep the JSON keys and the column names the same as the
 * property names.
 */
package com.veltevo.genevabible1599.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.statusandstickers.babystickers.entities.StickerEntity

@Entity(tableName = "sticker_pack_tbl")
data class StickerPackEntity (
    @PrimaryKey val id: Int,
    val adds: Int,
    @SerializedName("android_play_store_link")
    @ColumnInfo(name = "android_play_store_link")
    val android_play_store_link: String,
    @SerializedName("identifier")
    @ColumnInfo(name = "identifier")
    val identifier: String,
    val premium: Int,
    val stickerEntities: List<StickerEntity>,
    @SerializedName("publisher")
    @ColumnInfo(name = "publisher")
    val publisher: String,
    @SerializedName("name")
    @ColumnInfo(name = "name")
    val name: String,
    @SerializedName("tray_image_file")
    @ColumnInfo(name = "tray_image_file")
    val tray_image_file: String,
    val viewType: Int,
    val pack_added: Int
)
