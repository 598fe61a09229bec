/*
 * Submits a user's report on a media item through an API interface created once in init, returning
 * an unexecuted Retrofit Call, or null when that interface is missing.
 */
package com.veltevo.genevabible1599.repository

import com.veltevo.genevabible1599.model.Reportclim
import com.veltevo.genevabible1599.retrofit.ApiClient
import com.veltevo.genevabible1599.retrofit.ApiInterface
import retrofit2.Call

class ReportRepository {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiClient.getBookmaddieInterface()
    }

    fun reportContent(userid: String, mediaid: String, mediatype: String, reportmsg: String): Call<Reportclim>? {
        var reportData: Call<Reportclim>? = null
        if (apiInterface != null) {
            reportData = apiInterface!!.reportContent(userid, mediaid, mediatype, reportmsg)
        }
        return reportData
    }
}
