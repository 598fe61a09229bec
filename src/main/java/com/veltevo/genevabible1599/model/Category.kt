/*
 * Wraps a list of CategoryInfo entries with message and result strings.
 */
package com.veltevo.genevabible1599.model

data class Category (
    val data: List<CategoryInfo>,
    val msg: String,
    val result: String
)
