package com.veltevo.genevabible1599.parser

import android.content.Context
import com.veltevo.genevabible1599.model.MenuModel
import org.json.JSONObject

/**
 * Reads the menus from assets/menu.json: 1 Home (day), 2 verse features, 3 Reading drawer, 4 Home
 * (night). The adapters act on an entry by its position, so the file keeps their order; image is a
 * drawable name.
 */
class MenuParser {

    fun parse(context: Context, type: Int): ArrayList<MenuModel> {
        val json = context.assets.open("menu.json").bufferedReader().use { it.readText() }
        val entries = JSONObject(json).getJSONArray(type.toString())
        val menuList = ArrayList<MenuModel>()
        for (i in 0 until entries.length()) {
            val entry = entries.getJSONObject(i)
            menuList.add(MenuModel(entry.getString("image"), entry.getString("title")))
        }
        return menuList
    }
}
