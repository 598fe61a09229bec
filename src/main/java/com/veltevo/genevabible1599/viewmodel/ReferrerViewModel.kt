/*
 * Sends referrer details through a ReferrerRepository created with the ViewModel, blocking the
 * calling thread until the repository returns its Call.
 */
package com.veltevo.genevabible1599.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.veltevo.genevabible1599.model.Referrer
import com.veltevo.genevabible1599.repository.ReferrerRepository
import kotlinx.coroutines.runBlocking
import retrofit2.Call

class ReferrerViewModel(application: Application) : AndroidViewModel(application) {
    private var referrerRepository: ReferrerRepository? = ReferrerRepository()

    /**
     * All six strings go to the repository in the same order.
     */
    fun putReferrer(deviceType: String, deviceUDID: String, packageName: String, referer: String, is_dev_or_prod: String, versionName: String): Call<Referrer>? {
        return runBlocking {
            referrerRepository?.putReferrer(deviceType, deviceUDID, packageName, referer, is_dev_or_prod, versionName)
        }
    }
}
