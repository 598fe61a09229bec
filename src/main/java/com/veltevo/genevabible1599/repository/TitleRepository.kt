/*
 * Fetches two kinds of category lists, general titles and video titles, from the same API
 * interface built in init, sending app id, device type, package name and app version.
 */
package com.veltevo.genevabible1599.repository

import com.veltevo.genevabible1599.model.Categories
import com.veltevo.genevabible1599.retrofit.ApiClient
import com.veltevo.genevabible1599.retrofit.ApiInterface
import retrofit2.Call

class TitleRepository {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiClient.getBookmaddieInterface()
    }

    fun getTitle(appId: String, deviceType: String, packageName: String, appVersion: String): Call<Categories>? {
        var categoriesData: Call<Categories>? = null
        if (apiInterface != null) {
            categoriesData = apiInterface!!.fetchTitle(appId, deviceType, packageName, appVersion)
        }
        return categoriesData
    }

    /**
     * Uses the same parameters and null handling as getTitle; only the ApiInterface endpoint
     * differs, and both return an unexecuted Call of Categories.
     */
    fun getVideosTitle(appId: String, deviceType: String, packageName: String, appVersion: String): Call<Categories>? {
        var categoriesData: Call<Categories>? = null
        if (apiInterface != null) {
            categoriesData = apiInterface!!.fetchVideosTitle(appId, deviceType, packageName, appVersion)
        }
        return categoriesData
    }
}
