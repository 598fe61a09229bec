/*
 * Pairs a mutable, nullable image string with a required title.
 */
package com.veltevo.genevabible1599.model

data class MenuModel (
    var image: String?,
    var title: String
)
