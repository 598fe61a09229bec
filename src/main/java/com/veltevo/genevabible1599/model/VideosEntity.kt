package com.veltevo.genevabible1599.model

/**
 * Reply of the video list call: result "1" marks a usable data payload.
 */
data class VideosEntity(
    val data: VideosData,
    val result: String
)
