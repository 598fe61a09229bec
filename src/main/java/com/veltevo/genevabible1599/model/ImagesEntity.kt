/*
 * Wraps an ImageData page with a message and a result string.
 */
package com.veltevo.genevabible1599.model

data class ImagesEntity(
    val data: ImageData,
    val msg: String,
    val result: String
)
