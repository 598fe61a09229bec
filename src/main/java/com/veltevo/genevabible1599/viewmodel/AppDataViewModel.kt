/*
 * Gives a screen the Retrofit call that fetches AppData for a package name, built on the interface
 * that ApiClient.getClientInterface() returns.
 */
package com.veltevo.genevabible1599.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.veltevo.genevabible1599.model.AppData
import com.veltevo.genevabible1599.retrofit.ApiClient
import com.veltevo.genevabible1599.retrofit.ApiInterface
import retrofit2.Call

class AppDataViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Taken once when the view model is made, and reused by every call it builds.
     */
    private val apiInterface: ApiInterface = ApiClient.getClientInterface()

    /**
     * Returns the unstarted configuration call for this package; the caller enqueues it.
     */
    fun fetchAppData(packageName: String): Call<AppData> {
        return apiInterface.fetchAppData(packageName)
    }
}
