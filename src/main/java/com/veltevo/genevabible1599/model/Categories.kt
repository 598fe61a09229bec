/*
 * Response wrapper that pairs a CategoriesTitle payload with message and result strings.
 */
package com.veltevo.genevabible1599.model

data class Categories(
    val data: CategoriesTitle,
    val msg: String,
    val result: String
)
