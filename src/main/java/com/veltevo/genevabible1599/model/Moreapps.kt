/*
 * Wraps a list of StickersData entries with a result string.
 */
package com.veltevo.genevabible1599.model

data class Moreapps(
    val listData: List<StickersData>,
    val result: String
)
