/*
 * Pairs a display name with a GPUImage filter and a preview bitmap.
 */
package com.veltevo.genevabible1599.model

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

data class ImageFilter(
    val name: String,
    val filter: GPUImageFilter,
    val filterPreview: Bitmap
)
