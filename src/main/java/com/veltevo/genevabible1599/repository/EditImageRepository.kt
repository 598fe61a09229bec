package com.veltevo.genevabible1599.repository

import android.graphics.Bitmap
import android.net.Uri
import com.veltevo.genevabible1599.model.ImageFilter

/**
 * Loads the image to edit and builds the filters offered for it, each with a preview.
 */
interface EditImageRepository {
    suspend fun prepareImagePreview(imageUri: Uri): Bitmap?
    suspend fun getImageFilters(image: Bitmap): List<ImageFilter>
}
