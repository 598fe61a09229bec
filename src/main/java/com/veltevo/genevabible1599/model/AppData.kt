/*
 * Data holder that pairs a Data payload with a result string.
 */
package com.veltevo.genevabible1599.model

data class AppData(
        val data: Data,
        val result: String
)
