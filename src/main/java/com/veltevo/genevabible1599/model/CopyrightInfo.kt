package com.veltevo.genevabible1599.model

/**
 * Name and link pair; the URL is stored as an unchecked String.
 */
data class CopyrightInfo(
    val copyright_name: String,
    val copyright_url: String
)
