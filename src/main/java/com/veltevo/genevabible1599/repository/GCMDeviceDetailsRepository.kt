/*
 * Prepares the Retrofit call that reports this device's push id and app details to the backend,
 * using the client interface that ApiClient gives once, when the repository is built.
 */
package com.veltevo.genevabible1599.repository

import com.veltevo.genevabible1599.model.DeviceGCM
import com.veltevo.genevabible1599.retrofit.ApiClient
import com.veltevo.genevabible1599.retrofit.ApiInterface
import retrofit2.Call

class GCMDeviceDetailsRepository {

    /**
     * Set once in init; if ApiClient gives null, every updateGCMId returns null.
     */
    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiClient.getClientInterface()
    }

    /**
     * Builds the device registration call; nothing is sent until the caller runs it. Returns null
     * when no client was built.
     */
    fun updateGCMId(devAppId: String, devIdType: String, appDeviceId: String, devGCMId: String, appDevice: String, appMode: String, appName: String,
                    appVersion: String, deviceVersion: String, language: String, countryCode: String, packageName: String): Call<DeviceGCM>? {
        var deviceData: Call<DeviceGCM>? = null
        if (apiInterface != null) {
            // The twelve arguments are passed positionally, so their order must match the
            // parameters of updateDevice.
            deviceData = apiInterface!!.updateDevice(devAppId, devIdType, appDeviceId, devGCMId, appDevice, appMode, appName,
                appVersion, deviceVersion, language, countryCode, packageName)
        }
        return deviceData
    }
}
