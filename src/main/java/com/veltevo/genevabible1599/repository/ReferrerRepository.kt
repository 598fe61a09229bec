/*
 * Sends referrer details, together with device, package and version information, to the server
 * through an API interface that ApiClient.createReferrer supplies when the repository is built.
 */
package com.veltevo.genevabible1599.repository

import com.veltevo.genevabible1599.model.Referrer
import com.veltevo.genevabible1599.retrofit.ApiClient
import com.veltevo.genevabible1599.retrofit.ApiInterface
import retrofit2.Call

class ReferrerRepository {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiClient.createReferrer()
    }

    /**
     * The six strings are forwarded in this order to ApiInterface.putReferrer, and the resulting
     * Call is unexecuted, or null when no interface exists.
     */
    fun putReferrer(
            deviceType: String,
            deviceUDID: String,
            packageName: String,
            referer: String,
            is_dev_or_prod: String,
            versionName: String
    ): Call<Referrer>? {
        var referrerData: Call<Referrer>? = null
        if (apiInterface != null) {
            referrerData = apiInterface!!.putReferrer(deviceType,
                    deviceUDID, packageName, referer, is_dev_or_prod, versionName)
        }
        return referrerData
    }
}
