package com.veltevo.genevabible1599.model

/**
 * Reply of the sign-in and register calls: result "1" marks success, data holds the account.
 */
data class Signup(
    val data: List<SignData>,
    val error: String,
    val result: String
)
