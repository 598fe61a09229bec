/*
 * Holds an account id with error and result strings, none of them nullable.
 */
package com.veltevo.genevabible1599.model

data class ForgetModel(
    val account_id: String,
    val error: String,
    val result: String
)
