/*
 * Decodes the picked image and renders a preview of each offered filter with GPUImage.
 * getImageFilters builds one GPUImage around a downscaled copy and reuses it, setting each filter
 * in turn and reading back the rendered bitmap, so previews are made one after another in list
 * order.
 */
package com.veltevo.genevabible1599.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.veltevo.genevabible1599.model.ImageFilter
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter

class EditImageRepositoryImpl(private val context: Context) : EditImageRepository {

    override suspend fun prepareImagePreview(imageUri: Uri): Bitmap? {
        // Null when the resolver cannot open the URI or when BitmapFactory cannot decode the
        // stream; use closes the stream in both cases.
        return context.contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
    }

    /**
     * Each preview is the filter applied to a copy of the image scaled to 150 px wide.
     */
    override suspend fun getImageFilters(image: Bitmap): List<ImageFilter> {
        val gpuImage = GPUImage(context).apply {
            // Integer division keeps the aspect ratio: 600 by 400 gives 150 by 150*400/600 = 100.
            // The image must have a width above zero.
            setImage(Bitmap.createScaledBitmap(image, 150, 150 * image.height / image.width, false))
        }
        val filters = listOf(
            "Normal" to GPUImageFilter(),
            "Grayscale" to GPUImageGrayscaleFilter(),
            "Sepia" to GPUImageSepiaToneFilter(),
            "Contrast" to GPUImageContrastFilter(1.5f),
            "Vignette" to GPUImageVignetteFilter(),
            "Sketch" to GPUImageSketchFilter()
        )
        return filters.map { (name, filter) ->
            gpuImage.setFilter(filter)
            // bitmapWithFilterApplied renders whichever filter was set just before, so the set and
            // the read must stay paired.
            ImageFilter(name, filter, gpuImage.bitmapWithFilterApplied)
        }
    }
}
