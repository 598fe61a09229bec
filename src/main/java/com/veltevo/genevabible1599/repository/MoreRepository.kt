/*
 * Wraps one remote lookup of more-apps data by app id, building the API interface once at
 * construction and returning an unexecuted Retrofit Call, or null when no interface was created.
 */
package com.veltevo.genevabible1599.repository

import com.veltevo.genevabible1599.model.Moreapps
import com.veltevo.genevabible1599.retrofit.ApiClient
import com.veltevo.genevabible1599.retrofit.ApiInterface
import retrofit2.Call

class MoreRepository {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiClient.Newsmaddiecreate()
    }

    fun getMoreApp(appId: String): Call<Moreapps>? {
        var moreContetntData: Call<Moreapps>? = null
        if (apiInterface != null) {
            moreContetntData = apiInterface!!.fetchMoreApp(appId)
        }
        return moreContetntData
    }
}
