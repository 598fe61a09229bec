/*
 * Holds one quiz category's id, reference id, title and thumbnail URL.
 */
package com.veltevo.genevabible1599.model

data class QuizCategory(
    val categoryId: String,
    val categoryRefId: String,
    val categoryTitle: String,
    val catgoryThumbURL: String
)
