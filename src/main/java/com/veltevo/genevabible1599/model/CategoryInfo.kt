/*
 * Describes one category by id, title, colour and image URL, all strings.
 */
package com.veltevo.genevabible1599.model

data class CategoryInfo (
    val categoryColor: String,
    val categoryId: String,
    val categoryImageUrl: String,
    val categoryTitle: String
)
