/*
 * Carries a nullable status and message; it is the response type of the device-registration call.
 */
package com.veltevo.genevabible1599.model

data class DeviceGCM(
    val status: String?,
    val message: String?
)
