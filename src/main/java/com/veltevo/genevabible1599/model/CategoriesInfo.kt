/*
 * Data holder for one category's id, name and thumbnail image URL string.
 */
package com.veltevo.genevabible1599.model

data class CategoriesInfo(
    val cat_thumb_img_url: String,
    val category_id: String,
    val category_name: String
)
