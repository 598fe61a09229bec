/*
 * Lets a category screen ask for its images, wallpapers or videos through the interface from
 * ApiClient.getBookmaddieInterface(). Each method passes its five arguments through unchanged and
 * returns a Retrofit call, which the caller runs and cancels.
 */
package com.veltevo.genevabible1599.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.veltevo.genevabible1599.model.ImagesEntity
import com.veltevo.genevabible1599.model.VideosEntity
import com.veltevo.genevabible1599.model.WallpaperEntity
import com.veltevo.genevabible1599.retrofit.ApiClient
import com.veltevo.genevabible1599.retrofit.ApiInterface
import retrofit2.Call

/**
 * Builds the list calls of one category; nothing is sent until the caller enqueues the Call.
 */
class CategoryDetailsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * This is a different ApiClient interface from the getClientInterface() one that
     * AppDataViewModel uses for the app configuration.
     */
    private val apiInterface: ApiInterface = ApiClient.getBookmaddieInterface()

    /**
     * All five arguments are nullable and go to ApiInterface exactly as given.
     */
    fun fetchImages(catId: String?, deviceType: String?, packageName: String?, appVersion: String?, pageLimit: String?): Call<ImagesEntity> {
        return apiInterface.fetchImages(catId, deviceType, packageName, appVersion, pageLimit)
    }

    fun fetchWallpaper(catId: String?, deviceType: String?, packageName: String?, appVersion: String?, pageLimit: String?): Call<WallpaperEntity> {
        return apiInterface.fetchWallpaper(catId, deviceType, packageName, appVersion, pageLimit)
    }

    fun fetchVideos(catId: String?, deviceType: String?, packageName: String?, appVersion: String?, pageLimit: String?): Call<VideosEntity> {
        return apiInterface.fetchVideos(catId, deviceType, packageName, appVersion, pageLimit)
    }
}
