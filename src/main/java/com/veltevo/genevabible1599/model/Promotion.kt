/*
 * Holds promotion start and end times, image and button URLs, and an enable flag, all as strings.
 */
package com.veltevo.genevabible1599.model

data class Promotion(
    val end_time: String,
    val pro_button_url: String,
    val pro_img_url: String,
    val promotion_enable: String,
    val start_time: String
)
