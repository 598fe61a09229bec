/*
 * Runs the app's home screen. On creation it opens the local database, fills the verse-of-the-day
 * table from a bundled JSON asset when that table is empty, registers the push token, reports
 * install referrer data, handles a launch from a push notification and builds the menu list.
 * Theme, font, night-mode, notification-time and reset choices come back through the implemented
 * callback interfaces, and most of them write preference keys and then call updateTheme.
 * updateTheme also runs on every onResume and repaints the views from keys such as themeColor and
 * nightModeOn, so those keys are the state these paths share. Network results arrive on Retrofit
 * callbacks and only store flags that stop the same request being sent on a later launch.
 */
package com.veltevo.genevabible1599.activity

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.HomeAdapter
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.ActivityHomeBinding
import com.veltevo.genevabible1599.databinding.FestivalPushNotificationDialogBinding
import com.veltevo.genevabible1599.interfaces.FontStyle
import com.veltevo.genevabible1599.interfaces.NightMode
import com.veltevo.genevabible1599.interfaces.NotificationTime
import com.veltevo.genevabible1599.interfaces.ResetApp
import com.veltevo.genevabible1599.interfaces.ThemeColor
import com.veltevo.genevabible1599.model.DeviceGCM
import com.veltevo.genevabible1599.model.GCMDeviceDetailsViewModel
import com.veltevo.genevabible1599.model.Referrer
import com.veltevo.genevabible1599.model.VerseModel
import com.veltevo.genevabible1599.parser.MenuParser
import com.veltevo.genevabible1599.receivers.NotificationReceiverBible
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.PushNotificationViewModel
import com.veltevo.genevabible1599.viewmodel.ReferrerViewModel

import java.io.IOException
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONArray

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the five settings callback interfaces itself, so the Utility dialog helpers are given
 * this activity as their listener and call back into it.
 */
class HomeActivity : AppCompatActivity(), ThemeColor, FontStyle, NightMode, NotificationTime,
    ResetApp {

    //region variable declaration
    private var binding: ActivityHomeBinding? = null
    /**
     * Read only by the snackbar's Install action, which calls completeUpdate when this is
     * non-null.
     */
    private var mAppUpdateManager: AppUpdateManager? = null
    private val RC_APP_UPDATE = 11
    /**
     * Replaced by a new HomeAdapter on every refreshAdapter call rather than updated in place.
     */
    private var homeAdapter: HomeAdapter? = null
    private var dbHelper: DBHelper? = null
    /**
     * Assigned in InstallReferrer, and both the listener and getReferrerData read it, so neither
     * may run before that call.
     */
    private lateinit var referrerClient: InstallReferrerClient
    private var referrerViewModel: ReferrerViewModel? = null
    /**
     * Kept so enableVerseOfTheDay can skip building a second prompt while one from an earlier
     * onResume is still on screen.
     */
    private var verseOfDayDialog: AlertDialog? = null
    //endregion

    //region override method declaration

    //region presenter layer
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set first, because showBannerAd, refreshAdapter and updateTheme all
        // dereference it with !!.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        binding?.click = Clickhandler()
        referrerViewModel = ViewModelProvider(this).get(ReferrerViewModel::class.java)
        dbHelper = DBHelper(this)
        // The database is opened and its table created before the verse-of-the-day list is queried
        // below.
        dbHelper?.openDatabase()
        dbHelper?.createTable()
        val listVerseDay = dbHelper?.getAllVerseOfDayList()
        // Seeding runs only while the verse-of-the-day table is empty, on a background coroutine
        // so the asset parse and the inserts stay off the main thread while the screen keeps
        // loading.
        if (listVerseDay?.size!! <= 0) {
            GlobalScope.launch {
                insertData()
            }
        }
        fetchGCMToken()
        showBannerAd()
        festivalNotification()
        refreshAdapter()
        // The referrer is reported only when online and only while the referrer flag is unset, and
        // ApiReferrer sets that flag after the server answers with result "1".
        if (Utility.isOnline(this)) {
            if(!SharedPreferenceUtility.getInstance(this)
                    .getBoolean("referrer")){
                InstallReferrer()
            }
        }
    }

    /**
     * Shows an indefinite snackbar on the activity_home view, and its Install action asks
     * mAppUpdateManager to complete the update.
     */
    private fun popupSnackbarForCompleteUpdate() {
        val snackbar = Snackbar.make(
            findViewById(R.id.activity_home),
            "New app is ready!",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("Install") { view: View? ->
            if (mAppUpdateManager != null) {
                (mAppUpdateManager as AppUpdateManager).completeUpdate()
            }
        }
        snackbar.setActionTextColor(resources.getColor(R.color.white))
        snackbar.show()
    }


    /**
     * Adds a banner to linearAds only when online and adTypeNew is "1". With the default "0", or
     * with "2", nothing is added.
     */
    private fun showBannerAd() {
        if (Utility.isOnline(this)) {
            if (SharedPreferenceUtility.getInstance(this).getString("adTypeNew", "0") == "1") {
                val adsLayout = binding!!.linearAds
                Utility.showBannerAds(this, adsLayout)
            } else if (SharedPreferenceUtility.getInstance(this)
                    .getString("adTypeNew", "0") == "2"
            ) {

            }
        }
    }

    /**
     * Acts only when the launching intent carries fromPushNotification set to true and a non-empty
     * pushNotificationId.
     */
    private fun festivalNotification() {

        if (intent.extras != null) {
            if (intent.getBooleanExtra("fromPushNotification", false)) {

                if (getIntent().hasExtra("pushNotificationId")) {
                    val pushNotificationId = intent.getStringExtra("pushNotificationId")
                    if (!pushNotificationId.isNullOrEmpty()) {
                        // The viewed report needs a connection and its response body is not read.
                        // The festival dialog below is shown whether or not the device is online.
                        if (Utility.isOnline(this)) {
                            val viewModelViewPushNotification = ViewModelProvider(this).get(
                                PushNotificationViewModel::class.java
                            )
                            val apiCall = viewModelViewPushNotification.viewedPushNotification(
                                SharedPreferenceUtility.getInstance(this).getString("push_appid", "")!!,
                                Settings.Secure.getString(
                                    this.contentResolver, Settings.Secure.ANDROID_ID
                                ), intent.getStringExtra("pushNotificationId")!!,
                                "com.veltevo.genevabible1599"
                            )

                            apiCall!!.enqueue(object : Callback<DeviceGCM> {
                                override fun onResponse(
                                    call: Call<DeviceGCM>,
                                    response: Response<DeviceGCM>
                                ) {
                                    if (response.isSuccessful) {

                                    }
                                }

                                override fun onFailure(call: Call<DeviceGCM>, t: Throwable) {
                                    println("Error message apiReferrer ${t.message}")
                                }

                            })

                        }

                        // Only a remote notification of type "3" opens the festival dialog, which
                        // is filled from the intent's title, message and image extras.
                        if (intent.getStringExtra("is_remote_notify") == "1" && intent.getStringExtra(
                                "notificationType"
                            ) == "3"
                        ) {
                            val dialog = Dialog(this)
                            val bindingPushNotification =
                                DataBindingUtil.inflate<FestivalPushNotificationDialogBinding>(
                                    layoutInflater,
                                    R.layout.festival_push_notification_dialog,
                                    null,
                                    false
                                )
                            dialog.setContentView(bindingPushNotification.root)
                            dialog.show()

                            bindingPushNotification.txtNotificationTitle.text =
                                intent.getStringExtra("notificationTitle")
                            bindingPushNotification.txtNotificationMessage.text =
                                intent.getStringExtra("notificationMessage")

                            val imageUrl = intent.getStringExtra("notificationImage")
                            // An empty image extra leaves the image view without an image.
                            if (imageUrl!!.length > 0) {
                                Glide.with(this)
                                    .load(intent.getStringExtra("notificationImage"))
                                    .into(bindingPushNotification.imgNotificationImage)
                            }
                            bindingPushNotification.txtClose.setOnClickListener {
                                dialog.dismiss()
                            }
                        }

                    }
                }
            }
        }

    }


    /**
     * Gets the current Firebase token and sends the device details only when the token differs
     * from the saved gcmToken. A failed token task returns here and is not retried until the next
     * launch.
     */
    private fun fetchGCMToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task: Task<String> ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            val token = task.result
            // The token is saved only after the server accepts the device details, so they are
            // sent again on a later launch when offline or when the call fails.
            if (SharedPreferenceUtility.getInstance(this).getString("gcmToken", "") != token) {
                var device: String = ""
                // The device type is sent as the word Tablet or Phone, chosen by
                // Utility.isTabDevice.
                if (Utility.isTabDevice(this)) {
                    device = "Tablet"
                } else {
                    device = "Phone"
                }

                var countryCode: String = ""
                // From Android N the first entry of the configuration's locale list is used, and
                // older versions read the single locale field. Either way only the country code is
                // kept, and it can be empty.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val locale: Locale = resources.configuration.locales[0]
                    countryCode = locale.country
                } else {
                    val locale: Locale = resources.configuration.locale
                    countryCode = locale.country
                }
                if (Utility.isOnline(this)) {
                    val viewModelGCMDeviceDetails = ViewModelProvider(this).get(
                        GCMDeviceDetailsViewModel::class.java
                    )
                    // The app version sent here is the literal 1.18.4, the same one ApiReferrer
                    // sends.
                    val apiCall = viewModelGCMDeviceDetails.insertGCMId(
                        SharedPreferenceUtility.getInstance(this).getString("push_appid", "")!!,
                        "1",
                        Settings.Secure.getString(
                            this.contentResolver,
                            Settings.Secure.ANDROID_ID
                        ), token, device, Utility.isDevelopment,
                        resources.getString(R.string.app_name),
                        "1.18.4", android.os.Build.VERSION.SDK_INT.toString(),
                        Locale.getDefault().displayLanguage, countryCode,
                        "com.veltevo.genevabible1599"
                    )
                    apiCall!!.enqueue(object : Callback<DeviceGCM> {
                        override fun onResponse(call: Call<DeviceGCM>, response: Response<DeviceGCM>) {
                            if (response.isSuccessful) {
                                SharedPreferenceUtility.getInstance(this@HomeActivity).putString("gcmToken", token)

                            }
                        }

                        override fun onFailure(call: Call<DeviceGCM>, t: Throwable) {
                            println("Error message apiReferrer ${t.message}")
                        }
                    })
                }

            }
        }
    }

    /**
     * Parses the dailyVerse.json array into VerseModel items. For each item where isVerseExists
     * returns true, it fills the item's content through getVerse and inserts it into the
     * verse-of-the-day table. Any exception, including a malformed asset, is printed and stops the
     * items that remain.
     */
    private fun insertData() {
        try {
            val gson = Gson()

            val jsonData = readJsonFromAssets()
            val jsonArray = JSONArray(jsonData)

            val size = jsonArray.length()
            for (i in 0 until size) {
                val jsonObject = jsonArray.getJSONObject(i)
                val verseOfDay = gson.fromJson(jsonObject.toString(), VerseModel::class.java)
                val isExist = dbHelper?.isVerseExists(
                    verseOfDay.book_Id, verseOfDay.chapter,
                    verseOfDay.verse
                )
                // Items for which isVerseExists returns false are skipped and never stored.
                if (isExist!!) {
                    // a verse range such as "3--5" is looked up by its first verse
                    verseOfDay!!.content = dbHelper?.getVerse(
                        verseOfDay.book_Id!! - 1,
                        verseOfDay!!.chapter!! - 1,
                        (if (verseOfDay.verse!!.contains("--")) {
                            // Each one-based reference is shifted down by one before getVerse, so
                            // book 1, chapter 3, verse "3--5" gives getVerse(0, 2, 2).
                            verseOfDay.verse!!.split("--")[0]
                        } else {
                            verseOfDay.verse!!
                        }).toInt() - 1
                    )
                    // Since onCreate seeds only when the table is empty, a later launch seeds
                    // again only if no item was stored here.
                    dbHelper?.insertVerseOfTheDay(verseOfDay)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reads the whole asset in one read, with the buffer sized by available(). Returns an empty
     * string when opening or reading throws IOException.
     */
    private fun readJsonFromAssets(): String {
        var result = ""
        try {
            val inputStream = assets.open("dailyVerse.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            result = String(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Builds a fresh HomeAdapter from MenuParser, passing 1 in day mode and 4 when nightModeOn is
     * set, and attaches it to the recycler view.
     */
    private fun refreshAdapter() {
        if (!(SharedPreferenceUtility.getInstance(this).getBoolean("nightModeOn"))) {
            homeAdapter = HomeAdapter(this, MenuParser().parse(this, 1))
            binding!!.recyclerView.adapter = homeAdapter
        } else {
            homeAdapter = HomeAdapter(this, MenuParser().parse(this, 4))
            binding!!.recyclerView.adapter = homeAdapter
        }
        homeAdapter!!.notifyDataSetChanged()
    }

    //endregion

    //region implemented interface presenter method
    fun updateThemeColor() {
        // Opens Utility's theme colour chooser with this activity as the ThemeColor listener,
        // which answers through onThemeColor.
        Utility.themeColor(this, this)
    }

    override fun onThemeColor(color: String) {
        SharedPreferenceUtility.getInstance(this).putString("themeColor", color)
        // The status colour is the chosen colour with an alpha byte put in front: "#2089F6" splits
        // to "2089F6" and becomes "#E62089F6". For that, color must start with #.
        SharedPreferenceUtility.getInstance(this)
            .putString("themeStatusColor", "#E6" + color.split("#".toRegex())[1])
        // The temp keys receive copies of the two values just written, read back from the same
        // preferences.
        SharedPreferenceUtility.getInstance(this).putString(
            "tempThemeColor",
            SharedPreferenceUtility.getInstance(this).getString("themeColor", "#2089F6")!!
        )
        SharedPreferenceUtility.getInstance(this).putString(
            "tempThemeStatusColor",
            SharedPreferenceUtility.getInstance(this).getString("themeStatusColor", "#2554c7")!!
        )
        // In night mode the new colour is stored but not applied. It appears once day mode
        // returns, because updateTheme reads themeColor only on its day branch.
        if (!(SharedPreferenceUtility.getInstance(this).getBoolean("nightModeOn"))) {
            updateTheme()
        } else {
            Toast.makeText(
                this,
                resources.getString(R.string.msg_theme_color),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Every return to this screen repaints from the stored preferences, so any change made to
        // those keys while away is picked up here.
        updateTheme()
    }

    /**
     * Repaints the status bar, the menu, the backgrounds and the centre icon from the stored theme
     * and night-mode keys. It then sets the centre image and schedules the verse-of-the-day prompt
     * for a first run.
     */
    private fun updateTheme() {
        Utility.setStatusBarColor(this)
        refreshAdapter()
        if (!(SharedPreferenceUtility.getInstance(this).getBoolean("nightModeOn"))) {
            println("THEMER COLOR ${SharedPreferenceUtility.getInstance(this).getString("themeColor", "#31419E")}")
            binding!!.frameLayout.setBackgroundColor(
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(this).getString("themeColor", "#31419E")
                )
            )
            binding!!.customBottomBar.setBackgroundColor(Color.parseColor("#FFFFFF"))
            binding!!.recyclerView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            // The centre icon's background must currently be a GradientDrawable, or this cast
            // throws.
            val bg: GradientDrawable =
                binding!!.homeScreenCentreIcon.background.current as GradientDrawable
            bg.setColor(Color.parseColor("#FFFFFF"))
            // Corner radii come in x,y pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the bottom-right corner is square.
            val radii = floatArrayOf(30f, 30f, 30f, 30f, 0f, 0f, 30f, 30f)
            bg.cornerRadii = radii
            // A 10-pixel stroke in the theme colour. A dash width and gap of zero draw it as a
            // solid line.
            bg.setStroke(
                10,
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(this).getString("themeColor", "#31419E")
                ), 0f, 0f
            )
        } else {
            binding!!.frameLayout.setBackgroundColor(Color.parseColor("#171B1E"))
            binding!!.customBottomBar.setBackgroundColor(Color.parseColor("#313538"))
            binding!!.recyclerView.setBackgroundColor(Color.parseColor("#313538"))
            val bg: GradientDrawable =
                binding!!.homeScreenCentreIcon.background.current as GradientDrawable
            bg.setColor(Color.parseColor("#313538"))
            val radii = floatArrayOf(30f, 30f, 30f, 30f, 0f, 0f, 30f, 30f)
            bg.cornerRadii = radii
            bg.setStroke(10, Color.parseColor("#171B1E"), 0f, 0f)
        }

        // When promotion_enable is "1", the image at pro_img_url replaces the centre image in both
        // modes, and the light icon shows while it loads.
        if (SharedPreferenceUtility.getInstance(this).getString("promotion_enable", "0") == "1") {
            Glide.with(this)
                .load(
                    SharedPreferenceUtility.getInstance(this)
                        .getString("pro_img_url", "")
                )
                .placeholder(R.drawable.ic_jesus_light).into(binding!!.homeScreenCentreImage)
        } else {
            if (!(SharedPreferenceUtility.getInstance(this).getBoolean("nightModeOn"))) {
                binding!!.homeScreenCentreImage.setImageResource(R.drawable.ic_jesus_light)
            } else {
                binding!!.homeScreenCentreImage.setImageResource(R.drawable.ic_jesus_dark)
            }
        }


        // Until the prompt is answered, firstTime stays false, so each updateTheme call posts
        // another check one second later. enableVerseOfTheDay drops any check that arrives while a
        // prompt is showing or the activity is closing.
        if (!SharedPreferenceUtility.getInstance(this).getBoolean("firstTime")) {
            Handler(Looper.getMainLooper()).postDelayed({
                enableVerseOfTheDay()
            }, 1000)
        }
    }

    fun updateFontStyle() {
        // Opens Utility's font dialog with this activity as the FontStyle listener. The remaining
        // arguments are passed as null and 1.
        Utility.fontStyle(this, this, null, 1)
    }

    override fun onFontStyleSelected(position: Int, fontStyle: String) {
        SharedPreferenceUtility.getInstance(this).putInt("font_type", position)
        SharedPreferenceUtility.getInstance(this).putString("dialog_font_style", fontStyle)
        // Refreshes the font list adapter held by Utility, when there is one, so it shows the new
        // selection.
        if ((Utility.fontStyleAdapter != null)) {
            if ((Utility.fontStyleAdapter != null)) {
                Utility.fontStyleAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The footer font callbacks do nothing on this screen. Only body font type, style, height and
     * spacing are stored.
     */
    override fun onFontFooterStyleSelected(position: Int, fontStyle: String) {

    }

    override fun onFontHeight(height: Float) {
        SharedPreferenceUtility.getInstance(this).putFloat("font_height", height)
    }

    override fun onFooterFontHeight(height: Float) {

    }

    override fun onFooterFontSize() {

    }

    override fun onFontSpacing(spacing: Float) {
        SharedPreferenceUtility.getInstance(this).putFloat("font_spacing", spacing)
    }

    override fun onFooterFontSpacing(spacing: Float) {

    }

    fun updateNightMode() {
        Utility.nightModeDialog(this, this)
    }

    /**
     * Repaints for the new mode. updateTheme already rebuilds the adapter, and the next call
     * builds it once more.
     */
    override fun onNightModeSelected() {
        updateTheme()
        refreshAdapter()
    }

    fun updateNotification() {
        Utility.notificationDialog(this, this)
    }

    /**
     * Replaces the daily reminder alarm. It cancels any alarm for the same broadcast, stores the
     * chosen hour and minute, and schedules the next alarm for that time tomorrow.
     */
    override fun onNotification(hour: Int, minute: Int) {
        var intent: Intent = Intent(this, NotificationReceiverBible::class.java)
        var pendingIntent: PendingIntent? = null
        // From Android S a mutability flag is required. Request code 102 and the same receiver
        // intent make both PendingIntents match, so cancel removes the alarm set before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(
                this,
                102, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            pendingIntent =
                PendingIntent.getBroadcast(this, 102, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        var alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
        SharedPreferenceUtility.getInstance(this).putInt("localNotificationHour", hour)
        SharedPreferenceUtility.getInstance(this).putInt("localNotificationMinute", minute)
        alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        intent = Intent(this, NotificationReceiverBible::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(
                this,
                102, intent, PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            pendingIntent =
                PendingIntent.getBroadcast(this, 102, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val calendar = Calendar.getInstance()
        // The alarm is always set for the next day, even when the time is still ahead today. The
        // lenient Calendar carries the overflow, so picking 07:30 at 06:00 on 31 January gives 1
        // February 07:30:00.
        calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] + 1
        calendar[Calendar.HOUR_OF_DAY] = hour
        calendar[Calendar.MINUTE] = minute
        calendar[Calendar.SECOND] = 0
        // On M and above, setAndAllowWhileIdle lets the alarm fire during Doze. KitKat through L
        // use setExact, and older versions use set, written here with index syntax.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        } else {
            alarmManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] = pendingIntent
        }
        Toast.makeText(
            this,
            resources.getString(R.string.msg_notification_time_change),
            Toast.LENGTH_LONG
        ).show()
    }

    fun updateResetMenu() {
        // Opens Utility's reset menu, which answers through onResetApp.
        Utility.resetMenu(this, this)
    }

    /**
     * After a reset, the screen repaints from whatever preference values remain.
     */
    override fun onResetApp() {
        updateTheme()
        refreshAdapter()
    }
    //endregion

    //region variable presenter method implementation
    override fun onBackPressed() {
        // super.onBackPressed is not called. On M and above the press is handed to Utility.rateUs,
        // and on older versions it does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Utility.rateUs(this, "onBackPressed")
        }
    }

    //endregion

    //endregion

    //region namespace/innerclass implementation
    inner class Clickhandler {
        /**
         * When a promotion image is set and promotion_enable is "1", a tap opens pro_button_url
         * through an ACTION_VIEW intent. Otherwise the tap stores "Empty" under homeActivity and
         * opens ReadingActivity.
         */
        fun onImageClciked() {
            if (!SharedPreferenceUtility.getInstance(this@HomeActivity)
                    .getString("pro_img_url", "").isNullOrEmpty()
                && SharedPreferenceUtility.getInstance(this@HomeActivity)
                    .getString("promotion_enable", "0") == "1"
            ) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            SharedPreferenceUtility.getInstance(this@HomeActivity)
                                .getString("pro_button_url", "")
                        )
                    )
                )
            } else {
                SharedPreferenceUtility.getInstance(this@HomeActivity)
                    .putString("homeActivity", "Empty")
                val intent = Intent(
                    this@HomeActivity,
                    ReadingActivity::class.java
                )
                startActivity(intent)
            }

        }
    }
    //endregion


    fun InstallReferrer(){
        // Connects to the Play install referrer service. The result arrives later on the listener.
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    // Any other response code ends the connection with no retry.
                    InstallReferrerClient.InstallReferrerResponse.OK -> getReferrerData()
                    else -> referrerClient.endConnection()
                }
            }

            // A dropped connection is ignored. The referrer is tried again on a later online
            // launch while the referrer flag is still unset.
            override fun onInstallReferrerServiceDisconnected() {

            }
        })
    }

    /**
     * Reads the referrer details from the connected client and prints them. Only the referrer URL
     * is sent on, and only when it is non-empty.
     */
    private fun getReferrerData(){
        try {
            val response = referrerClient.installReferrer
            val referrerUrl = response.installReferrer
            val referrerClickTime = response.referrerClickTimestampSeconds
            val appInstallTime = response.installBeginTimestampSeconds
            val instantExperienceLaunched = response.googlePlayInstantParam
            println("referrerUrl = $referrerUrl")
            println("referrerClickTime = $referrerClickTime")
            println("appInstallTime = $appInstallTime")
            println("instantExperienceLaunched = $instantExperienceLaunched")

            if(referrerUrl.length>0){
                ApiReferrer(referrerUrl)
            }
            // The connection is ended after the call has been queued, or when reading fails.
            referrerClient.endConnection()
        }catch (e : Exception){
            e.printStackTrace()
            referrerClient.endConnection()
        }
    }

    /**
     * Posts the referrer with the device id and app version. The referrer flag is stored only when
     * the call succeeds and the body's result is "1", so any other outcome leaves the referrer to
     * be sent again on a later launch.
     */
    @Throws(InterruptedException::class)
    fun ApiReferrer(referrer: String) {
        val apiCall = referrerViewModel?.putReferrer(
            "Android", Utility.GetDevice_UDID(this),
            "com.veltevo.genevabible1599", referrer,"1","1.18.4"
        )
        apiCall!!.enqueue(object : Callback<Referrer> {
            override fun onResponse(call: Call<Referrer>, response: Response<Referrer>) {
                println("message apiReferrer ${response.isSuccessful}")
                if (response.isSuccessful) {
                    val jsonObj = response.body()!!
                    println("message apiReferrer ${jsonObj.msg}")
                    if (jsonObj.result.contentEquals("1")) {
                        SharedPreferenceUtility.getInstance(this@HomeActivity).putBoolean("referrer",true)
                    }
                }
            }

            override fun onFailure(call: Call<Referrer>, t: Throwable) {
                println("Error message apiReferrer ${t.message}")
            }
        })
    }

    /**
     * Asks whether to enable the daily verse and stores the answer in enableDailyVerse. Either
     * button also sets firstTime, which stops updateTheme from scheduling the prompt again.
     */
    private fun enableVerseOfTheDay() {
        if (isFinishing || isDestroyed || verseOfDayDialog?.isShowing == true) return
        val alertDialogBuilder = androidx.appcompat.app.AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(R.string.verse_of_the_day_title)
        alertDialogBuilder.setMessage(R.string.verse_of_the_day_message)
        alertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert)
        alertDialogBuilder.setPositiveButton(
            "Yes"
        ) { dialogInterface, i ->
            SharedPreferenceUtility.getInstance(this@HomeActivity).putBoolean("firstTime", true)
            SharedPreferenceUtility.getInstance(this@HomeActivity)
                .putBoolean("enableDailyVerse", true)
        }
        alertDialogBuilder.setNegativeButton(
            "Not Now"
        ) { dialogInterface, i ->
            SharedPreferenceUtility.getInstance(this@HomeActivity).putBoolean("firstTime", true)
            SharedPreferenceUtility.getInstance(this@HomeActivity)
                .putBoolean("enableDailyVerse", false)
        }
        val alertDialog = alertDialogBuilder.create()
        verseOfDayDialog = alertDialog
        // The prompt cannot be cancelled, so it closes only through a button, and firstTime is
        // written when it does.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }
}
