/*
 * Retrofit callback for a DeviceGCM request; on a transport failure it prints the throwable's
 * message to standard output.
 */
package com.veltevo.genevabible1599.activity

import com.veltevo.genevabible1599.model.DeviceGCM
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeviceGcmCallback : Callback<DeviceGCM> {
    override fun onResponse(call: Call<DeviceGCM>, response: Response<DeviceGCM>) {
        if (response.isSuccessful) {
        }
    }

    override fun onFailure(call: Call<DeviceGCM>, t: Throwable) {
        println("Error message apiReferrer " + t.message)
    }
}
