/*
 * Hands out Retrofit calls for category titles and video titles, built by TitleRepository from the
 * same four app identifiers. Each method blocks the calling thread until the repository returns a
 * Call. This class never executes that Call, so the caller must execute or enqueue it to get
 * Categories.
 */
package com.veltevo.genevabible1599.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.veltevo.genevabible1599.model.Categories
import com.veltevo.genevabible1599.repository.TitleRepository
import kotlinx.coroutines.runBlocking
import retrofit2.Call

class TitleViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Declared nullable, so each fetch method returns null instead of a Call whenever this
     * reference is null.
     */
    private var titleRepository: TitleRepository? = TitleRepository()

    fun fetchTitle(
        appId: String,
        deviceType: String,
        packageName: String,
        appVersion: String
    ): Call<Categories>? =
        runBlocking {
            return@runBlocking titleRepository?.getTitle(
                appId,
                deviceType,
                packageName,
                appVersion
            )
        }

    fun fetchVideosTitle(
        appId: String,
        deviceType: String,
        packageName: String,
        appVersion: String
    ): Call<Categories>? =
        runBlocking {
            return@runBlocking titleRepository?.getVideosTitle(
                appId,
                deviceType,
                packageName,
                appVersion
            )
        }


}
