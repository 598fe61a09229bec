/*
 * Carries a list of detail strings together with a result string.
 */
package com.veltevo.genevabible1599.model

data class Reportclim(
    val listDetails: List<String>,
    val result: String
)
