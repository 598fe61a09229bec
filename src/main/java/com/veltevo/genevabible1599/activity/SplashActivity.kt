/*
 * Shows the splash layout, starts a one-time fetch of remote app settings, and opens HomeActivity
 * after a fixed one-second delay whether or not that fetch has finished. fetchAppConfig runs only
 * when Utility.isOnline reports a connection. It gets a Retrofit Call from AppDataViewModel and
 * enqueues it. When a response succeeds and its result equals "1", the body is kept in appConfig
 * and many of its fields are copied into SharedPreferenceUtility under fixed string keys, which is
 * where the rest of the app reads them. Because the launch is timed rather than tied to the
 * callback, HomeActivity may first see values saved by an earlier run.
 */
package com.veltevo.genevabible1599.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.model.AppData
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.AppDataViewModel
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SplashActivity : AppCompatActivity() {
    /**
     * Created only inside fetchAppConfig and only when online, so it stays null when the device is
     * offline at launch.
     */
    private var appConfigViewModel: AppDataViewModel? = null
    /**
     * Holds the last response body. The callback reads it back through getAppConfig for every
     * stored field, so setAppConfig must run before any of those reads.
     */
    private var appConfig: AppData? = null
    fun getAppConfig(): AppData? {
        return appConfig
    }

    fun setAppConfig(appConfig: AppData?) {
        this.appConfig = appConfig
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // The fetch starts before the delayed launch is posted. After that the two proceed
        // independently, and neither waits for the other.
        fetchAppConfig()
        Utility.setStatusBarColor(this)
        // Posts to the main looper, so HomeActivity starts 1000 ms after onCreate whether or not
        // the config response has arrived. A response that arrives later still writes its values
        // into preferences for later reads.
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(
                Intent(
                    this, HomeActivity::class.java
                )
            )
        }, 1000)


        // Installs a thread policy that permits every operation, so StrictMode no longer reports
        // disk or network work on this thread. It takes effect only after the fetch and the
        // delayed launch have been set up.
        val policy = StrictMode.ThreadPolicy.Builder().permitAll().build()
        StrictMode.setThreadPolicy(policy)


    }

    /**
     * When offline nothing happens: no ViewModel is created, no request is sent, and stored
     * preferences keep whatever a previous run saved.
     */
    private fun fetchAppConfig() {
        if (Utility.isOnline(this)) {
            // ViewModelProvider(this) scopes the ViewModel to this activity, so a configuration
            // change reuses the same instance.
            appConfigViewModel = ViewModelProvider(this).get(
                AppDataViewModel::class.java
            )
            // The package name is passed as the identifier for the settings request. call!! throws
            // if the ViewModel returns no Call.
            val call =
                appConfigViewModel?.fetchAppData("com.veltevo.genevabible1599")
            // enqueue sends the request asynchronously and reports the outcome through this
            // callback instead of blocking onCreate.
            call!!.enqueue(object : Callback<AppData?> {
                override fun onResponse(
                    call: Call<AppData?>,
                    response: Response<AppData?>
                ) {
                    try {
                        // Only a 2xx response is handled. Any other status code leaves appConfig
                        // and all preferences untouched.
                        if (response.isSuccessful) {
                            setAppConfig(response.body())
                            // Only a result of exactly "1" starts the copy. Any other value stores
                            // nothing, and a null body makes getAppConfig()!! throw. Any exception
                            // raised while copying is caught below after the earlier puts have
                            // already been written, so preferences can end up partly updated.
                            if (getAppConfig()!!.result.contentEquals("1")) {
                                // Audio settings are stored first: the MP3 flag, text-to-speech
                                // availability and language code, the audio base path and its
                                // type. Each is stored as a string without conversion.
                                SharedPreferenceUtility.getInstance(
                                    this@SplashActivity
                                ).putString(
                                    "isShowMP3",
                                    getAppConfig()!!.data.bible_audio_info.is_show_mp3_audio
                                )
                                SharedPreferenceUtility.getInstance(
                                    this@SplashActivity
                                ).putString(
                                    "isTextToSpeechAvailable",
                                    getAppConfig()!!.data.bible_audio_info.is_text_to_speech_available_android
                                )
                                SharedPreferenceUtility.getInstance(
                                    this@SplashActivity
                                ).putString(
                                    "languageCode",
                                    getAppConfig()!!.data.bible_audio_info.text_to_speech_language_code_android
                                )
                                SharedPreferenceUtility.getInstance(
                                    this@SplashActivity
                                ).putString("audioPath", (getAppConfig()!!.data.bible_audio_info.audio_basepath))
                                // The share link and the feature list follow, both taken straight
                                // from data.
                                SharedPreferenceUtility.getInstance(
                                    this@SplashActivity
                                ).putString(
                                    "ShareTheApp",
                                    getAppConfig()!!.data.app_shareapp_link
                                )
                                SharedPreferenceUtility.getInstance(
                                    this@SplashActivity
                                ).putString(
                                    "appFeatures",
                                    getAppConfig()!!.data.bible_features
                                )
                                SharedPreferenceUtility.getInstance(
                                    this@SplashActivity
                                ).putString(
                                    "audioPathType",
                                    getAppConfig()!!.data.bible_audio_info.audio_basepath_type
                                )
                                // defaultThemeColor and defaultThemeStatusColor are overwritten on
                                // every successful fetch. This keeps the server's latest colors
                                // apart from the active themeColor and themeStatusColor keys.
                                SharedPreferenceUtility.getInstance(
                                    this@SplashActivity
                                ).putString(
                                    "defaultThemeColor",
                                    getAppConfig()!!.data.app_theme_color
                                )
                                SharedPreferenceUtility.getInstance(
                                    this@SplashActivity
                                ).putString(
                                    "defaultThemeStatusColor",
                                    getAppConfig()!!.data.app_status_theme_color
                                )
                                // themeColor is filled from the server only while the stored value
                                // is empty, so a color already stored is kept. For example, a
                                // first launch reads "" with length 0 and stores app_theme_color,
                                // while a later launch reads a non-empty value and skips the
                                // write. The !! throws if getString returns null, and the catch
                                // below absorbs that.
                                if (SharedPreferenceUtility.getInstance(
                                        this@SplashActivity
                                    ).getString(
                                        "themeColor", ""
                                    )!!.length == 0
                                ) {
                                    SharedPreferenceUtility.getInstance(
                                        this@SplashActivity
                                    ).putString(
                                        "themeColor",
                                        getAppConfig()!!.data.app_theme_color
                                    )
                                }
                                // The status bar color follows the same fill-only-if-empty rule
                                // but is checked on its own. One of the two keys can therefore be
                                // set while the other is still empty.
                                if (SharedPreferenceUtility.getInstance(
                                        this@SplashActivity
                                    ).getString(
                                        "themeStatusColor", ""
                                    )!!.length == 0
                                ) {
                                    SharedPreferenceUtility.getInstance(
                                        this@SplashActivity
                                    ).putString(
                                        "themeStatusColor",
                                        getAppConfig()!!.data.app_status_theme_color
                                    )
                                }
                                // The push app ID and the ad unit IDs for Google and Facebook are
                                // stored next, followed by the ad type and duration. Readers must
                                // use these exact key strings, character for character.
                                SharedPreferenceUtility.getInstance(
                                    this@SplashActivity
                                ).putString(
                                    "push_appid",
                                    getAppConfig()!!.data.push_appid
                                )
                                SharedPreferenceUtility.getInstance(
                                    this@SplashActivity
                                ).putString(
                                    "adInterstitialGoogle", getAppConfig()!!.data.ads_google_interstitial_id_android
                                )
                                SharedPreferenceUtility.getInstance(
                                    this@SplashActivity
                                ).putString(
                                    "adBannerGoogle", getAppConfig()!!.data.ads_google_banner_id_android
                                )

                                SharedPreferenceUtility.getInstance(
                                    this@SplashActivity
                                ).putString(
                                    "adInterstitialFacebook",
                                    getAppConfig()!!.data.ads_facebook_interstitial_id_android
                                )
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString(
                                        "adBannerFacebook",
                                        getAppConfig()!!.data.ads_facebook_banner_id_android
                                    )
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString(
                                        "openAppId",
                                        getAppConfig()!!.data.ads_google_openApp_id_android
                                    )
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString(
                                        "ads_google_native_id_android",
                                        getAppConfig()!!.data.ads_google_native_id_android
                                    )
                                // The notification title and the local-notification availability
                                // flag are copied as strings.
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString(
                                        "notificationTitle",
                                        getAppConfig()!!.data.notification_title
                                    )
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString(
                                        "isLocalNotificationAvailableNew",
                                        getAppConfig()!!.data.is_notification_available
                                    )
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString(
                                        "adTypeNew", getAppConfig()!!.data.ads_Type
                                    )
                                SharedPreferenceUtility.getInstance(
                                    this@SplashActivity
                                ).putString(
                                    "adDurationNew`",
                                    getAppConfig()!!.data.ads_duration
                                )
                                SharedPreferenceUtility.getInstance(
                                    this@SplashActivity
                                ).putString(
                                    "copyRightName",
                                    getAppConfig()!!.data.copyright_info.copyright_name
                                )
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString(
                                        "copyRightUrl",
                                        getAppConfig()!!.data.copyright_info.copyright_url
                                    )
                                // The quote, video, wallpaper and verse-editor IDs come from
                                // image_app_id, video_app_id, wallpaper_cat_id and
                                // verse_editor_app_id respectively.
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString("quoteAppId", getAppConfig()!!.data.image_app_id)
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString("videosAppId", getAppConfig()!!.data.video_app_id)
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString("wallpaperAppId", getAppConfig()!!.data.wallpaper_cat_id)
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString("verseEditorAppId", getAppConfig()!!.data.verse_editor_app_id)
                                // Reads audioPath back right after storing it and prints it to
                                // standard output.
                                println(
                                    "Print audio url" + SharedPreferenceUtility.getInstance(
                                        this@SplashActivity
                                    ).getString(
                                        "audioPath", ""
                                    )
                                )
                                // Promotion settings are copied from data.promotion: the enable
                                // flag, the image and button URLs, and the start and end times,
                                // each as a string.
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString(
                                        "promotion_enable",
                                        getAppConfig()!!.data.promotion.promotion_enable
                                    )
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString(
                                        "pro_img_url",
                                        getAppConfig()!!.data.promotion.pro_img_url
                                    )
                                println("Promotion Image Url " + getAppConfig()!!.data.promotion.pro_img_url)
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString(
                                        "pro_button_url",
                                        getAppConfig()!!.data.promotion.pro_button_url
                                    )
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString(
                                        "start_time",
                                        getAppConfig()!!.data.promotion.start_time
                                    )
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString(
                                        "end_time",
                                        getAppConfig()!!.data.promotion.end_time
                                    )
                                SharedPreferenceUtility.getInstance(this@SplashActivity)
                                    .putString(
                                        "end_time",
                                        getAppConfig()!!.data.promotion.end_time
                                    )
                            }
                        }
                    } catch (e: SocketTimeoutException) {
                        // Exceptions are only printed. The callback returns normally, and the
                        // scheduled launch of HomeActivity is unaffected.
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Network failures are ignored: nothing is retried, nothing is shown, and
                // preferences keep their earlier values.
                override fun onFailure(
                    call: Call<AppData?>,
                    throwable: Throwable,
                ) {
                }
            })
        }
    }

}
