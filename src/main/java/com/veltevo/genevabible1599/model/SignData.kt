/*
 * Holds one account's email, first and last name, profile image and id.
 */
package com.veltevo.genevabible1599.model

data class SignData(
    val accountEmail: String,
    val accountFirstname: String,
    val accountLastname: String,
    val accountProfileImage: String,
    val account_id: String
)
