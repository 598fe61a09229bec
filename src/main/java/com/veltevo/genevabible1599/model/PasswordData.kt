/*
 * Holds one account's email, first name, phone, profile image and id.
 */
package com.veltevo.genevabible1599.model

data class PasswordData(
    val accountEmail: String,
    val accountFirstname: String,
    val accountPhone: String,
    val accountProfileImage: String,
    val account_id: String
)
