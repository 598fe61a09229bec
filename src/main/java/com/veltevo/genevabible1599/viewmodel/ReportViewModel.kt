/*
 * Lets the UI file a content report: reportContent blocks the calling thread with runBlocking
 * until ReportRepository hands back a Retrofit Call, which nothing here executes.
 */
package com.veltevo.genevabible1599.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.veltevo.genevabible1599.model.Reportclim
import com.veltevo.genevabible1599.repository.ReportRepository

import kotlinx.coroutines.runBlocking

import retrofit2.Call

class ReportViewModel(application: Application) : AndroidViewModel(application) {

    private   var reportRepo: ReportRepository? = ReportRepository()

    @Throws(InterruptedException::class)
    fun reportContent(userid:String, mediaid:String, mediatype:String, reportmsg:String): Call<Reportclim>? {

        return runBlocking {
            // The safe call makes the result null if reportRepo is null.
            reportRepo?.reportContent(userid ,mediaid,mediatype,reportmsg)
        }
    }

}
