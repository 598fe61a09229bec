/*
 * Carries only a msg string and a result string, nothing else.
 */
package com.veltevo.genevabible1599.model

data class Referrer(
    val msg: String,
    val result: String
)
