/*
 * Runs two editing steps as coroutines on the IO dispatcher in viewModelScope, so both stop when
 * the view model is cleared. The first decodes the picked image into a preview bitmap, and the
 * second builds the filter list for a bitmap. Each step writes to its own private MutableLiveData,
 * which is exposed read-only. loadImageFilters takes a bitmap, such as the one a preview state
 * carries.
 */
package com.veltevo.genevabible1599.viewmodel

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.veltevo.genevabible1599.model.ImageFilter
import com.veltevo.genevabible1599.repository.EditImageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the picked image and the filter list off the main thread and posts each outcome: the
 * result, or the error message.
 */
class EditImageViewModel(private val editImageRepository: EditImageRepository) : ViewModel() {

    private val imagePreviewDataState = MutableLiveData<ImagePreviewUiState>()
    val imagePreviewUiState: LiveData<ImagePreviewUiState> get() = imagePreviewDataState

    private val imageFiltersDataState = MutableLiveData<ImageFiltersUiState>()
    val imageFiltersUiState: LiveData<ImageFiltersUiState> get() = imageFiltersDataState

    fun prepareImagePreview(imageUri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is needed here, not setValue, because this code runs on an IO thread.
                // On success the posted state's error is null.
                imagePreviewDataState.postValue(ImagePreviewUiState(editImageRepository.prepareImagePreview(imageUri), null))
            } catch (e: Exception) {
                // e.message can be null, for example for a bare NullPointerException, so
                // toString() is used instead; a failed state always has a non-null error.
                imagePreviewDataState.postValue(ImagePreviewUiState(null, e.message ?: e.toString()))
            }
        }
    }

    fun loadImageFilters(originalImage: Bitmap) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Calling this twice launches two coroutines, and observers keep the state that
                // posts last.
                imageFiltersDataState.postValue(ImageFiltersUiState(editImageRepository.getImageFilters(originalImage), null))
            } catch (e: Exception) {
                imageFiltersDataState.postValue(ImageFiltersUiState(null, e.message ?: e.toString()))
            }
        }
    }

    data class ImagePreviewUiState(val bitmap: Bitmap?, val error: String?)

    data class ImageFiltersUiState(val imageFilters: List<ImageFilter>?, val error: String?)
}
