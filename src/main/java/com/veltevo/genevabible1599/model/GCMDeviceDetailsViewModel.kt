/*
 * Forwards twelve device and app strings to GCMDeviceDetailsRepository.updateGCMId and returns the
 * resulting Retrofit Call, which the caller still has to execute or enqueue. The repository is
 * created once, when the view model is constructed, and is reused by every insertGCMId call.
 */
package com.veltevo.genevabible1599.model

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.veltevo.genevabible1599.repository.GCMDeviceDetailsRepository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class GCMDeviceDetailsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Because this is nullable, insertGCMId returns null instead of a Call when it is unset.
     */
    private var gcmDeviceDetailsRepository :GCMDeviceDetailsRepository? = GCMDeviceDetailsRepository()

    // Blocks the calling thread until the repository has built the registration call
    fun insertGCMId(devAppId:String,devIdType:String,appDeviceId:String ,devGCMId: String,appDevice :String ,appMode :String,appName :String ,
                    appVersion :String,deviceVersion :String ,language :String ,countryCode :String,packageName :String): Call<DeviceGCM>? = runBlocking {
        // Every argument is a String, so the order here must match updateGCMId's parameter order.
        return@runBlocking gcmDeviceDetailsRepository?.updateGCMId(devAppId,devIdType ,appDeviceId ,devGCMId,appDevice ,appMode ,appName ,
            appVersion ,deviceVersion ,language ,countryCode ,packageName)
    }

}
