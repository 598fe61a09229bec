/*
 * Pairs a list of QuizCategory values with msg and result strings.
 */
package com.veltevo.genevabible1599.model

data class QuizResponse(
    val `data`: List<QuizCategory>,
    val msg: String,
    val result: String
)
