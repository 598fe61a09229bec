package com.veltevo.genevabible1599.model

/**
 * App configuration sent by the server; every id and flag arrives as a String.
 */
data class Data(
    val ads_Type: String,
    val ads_duration: String,
    val ads_facebook_banner_id_android: String,
    val ads_facebook_interstitial_id_android: String,
    val ads_google_banner_id_android: String,
    val ads_google_interstitial_id_android: String,
    val ads_google_native_id_android: String,
    val ads_google_openApp_id_android: String,
    val app_shareapp_link: String,
    val app_status_theme_color: String,
    val app_theme_color: String,
    val bible_audio_info: BibleAudioInfo,
    val bible_features: String,
    val copyright_info: CopyrightInfo,
    val image_app_id: String,
    val is_notification_available: String,
    val notification_title: String,
    val promotion: Promotion,
    val push_appid: String,
    val verse_editor_app_id: String,
    val video_app_id: String,
    val wallpaper_cat_id: String
)
