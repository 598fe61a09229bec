/*
 * Wraps a list of PasswordData records with error and result strings.
 */
package com.veltevo.genevabible1599.model

data class PasswordVerificationModel(
    val data: List<PasswordData>,
    val error: String,
    val result: String
)
