/*
 * Reports that a push notification was viewed, building the Retrofit Call through an API interface
 * that is created once when the repository is constructed.
 */
package com.veltevo.genevabible1599.repository

import com.veltevo.genevabible1599.model.DeviceGCM
import com.veltevo.genevabible1599.retrofit.ApiClient
import com.veltevo.genevabible1599.retrofit.ApiInterface
import retrofit2.Call

class PushNotificationRepository {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiClient.getClientInterface()
    }

    /**
     * The four ids are forwarded in the order given, and the Call is returned unexecuted, so the
     * caller must enqueue or execute it; the result is null if no interface was obtained in init.
     */
    fun  viewedPushNotification(devAppId:String, appDeviceId:String , pushNotifyId:String, packageName:String): Call<DeviceGCM>? {
        var pushNotificationData: Call<DeviceGCM>? = null
        if (apiInterface != null) {
            pushNotificationData = apiInterface!!.viewedPushNotification(devAppId,
                    appDeviceId, pushNotifyId, packageName)
        }
        return pushNotificationData
    }
}
