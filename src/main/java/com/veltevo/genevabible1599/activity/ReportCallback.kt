package com.veltevo.genevabible1599.activity

import com.veltevo.genevabible1599.model.Reportclim
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reply to a content report. Nothing is shown for it; only failures are reported, to standard
 * output.
 */
class ReportCallback : Callback<Reportclim> {
    override fun onResponse(call: Call<Reportclim>, response: Response<Reportclim>) {
    }

    override fun onFailure(call: Call<Reportclim>, t: Throwable) {
        println("Error message apiReport " + t.message)
    }
}
