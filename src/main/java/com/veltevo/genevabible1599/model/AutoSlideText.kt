/*
 * Data holder carrying a single mutable, nullable title string.
 */
package com.veltevo.genevabible1599.model

data class AutoSlideText(
    var title: String?
)
