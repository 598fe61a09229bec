/*
 * Forwards the developer app id, device id, push notification id and package name to
 * PushNotificationRepository.viewedPushNotification and returns its Retrofit Call<DeviceGCM> for
 * the caller to run.
 */
package com.veltevo.genevabible1599.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.veltevo.genevabible1599.model.DeviceGCM
import com.veltevo.genevabible1599.repository.PushNotificationRepository
import kotlinx.coroutines.runBlocking
import retrofit2.Call

class PushNotificationViewModel(application: Application) : AndroidViewModel(application) {

    private var pushNotificationRepository: PushNotificationRepository? = null

    init {
        pushNotificationRepository = PushNotificationRepository()
    }

    /**
     * The repository is set in init and never cleared, so this ?. call always reaches it.
     */
    fun viewedPushNotification(devAppId: String,appDeviceId: String,pushNotifyId: String,packageName: String): Call<DeviceGCM>? = runBlocking {
        pushNotificationRepository?.viewedPushNotification(devAppId,appDeviceId,pushNotifyId,packageName)
    }

}
