/*
 * Holds an OTP string alongside error and result strings, none of them nullable.
 */
package com.veltevo.genevabible1599.model

data class EmailVerfication(
    val OTP: String,
    val error: String,
    val result: String
)
