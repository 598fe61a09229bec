/*
 * Holds a category list together with a multi-category flag stored as a string.
 */
package com.veltevo.genevabible1599.model

data class CategoriesTitle (
    val category_list: List<CategoriesInfo>,
    val is_multi_cat_enabled: String)
