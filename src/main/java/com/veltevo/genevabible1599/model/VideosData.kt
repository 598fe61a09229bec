package com.veltevo.genevabible1599.model

import com.veltevo.genevabible1599.entity.VideosDetails

/**
 * The videos of one category page.
 */
data class VideosData(
    val video_list: List<VideosDetails>
)
