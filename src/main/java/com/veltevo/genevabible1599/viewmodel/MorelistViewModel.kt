/*
 * Hands the caller the Retrofit Call<Moreapps> that MoreRepository.getMoreApp builds for the given
 * app id; the caller then executes or enqueues it to get the response.
 */
package com.veltevo.genevabible1599.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.veltevo.genevabible1599.model.Moreapps
import com.veltevo.genevabible1599.repository.MoreRepository
import kotlinx.coroutines.runBlocking
import retrofit2.Call

class MorelistViewModel(application: Application) : AndroidViewModel(application) {

    private val moreRepository = MoreRepository()

    fun fetchMoreApp(appId : String): Call<Moreapps>? = runBlocking {
        moreRepository.getMoreApp(appId)
    }

}
