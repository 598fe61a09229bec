/*
 * Holds one page of image results: the image list plus paging values, all kept as strings.
 */
package com.veltevo.genevabible1599.model

import com.veltevo.genevabible1599.entity.ImagesDetails

data class ImageData(
    val img_list: List<ImagesDetails>,
    val next_page_no: String,
    val pagination: Boolean,
    val total_pages: String,
    val total_records: String
)
