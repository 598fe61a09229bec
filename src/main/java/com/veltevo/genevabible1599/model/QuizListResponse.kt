/*
 * Pairs a list of QuizList rows with msg and result strings.
 */
package com.veltevo.genevabible1599.model

data class QuizListResponse(
    val `data`: List<QuizList>,
    val msg: String,
    val result: String
)
