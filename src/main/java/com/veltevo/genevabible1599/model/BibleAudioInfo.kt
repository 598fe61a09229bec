/*
 * Data holder of audio and text-to-speech settings with separate Android and iOS entries, where
 * every field, including the flag-like ones, is a non-null string.
 */
package com.veltevo.genevabible1599.model

data class BibleAudioInfo(
    val audio_basepath: String,
    val audio_basepath_type: String,
    val is_show_mp3_audio: String,
    val is_text_to_speech_available_android: String,
    val is_text_to_speech_available_ios: String,
    val text_to_speech_identifier_ios: String,
    val text_to_speech_language_code_android: String,
    val text_to_speech_language_code_ios: String
)
