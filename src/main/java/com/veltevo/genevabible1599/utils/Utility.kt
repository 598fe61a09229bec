/*
 * Static helpers on the companion object of Utility build the app's dialogs, color its bars and
 * tabs from stored settings, start share and e-mail intents, and load and show banner,
 * interstitial, rewarded and native ads. Most methods read or write keys in the store from
 * SharedPreferenceUtility.getInstance, so values written by one method steer what the others draw.
 * For example, nightModeDialog and resetMenu write nightModeOn, themeColor and font_type.
 * Companion fields hold ad state and the most recent font adapters for the whole process. Dialogs
 * are built on the caller's Activity and report choices through callback interfaces such as
 * FontStyle, ThemeColor, NightMode and ResetApp. A small coroutine base class at the end runs a
 * background step between two main-thread hooks.
 */
package com.veltevo.genevabible1599.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.tabs.TabLayout
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.activity.AboutUsActivity
import com.veltevo.genevabible1599.activity.HomeActivity
import com.veltevo.genevabible1599.activity.MyLibraryActivity
import com.veltevo.genevabible1599.activity.ReadingActivity
import com.veltevo.genevabible1599.adapter.FontStyleAdapter
import com.veltevo.genevabible1599.adapter.ThemeColorAdapter
import com.veltevo.genevabible1599.adapter.VerseEditorFontAdapter
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.FontStyleDialogBinding
import com.veltevo.genevabible1599.databinding.FragementStickerListBinding
import com.veltevo.genevabible1599.databinding.FragmentStickersDetailsBinding
import com.veltevo.genevabible1599.databinding.RateUsDialogBinding
import com.veltevo.genevabible1599.databinding.ThemeDialogBinding
import com.veltevo.genevabible1599.fragment.TimePickerFragment
import com.veltevo.genevabible1599.interfaces.FontStyle
import com.veltevo.genevabible1599.interfaces.NightMode
import com.veltevo.genevabible1599.interfaces.NotificationTime
import com.veltevo.genevabible1599.interfaces.ResetApp
import com.veltevo.genevabible1599.interfaces.ThemeColor
import com.veltevo.genevabible1599.model.Verse
import com.veltevo.genevabible1599.view.CustomTextView

import java.io.File
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.UUID

import kotlin.math.roundToInt

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Has no instance state: every member sits in the companion object, so callers write
 * Utility.method(...) and share one set of fields across all screens.
 */
class Utility {
    companion object {
        /**
         * Set to true by loadRewardedAd just before it starts a request. No method here sets it
         * back to false.
         */
        var mIsLoading = false
        /**
         * Interstitial held for showInterstitialAd. No method here assigns it; showInterstitialAd
         * and startGame only read it to choose between showing an ad and loading one.
         */
        var mInterstitialAd: InterstitialAd? = null
        /**
         * Set to true by loadAd when a request starts. startGame will not start another load while
         * this is true.
         */
        var mAdIsLoading = false
        /**
         * loadRewardedAd sends a request only while this is null, so a held ad stops any new
         * request. No method here assigns it.
         */
        var mRewardedAd: RewardedAd? = null
        var rewardShowed = false
        /**
         * Selects the ad unit source in loadAd, BannerAdds, showBannerAds and refreshAd. When
         * true, ids come from stored keys or the *_live_id resources; when false (the default),
         * from the other resource ids.
         */
        var live = false
        /**
         * Replaced on each call of verseEditorFontStyle, so it refers only to the adapter from the
         * latest call.
         */
        var verseEditorFontAdapter: VerseEditorFontAdapter? = null
        /**
         * Replaced by both fontStyle overloads, so it holds whichever font adapter was created
         * last, in a dialog or in a caller's list.
         */
        var fontStyleAdapter: FontStyleAdapter? = null
        /**
         * Latest native ad delivered in refreshAd. The previous ad is destroyed through the ad
         * view's tag, not through this field.
         */
        var currentUnifiedNativeAd: NativeAd? = null
        /**
         * Unit id that loadRewardedAd passes to RewardedAd.load. Unlike the other ad methods, this
         * one does not depend on live.
         */
        val AD_UNIT_ID_REWARD = "YOUR_REWARDED_AD_UNIT_ID"
        var APP_ID = 1

        /**
         * Data-binding adapter for categoryImage. Glide loads the URL with DiskCacheStrategy.ALL,
         * which caches both the fetched data and the resized result, so the same URL shown again
         * skips the network. A null view throws at the !! before any load starts.
         */
        @BindingAdapter("bind:categoryImage")
        @JvmStatic
        fun categoryImage(imageView: AppCompatImageView?, imageUrl: String?) {
            Glide.with(imageView!!.context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView)
        }

        /**
         * Data-binding adapter for image. Both branches load the same URL and differ only in
         * placeholder: an empty string gets the gallery-picker placeholder and any other value
         * gets the generic image placeholder. A null URL throws at the !! in the check.
         */
        @BindingAdapter("bind:image")
        @JvmStatic
        fun loadImages(imageView: AppCompatImageView?, imageUrl: String?) {
            if (imageUrl!!.isEmpty()) {
                Glide.with(imageView!!.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_select_from_gallery)
                    .into(imageView)
            } else {
                Glide.with(imageView!!.context)
                    .load(imageUrl)
                    .placeholder(R.drawable.ic_placeholder_image)
                    .into(imageView)
            }
        }

        /**
         * Same as categoryImage, with full disk caching, but a video-category placeholder is shown
         * until the load completes.
         */
        @BindingAdapter("bind:videos")
        @JvmStatic
        fun loadVideos(imageView: AppCompatImageView?, imageUrl: String?) {
            Glide.with(imageView!!.context)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.video_categories_placeholder)
                .into(imageView)
        }

        /**
         * Shows a short toast with the given text. ToastMessage below does the same with non-null
         * parameters.
         */
        fun showToast(activity: Context?, message: String?) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * Same effect as showToast; the Toast object is kept only so that show can be called on
         * it.
         */
        fun ToastMessage(context: Context, message: String) {
            val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
            toast.show()
        }

        /**
         * Theme-color picker. The dialog is built for any Activity but shown only from a
         * ReadingActivity or HomeActivity that is not finishing; from any other Activity nothing
         * appears. The header tint and color list are set after show, which still takes effect
         * because the inflated views are already attached. The ThemeColor callback and the header
         * layout are both handed to ThemeColorAdapter.
         */
        fun themeColor(context: Activity, themeColor: ThemeColor) {
            val dialog = Dialog(context)
            val inflater = context.layoutInflater
            val binding = DataBindingUtil.inflate(
                inflater, R.layout.theme_dialog, null, false
            ) as ThemeDialogBinding
            dialog.setContentView(binding.root)

            // A transparent window background lets the layout's own background define the dialog's
            // look instead of the default window frame.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Showing a dialog on an Activity that is finishing can throw
            // WindowManager.BadTokenException, so the check comes before show; isShowing also
            // stops a second show of the same instance.
            if (context is ReadingActivity || context is HomeActivity) {
                if (!context.isFinishing) {
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                }
            }
            binding.txtClose.setOnClickListener {
                dialog.dismiss()
            }
            // Header tint: a fixed night color when nightModeOn is set, otherwise the stored
            // themeColor. PorterDuff.Mode.SRC draws the filter color in place of the drawable's
            // own pixels, and the drawable is then set back on the layout.
            if (SharedPreferenceUtility.getInstance(context)!!.getBoolean("nightModeOn")) {
                val drawable = binding.linearLayout.background
                drawable.setColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC)
                binding.linearLayout.background = drawable
            } else {
                val drawable = binding.linearLayout.background
                drawable.setColorFilter(
                    Color.parseColor(
                        SharedPreferenceUtility.getInstance(context)!!
                            .getString("themeColor", "#3366CC")
                    ), PorterDuff.Mode.SRC
                )
                binding.linearLayout.background = drawable
            }

            // The stored defaultThemeColor is always entry 0, ahead of every color from
            // themeColorArray. Adapter position n therefore maps to array index n − 1 for n ≥ 1.
            val list = ArrayList<String>()
            list.add(
                SharedPreferenceUtility.getInstance(context)!!.getString("defaultThemeColor", "#2089F6")!!
            )
            list.addAll(context.resources.getStringArray(R.array.themeColorArray))
            val adapter = ThemeColorAdapter(context, list, themeColor, binding.linearLayout)
            binding.recyclerView.adapter = adapter
        }

        /**
         * Parses both strings with one pattern in the English locale, so month and day names parse
         * the same on every device. Returns whole days: the millisecond difference divided by
         * 86,400,000 with integer division, which truncates toward zero. A gap of 129,600,000 ms
         * (36 hours) gives 1, and an expiry before the creation gives a negative count.
         */
        fun getCountOfDays(createdDateString: String?, expireDateString: String?, pattern: String?): Long {
            val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
            var createdConvertedDate: Date? = null
            var expireCovertedDate: Date? = null
            try {
                createdConvertedDate = sdf.parse(createdDateString!!)
                expireCovertedDate = sdf.parse(expireDateString!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val diff = expireCovertedDate!!.time - createdConvertedDate!!.time
            return diff / (24 * 60 * 60 * 1000)
        }

        /**
         * Shows a non-cancelable alert with the app name as title and desc as message. Only the OK
         * button closes it, and that button is filled with the stored themeColor.
         */
        fun showCustomAlert(context: Context, desc: String) {
            val alertDialog: AlertDialog.Builder
            val dialog: AlertDialog
            alertDialog = AlertDialog.Builder(context)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.layout_custom_alert, null)
            alertDialog.setCancelable(false)
            alertDialog.setView(dialogView)
            alertDialog.create()
            dialog = alertDialog.create()
            val pop_title = dialogView.findViewById<CustomTextView>(R.id.alert_title)
            val pop_message = dialogView.findViewById<CustomTextView>(R.id.alert_desc)
            val btnYes = dialogView.findViewById<CustomTextView>(R.id.btnOk)
            pop_title.text = context.resources.getString(R.string.app_name)
            pop_message.text = desc
            btnYes.setBackgroundColor(
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(context)!!.getString("themeColor", "#31419E")
                )
            )
            // The isShowing check makes a repeated tap during dismissal harmless.
            btnYes.setOnClickListener {
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            // The window feature and animation are set before show(): AlertDialog installs its
            // content when it is first shown, and window features must be requested before content
            // is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.show()
        }

        /**
         * Builds a name-based UUID from the UTF-8 bytes of ANDROID_ID, using
         * UUID.nameUUIDFromBytes. The same ANDROID_ID always maps to the same UUID string, which
         * the survey URL sends as device_id.
         */
        fun GetDevice_UDID(context: Context?): String {
            val device_id = Settings.Secure.getString(context?.contentResolver, Settings.Secure.ANDROID_ID)
            return UUID.nameUUIDFromBytes(device_id.toByteArray(Charset.forName("utf8"))).toString()
        }

        /**
         * Two-step survey flow. When offline, it only shows a toast. When online, it shows an
         * invitation dialog whose button dismisses it and opens a second dialog. That second
         * dialog holds a WebView loading the survey form, with a query string built from device
         * and app details.
         */
        fun surveyDialog(context: Activity) {
            val dialog: androidx.appcompat.app.AlertDialog
            if (isOnline(context)) {
                val alertBuilder = androidx.appcompat.app.AlertDialog.Builder(context)
                val view_dialog = context.layoutInflater.inflate(R.layout.activity_survey, null)
                alertBuilder.setView(view_dialog)
                dialog = alertBuilder.create()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.show()
                val btnSurvey:Button = view_dialog.findViewById(R.id.surveyBtn)
                // The button is tinted the same way as the other themed controls: the stored
                // themeColor by day, a fixed night color in night mode, drawn with SRC so the
                // filter color replaces the drawable's own.
                if (!SharedPreferenceUtility.getInstance(context)!!.getBoolean("nightModeOn")) {
                    val drawable = btnSurvey.background
                    drawable.setColorFilter(
                        Color.parseColor(
                            SharedPreferenceUtility.getInstance(context)!!
                                .getString("themeColor", "#3366CC")
                        ), PorterDuff.Mode.SRC
                    )
                    btnSurvey.background = drawable
                } else {
                    val drawable = btnSurvey.background
                    drawable.setColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC)
                    btnSurvey.background = drawable
                }
                btnSurvey.setOnClickListener {
                    dialog.dismiss()
                    // The second dialog is created inside the click handler, so the WebView is
                    // only inflated and loaded if the user accepts the invitation.
                    val surveyBuilder = androidx.appcompat.app.AlertDialog.Builder(context)
                    val view_survey = context.layoutInflater.inflate(R.layout.activity_survey_webview, null)
                    surveyBuilder.setView(view_survey)
                    val dialogSurvey = surveyBuilder.create()
                    dialogSurvey.show()
                    val surveyWebView = view_survey.findViewById<WebView>(R.id.surveyView)
                    val imgCancel = view_survey.findViewById<ImageView>(R.id.imageCancel)
                    val progressBar = view_survey.findViewById<ProgressBar>(R.id.progressBar)
                    // The progress bar starts visible and is handed to SurveyWebViewClient below,
                    // together with the WebView's page events.
                    progressBar.visibility = View.VISIBLE
                    imgCancel.setOnClickListener {
                        dialogSurvey.dismiss()
                    }
                    surveyWebView.getSettings().javaScriptEnabled = true
                    // device holds the Tablet/Phone label from isTabDevice and is sent as
                    // device_model. model holds Build.VERSION.RELEASE and is sent as os_version.
                    // configuration.locales exists only from API level N, so older releases read
                    // the single configuration.locale.
                    val device = if (isTabDevice(context)) "Tablet" else "Phone"
                    val countryCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        context.resources.configuration.locales.get(0).country
                    else context.resources.configuration.locale.country
                    val model = Build.VERSION.RELEASE
                    val deviceName: String = Build.MANUFACTURER + " - " + Build.MODEL
                    val surveyUrl: String = com.veltevo.genevabible1599.retrofit.ApiClient.url("https://app.example/survey/webservice/survey_form/index.php?package_name=com.veltevo.genevabible1599&survey_id=3&device_id=") + GetDevice_UDID(context) + "&device_type=Android" + "&device_model=" + device + "&device_name=" + deviceName + "&app_version=1.18.4" + "&os_version=" + model + "&app_name=" + context.resources.getString(
                        R.string.app_name
                    ) + "&package_name=com.veltevo.genevabible1599" + "&app_type=lite&language=" + Locale.getDefault().displayLanguage + "&country_code=" + countryCode
                    // The URL is built by plain string concatenation, so every value is placed in
                    // the query exactly as read.
                    surveyWebView.loadUrl(surveyUrl)
                    // webViewClient is a single property, so only the later SurveyWebViewClient
                    // assignment stays in effect.
                    surveyWebView.webViewClient = WebViewClient()
                    // setWebContentsDebuggingEnabled is static and applies to every WebView in the
                    // process, not only this one.
                    WebView.setWebContentsDebuggingEnabled(false)
                    surveyWebView.webViewClient = SurveyWebViewClient(progressBar)
                }
            } else {
                Toast.makeText(context, "Check Your Internet Connection", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        /**
         * Returns the text after the last '/': "a/b/c.txt" gives "c.txt". A path with no slash
         * comes back whole, because lastIndexOf returns -1 and substring(0) keeps everything; a
         * trailing slash gives an empty string.
         */
        fun getFilename(paths: String): String {
            val separator1 = paths.lastIndexOf("/")
            return paths.substring(separator1 + 1)
        }

        /**
         * Fills a RecyclerView the caller already holds. list and listFiles are index-aligned:
         * display name i must match file i in the fonts, both lists have 8 entries, and a new font
         * has to be appended to both at the same position. The adapter is also kept in
         * fontStyleAdapter.
         */
        fun fontStyle(
            context: Activity, style: FontStyle, recyclerViewFontStyle: RecyclerView?
        ) {
            val list = ArrayList<String>()
            list.add("Euphemia")
            list.add("GillSans")
            list.add("FlamaSemicondensed")
            list.add("AmericanTypewriter")
            list.add("Athelas")
            list.add("PlayfairDisplay")
            list.add("OpenSans")
            list.add("Arimo")
            val listFiles = ArrayList<String>()
            listFiles.add("euphemia.ttf")
            listFiles.add("GillSansLight.otf")
            listFiles.add("flamasemicondensed-light.ttf")
            listFiles.add("AmericanTypewriter.ttc")
            listFiles.add("Athelas.ttf")
            listFiles.add("PlayfairDisplay-Regular.ttf")
            listFiles.add("OpenSans-Regular.ttf")
            listFiles.add("Arimo-Regular.ttf")
            fontStyleAdapter = FontStyleAdapter(context, list, listFiles, style);
            recyclerViewFontStyle?.adapter = fontStyleAdapter;
            // Scrolls to the saved font_type index (0 when unset) so the chosen font is in view.
            // The stored index is meant to lie within the 8 entries above.
            recyclerViewFontStyle?.scrollToPosition(
                SharedPreferenceUtility.getInstance(context)!!.getInt("font_type", 0)
            );
        }

        /**
         * Same lists, order and initial scroll as the RecyclerView overload of fontStyle, but
         * builds a VerseEditorFontAdapter and keeps it in verseEditorFontAdapter. It reads the
         * same font_type key for its starting position.
         */
        fun verseEditorFontStyle(
            context: Activity, style: FontStyle, recyclerViewFontStyle: RecyclerView?
        ) {
            val list = ArrayList<String>()
            list.add("Euphemia")
            list.add("GillSans")
            list.add("FlamaSemicondensed")
            list.add("AmericanTypewriter")
            list.add("Athelas")
            list.add("PlayfairDisplay")
            list.add("OpenSans")
            list.add("Arimo")
            val listFiles = ArrayList<String>()
            listFiles.add("euphemia.ttf")
            listFiles.add("GillSansLight.otf")
            listFiles.add("flamasemicondensed-light.ttf")
            listFiles.add("AmericanTypewriter.ttc")
            listFiles.add("Athelas.ttf")
            listFiles.add("PlayfairDisplay-Regular.ttf")
            listFiles.add("OpenSans-Regular.ttf")
            listFiles.add("Arimo-Regular.ttf")
            verseEditorFontAdapter = VerseEditorFontAdapter(context, list, listFiles, style);
            recyclerViewFontStyle?.adapter = verseEditorFontAdapter;
            recyclerViewFontStyle?.scrollToPosition(
                SharedPreferenceUtility.getInstance(context)!!.getInt("font_type", 0)
            );
        }

        /**
         * Asks for confirmation, then deletes verse from the table chosen by screenPosition: 1
         * bookmarks, 2 highlights, 3 notes. Inside MyLibraryActivity the pager adapter is notified
         * after the delete so its pages rebuild. For any other position no delete runs, but the
         * toast after the when still appears. The No button only lets the dialog close.
         */
        fun deleteContent(
            context: Context, screenPosition: Int, verse: Verse, dbHelper: DBHelper
        ) {
            AlertDialog.Builder(context).setTitle(R.string.label_delete)
                .setMessage("Are you sure want to delete?")
                .setPositiveButton(
                    R.string.label_yes
                ) { di: DialogInterface?, i: Int ->
                    when (screenPosition) {
                        1 -> {
                            dbHelper.deleteBookmark(verse)
                            if (context is MyLibraryActivity) {
                                val adapter = context.myLibraryPagerAdapter
                                adapter?.notifyDataSetChanged()
                            }
                        }
                        2 -> {
                            dbHelper.deleteHighlight(verse)
                            if (context is MyLibraryActivity) {
                                val adapter = context.myLibraryPagerAdapter
                                adapter?.notifyDataSetChanged()
                            }
                        }
                        3 -> {
                            dbHelper.deleteNotes(verse)
                            if (context is MyLibraryActivity) {
                                val adapter = context.myLibraryPagerAdapter
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                    Toast.makeText(context, "Deleted Successfully", Toast.LENGTH_SHORT)
                        .show()
                }
                .setNegativeButton(R.string.label_no) { dialogInterface: DialogInterface?, j: Int -> }
                .show()
        }

        /**
         * Offers content to other apps as plain text through the system chooser, with the app name
         * and version as subject. The chooser asks for a target on every share.
         */
        fun shareVerse(context: Context, content: String) {
            val i = Intent(Intent.ACTION_SEND)
            i.type = "text/plain"
            i.putExtra(
                Intent.EXTRA_SUBJECT,
                context.resources.getString(R.string.app_name) + " v1.18.4"
            )
            i.putExtra(Intent.EXTRA_TEXT, content)
            // No FLAG_ACTIVITY_NEW_TASK is added, so callers pass an Activity context; starting an
            // activity from a non-Activity context requires that flag.
            context.startActivity(Intent.createChooser(i, "choose one"))
        }

        /**
         * Hides the soft keyboard for the window that view belongs to; flags 0 means no extra
         * conditions on hiding.
         */
        fun hideKeyboard(context: Context, editText: View) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }

        /**
         * Opens an e-mail app through a mailto URI whose subject and body depend on status.
         * "Report" puts getHelpContent after blank lines; "Feedback" builds its own device summary
         * with CRLF breaks; any other value puts the msg_feedback text before getHelpContent. If
         * no app accepts the intent, startActivity throws and the catch shows a toast instead.
         */
        fun initShareIntent(context: Context, status: String) {
            val email: Uri
            val subject: String
            val books: String
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.type = "text/plain"
                if (status == "Report") {
                    subject = context.resources.getString(R.string.app_name) + " v1.18.4"
                    books = "\n\n" + getHelpContent(context)
                    email = Uri.parse(
                        "mailto:?subject=" + subject + "&body=" + books + "&to=feedback@mail.example"
                    )
                } else if (status == "Feedback") {
                    subject =
                        "Feedback ${context.resources.getString(R.string.app_name)} v1.18.4"
                    // Unlike getHelpContent, this body carries the raw ANDROID_ID and the display
                    // name of the configuration locale's country.
                    books = "\r\n\r\n\r\nPlease do not delete the account details below" +
                        "\r\nDevice: ${Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)}" +
                        "\r\nOS Version: ${Build.VERSION.RELEASE}" +
                        "\r\nApp Version: 1.18.4" +
                        "\r\nCountry: ${context.resources.configuration.locale.displayCountry}" +
                        "\r\nDevice Type: Android"
                    email = Uri.parse(
                        "mailto:?subject=" + subject + "&body=" + books + "&to=feedback@mail.example"
                    )
                } else {
                    subject = "${context.resources.getString(R.string.app_name)} v1.18.4"
                    books = context.resources.getString(R.string.msg_feedback) + "\n\n" +
                        getHelpContent(context)
                    email = Uri.parse(
                        "mailto:?subject=" + subject + "&body=" + books + "&to=feedback@mail.example"
                    )
                }
                intent.setData(email)
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "No E-mail clients found", Toast.LENGTH_LONG).show()
                e.printStackTrace()
            }
        }

        /**
         * Builds the device summary appended to e-mails. The parts are joined in the order header,
         * device, OS, app version, country, language, device type, which differs from the order
         * they are declared in; each part after the header starts with two newlines. Country is
         * the default locale's country code, which may be empty. A null context throws at the !!.
         */
        fun getHelpContent(context: Context?): String {
            val header = "Please do not delete the account details below"
            val device = Settings.Secure.getString(context!!.contentResolver, Settings.Secure.ANDROID_ID)
            val deviceName = "\n\n Device : $device"
            val deviceType = "\n\n Device Type : Android"
            val os = "\n\n OS Version : " + Build.VERSION.RELEASE
            val appVersion = "\n\n APP Version : 1.18.4"
            val country = "\n\n Country : " + Locale.getDefault().country
            val language = "\n\n Language : " + Locale.getDefault().displayLanguage
            return "$header$deviceName$os$appVersion$country$language$deviceType"
        }

        /**
         * Font settings dialog: font list, line-height and spacing steppers, and a size seek bar.
         * fontHeight and fontSpacing start from the stored font_height and font_spacing and are
         * captured by the click lambdas, so each press starts from the value left by the previous
         * one. New values go only to the FontStyle callbacks; nothing is written to preferences
         * here. The dialog is shown only for ReadingActivity or HomeActivity, as in themeColor.
         */
        fun fontStyle(
            context: Activity,
            style: FontStyle,
            currentFragment: Fragment?,
            viewType: Int?
        ) {
            val dialog: Dialog
            val list = ArrayList<String>()
            list.add("Euphemia")
            list.add("GillSans")
            list.add("FlamaSemicondensed")
            list.add("AmericanTypewriter")
            list.add("Athelas")
            list.add("PlayfairDisplay")
            list.add("OpenSans")
            list.add("Arimo")
            val listFiles = ArrayList<String>()
            listFiles.add("euphemia.ttf")
            listFiles.add("GillSansLight.otf")
            listFiles.add("flamasemicondensed-light.ttf")
            listFiles.add("AmericanTypewriter.ttc")
            listFiles.add("Athelas.ttf")
            listFiles.add("PlayfairDisplay-Regular.ttf")
            listFiles.add("OpenSans-Regular.ttf")
            listFiles.add("Arimo-Regular.ttf")
            var fontHeight = SharedPreferenceUtility.getInstance(context)!!.getFloat("font_height", 0f)
            var fontSpacing = SharedPreferenceUtility.getInstance(context)!!.getFloat("font_spacing", 0f)
            // Line height is accepted from 0 to 50 inclusive; the plus check below adds 1 to admit
            // the top value.
            val minimumLineHeight = 0f
            val maximumLineHeight = 50f
            dialog = Dialog(context)
            val inflater = context.layoutInflater
            val binding = DataBindingUtil.inflate(
                inflater, R.layout.font_style_dialog, null, false
            ) as FontStyleDialogBinding
            dialog.setContentView(binding.root)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if (context is ReadingActivity || context is HomeActivity) {
                if (!context.isFinishing) {
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                }
            }
            // The adapter is attached after show; it is the same FontStyleAdapter type the
            // RecyclerView overload builds and replaces fontStyleAdapter.
            fontStyleAdapter = FontStyleAdapter(context, list, listFiles, style)
            binding.recyclerView.adapter = fontStyleAdapter
            // Closing uses the same Activity and finishing guard as showing, so a dialog never
            // shown is never dismissed.
            binding.mLinearFontStyleClsBtn.setOnClickListener {
                if (context is ReadingActivity || context is HomeActivity) {
                    if (!context.isFinishing) {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }
            }
            // Decrements first, then checks. From 0, a press gives -1, fails the check, is reset
            // to 0 and only shows a toast, so the callback never receives a value below 0.
            binding.linearFontHeightMinus.setOnClickListener {
                fontHeight--
                if (fontHeight >= minimumLineHeight) {
                    style.onFontHeight(fontHeight)
                } else {
                    fontHeight = minimumLineHeight
                    Toast.makeText(context, "Minimum Line Height reached", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            // maximumLineHeight + 1 lets 50 through: from 49 a press gives 50, which is sent; from
            // 50 it gives 51, which is reset to 50, and only the toast shows.
            binding.linearFontHeightPlus.setOnClickListener {
                fontHeight++
                if (fontHeight < maximumLineHeight + 1) {
                    style.onFontHeight(fontHeight)
                } else {
                    fontHeight = maximumLineHeight
                    Toast.makeText(context, "Maximum Line Height reached", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            // Spacing moves in steps of 0.02. A result below 0 is reset to 0 without calling back.
            // Float addition builds up rounding error, so stored values are only close to
            // multiples of 0.02.
            binding.linearFontSpacingMinus.setOnClickListener {
                fontSpacing -= 0.02f
                if (fontSpacing >= 0) {
                    style.onFontSpacing(fontSpacing)
                } else {
                    fontSpacing = 0f
                    Toast.makeText(context, "Minimum Line Spacing reached", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            // Values under 0.26 are sent. At or past the limit the value is set to 0.24 and only
            // the toast shows; because of float rounding, the exact press that trips the limit can
            // shift by one.
            binding.linearFontSpacingPlus.setOnClickListener {
                fontSpacing += 0.02f
                if (fontSpacing < 0.26f) {
                    style.onFontSpacing(fontSpacing)
                } else {
                    fontSpacing = 0.24f
                    Toast.makeText(context, "Maximum Line Spacing reached", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            // The seek bar listener receives the activity, this binding and the current fragment.
            binding.seekBar.setOnSeekBarChangeListener(
                FontStyleSeekBarListener(
                    context, binding, currentFragment
                )
            )
            // Starting seek bar position: the stored dialog_font_size cut to an Int when it is
            // non-zero (24.7 gives 24), otherwise 30 on tablets and 20 on phones.
            val size = if (isTabDevice(context)) 30f else 20f
            if (SharedPreferenceUtility.getInstance(context)!!.getFloat("dialog_font_size", 0f) != 0f) {
                val fontSize = SharedPreferenceUtility.getInstance(context)!!
                    .getFloat("dialog_font_size", size)
                    .toInt()
                binding.seekBar.progress = fontSize
            } else {
                binding.seekBar.progress = if (isTabDevice(context)) 30 else 20
            }
        }

        /**
         * Feedback e-mail sent to the support address with type text/html. Its device summary
         * matches the Feedback branch above, except that the last line break is a plain newline.
         * The rate-us dialog's feedback buttons call this overload.
         */
        fun initShareIntent(context: Context) {
            val email: Uri
            val subject: String
            val books: String
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.type = "text/html"
                subject =
                    "Feedback ${context.resources.getString(R.string.app_name)} v1.18.4"
                books = "\r\n\r\n\r\nPlease do not delete the account details below" +
                    "\r\nDevice: ${Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)}" +
                    "\r\nOS Version: ${Build.VERSION.RELEASE}" +
                    "\r\nApp Version: 1.18.4" +
                    "\r\nCountry: ${context.resources.configuration.locale.displayCountry}" +
                    "\nDevice Type: Android"
                email =
                    Uri.parse("mailto:?subject=" + subject + "&body=" + books + "&to=support@mail.example")
                intent.data = email
                context.startActivity(intent)
            } catch (e: Exception) {
                Toast.makeText(context, "No E-mail clients found", Toast.LENGTH_LONG).show()
                e.printStackTrace()
            }
        }

        /**
         * Writes the stored defaults back: font index 0, night mode off, empty fontColor, a fixed
         * background color, and theme and status colors copied from their default keys. It also
         * sets the dialog font to euphemia.ttf at 35 on tablets or 20 on phones, line height and
         * spacing to 0, and the reminder to hour 8, minute 0. ResetApp.onResetApp runs last, so
         * the caller redraws only after every key is written.
         */
        fun resetMenu(context: Activity, resetApp: ResetApp) {
            SharedPreferenceUtility.getInstance(context)!!.putInt("font_type", 0);
            SharedPreferenceUtility.getInstance(context)!!.putBoolean("nightModeOn", false);
            SharedPreferenceUtility.getInstance(context)!!.putString("fontColor", "");
            SharedPreferenceUtility.getInstance(context)!!.putString("fontBGColor", "#FFFFFF");
            // The default is read before the write, so themeColor takes the stored default, or the
            // fallback when no default is stored.
            SharedPreferenceUtility.getInstance(context)!!.putString(
                "themeColor",
                SharedPreferenceUtility.getInstance(context)!!.getString("defaultThemeColor", "#2089F6")!!
            );
            SharedPreferenceUtility.getInstance(context)!!.putString(
                "themeStatusColor",
                SharedPreferenceUtility.getInstance(context)!!.getString("defaultThemeStatusColor", "#2554c7")!!
            );
            SharedPreferenceUtility.getInstance(context)!!.putString("dialog_font_style", "euphemia.ttf")
            val size = if (isTabDevice(context)) 35f else 20f
            SharedPreferenceUtility.getInstance(context)!!.putFloat("dialog_font_size", size);
            Toast.makeText(context, context.resources.getString(R.string.msg_reset), Toast.LENGTH_SHORT)
                .show()
            SharedPreferenceUtility.getInstance(context)!!.putFloat("font_height", 0f);
            SharedPreferenceUtility.getInstance(context)!!.putFloat("font_spacing", 0f);
            SharedPreferenceUtility.getInstance(context)!!.putInt("localNotificationHour", 8);
            SharedPreferenceUtility.getInstance(context)!!.putInt("localNotificationMinute", 0);
            resetApp.onResetApp()
        }

        /**
         * Requires a ReadingActivity whose binding is set; any other Activity fails the cast with
         * ClassCastException. isDrawerVisible is true even for a partly open drawer, so a drawer
         * mid-swipe is closed too.
         */
        fun hideDrawer(context: Activity) {
            if ((context as ReadingActivity).binding!!.drawerLayout.isDrawerVisible(GravityCompat.START)) {
                context.binding!!.drawerLayout.closeDrawer(GravityCompat.START)
            }
        }

        fun closeSoftKeyboard(context: Context, view: View) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * Asks whether to set a reminder time. On yes, it opens TimePickerFragment with the stored
         * localNotificationHour and localNotificationMinute (8 and 0 when absent), and the
         * NotificationTime callback goes to the fragment's constructor. The picker is shown only
         * from ReadingActivity or HomeActivity; from any other Activity, yes just closes the
         * dialog.
         */
        fun notificationDialog(
            context: Activity, notificationTime: NotificationTime
        ) {
            androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle(context.resources?.getString(R.string.msg_notification_alert))
                .setMessage(
                    context.resources?.getString(R.string.msg_notification)
                ) // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(android.R.string.yes) { di: DialogInterface, i: Int ->
                    di.dismiss()
                    // The arguments are attached before show, so the fragment already has them
                    // when it is created.
                    val newFragment = TimePickerFragment(notificationTime)
                    val args = Bundle()
                    args.putInt(
                        "localNotificationHour", SharedPreferenceUtility.getInstance(context)!!
                            .getInt("localNotificationHour", 8)
                    )
                    args.putInt(
                        "localNotificationMinute", SharedPreferenceUtility.getInstance(context)!!
                            .getInt("localNotificationMinute", 0)
                    )
                    newFragment.arguments = args
                    // Both branches make the same call; the type checks are needed because
                    // supportFragmentManager is not on plain Activity.
                    if (context is ReadingActivity) {
                        newFragment.show(
                            context.supportFragmentManager, "timePicker"
                        )
                    } else if (context is HomeActivity) {
                        newFragment.show(
                            context.supportFragmentManager, "timePicker"
                        )
                    }
                }.show()
        }

        /**
         * Tab bar background: the stored themeColor outside night mode, a fixed night color when
         * nightModeOn is set.
         */
        fun setTabLayoutColor(context: Context, tabLayout: TabLayout) {
            if (!SharedPreferenceUtility.getInstance(context)!!.getBoolean("nightModeOn")) tabLayout.setBackgroundColor(
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(context)!!
                        .getString("themeColor", "#2089F6")
                )
            ) else tabLayout.setBackgroundColor(
                Color.parseColor(
                    "#333333"
                )
            )
        }

        /**
         * Toggles night mode directly, without showing any dialog. Turning it on copies themeColor
         * and themeStatusColor into tempThemeColor and tempThemeStatusColor, then overwrites both
         * with the night color. Turning it off restores those saved colors. The copy has to come
         * before the overwrite, or the saved value would already be the night color. Both branches
         * end with NightMode.onNightModeSelected so the caller repaints.
         */
        fun nightModeDialog(context: Activity, nightMode: NightMode) {
            if (SharedPreferenceUtility.getInstance(context)!!.getBoolean("nightModeOn")) {
                SharedPreferenceUtility.getInstance(context)!!.putBoolean("nightModeOn", false)
                SharedPreferenceUtility.getInstance(context)!!.putString("fontColor", "")
                SharedPreferenceUtility.getInstance(context)!!.putString("fontBGColor", "#ffffff")
                // Restores the colors saved when night mode was turned on; if none were saved, the
                // fixed fallbacks apply.
                SharedPreferenceUtility.getInstance(context)!!.putString(
                    "themeColor",
                    SharedPreferenceUtility.getInstance(context)!!.getString("tempThemeColor", "#2089F6")!!
                )
                SharedPreferenceUtility.getInstance(context)!!.putString(
                    "themeStatusColor",
                    SharedPreferenceUtility.getInstance(context)!!
                        .getString("tempThemeStatusColor", "#2554c7")!!
                )
                nightMode.onNightModeSelected()
            } else {
                // The font and background colors are switched together with the flag, so readers
                // of fontColor and fontBGColor stay consistent with nightModeOn.
                SharedPreferenceUtility.getInstance(context)!!.putBoolean("nightModeOn", true)
                SharedPreferenceUtility.getInstance(context)!!.putString("fontColor", "#FFFFFF")
                SharedPreferenceUtility.getInstance(context)!!.putString("fontBGColor", "#D9000000")
                SharedPreferenceUtility.getInstance(context)!!.putString(
                    "tempThemeColor",
                    SharedPreferenceUtility.getInstance(context)!!.getString("themeColor", "#2089F6")!!
                )
                SharedPreferenceUtility.getInstance(context)!!.putString(
                    "tempThemeStatusColor",
                    SharedPreferenceUtility.getInstance(context)!!.getString("themeStatusColor", "#2554c7")!!
                )
                SharedPreferenceUtility.getInstance(context)!!.putString("themeColor", "#333333")
                SharedPreferenceUtility.getInstance(context)!!.putString("themeStatusColor", "#333333")
                nightMode.onNightModeSelected()
            }
        }

        fun fromFile(context: Context?, file: File?, intent: Intent): Uri {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    context!!, "com.veltevo.genevabible1599", file!!
                )
            } else {
                Uri.fromFile(file)
            }
        }

        /**
         * Toolbar background: the stored themeColor by day, the same fixed night color as the tabs
         * in night mode.
         */
        fun setToolBarColor(context: Context, toolbar: FrameLayout) {
            if (!SharedPreferenceUtility.getInstance(context)!!.getBoolean("nightModeOn")) toolbar.setBackgroundColor(
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(context)!!.getString("themeColor", "#31419E")
                )
            ) else toolbar.setBackgroundColor(Color.parseColor("#333333"))
        }

        /**
         * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for window.statusBarColor to be drawn. By
         * day the stored themeStatusColor is used; in night mode a fixed color, different from the
         * one used for toolbars and tabs.
         */
        fun setStatusBarColor(context: Activity) {
            val window = context.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            if (!SharedPreferenceUtility.getInstance(context)!!.getBoolean("nightModeOn")) window.statusBarColor =
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(context)!!
                        .getString("themeStatusColor", "#7583D1")
                )
            else window.statusBarColor = Color.parseColor("#565453")
        }

        /**
         * Shares an invitation text holding the app link stored under ShareTheApp. A built-in
         * store link is used when that key is missing or empty. The text then goes through
         * shareVerse, so it uses the same chooser and subject.
         */
        fun shareTheApp(context: Context) {
            var shareTheApp = SharedPreferenceUtility.getInstance(context)!!.getString("ShareTheApp", "")
            if (shareTheApp == null || shareTheApp.length == 0) shareTheApp = "http://market.android.com/details?id=com.veltevo.genevabible1599&referrer=utm_source%3Dinsideapp%26utm_medium%3Dreferal%26utm_campaign%3Dapp-internal-share";
            val content =
                "Greetings in the name of our Lord and Saviour Christ.\nWe have exclusively developed a new App  " + (context.resources.getString(
                    R.string.app_name
                )) + ".\n" + "The exclusive features of the App are not limited to the " + "following:\n" + "\n" + "1. Verse of the Day & Praise of the Day ( In Text & Image format)\n" + "2. Powerful Quote maker with attractive HD backgrounds\n" + "3. Popular Bible quotes to send to your friends and family (Text & Image format)\n" + "4. Easily create your own highlights, bookmarks and notes\n" + "\n" + "We kindly request you to download the app in the following link\n" + shareTheApp + "\n" + "\n" + "#see all android & iPhone apps and send us your worthwhile feedbacks " + "and opinions to make the app experience more relishable in your faith" + " journey.\n" + "\n" + "Awaiting your responses.\n" + "\n" + "GOD BLESS YOU!!!"
            shareVerse(context, content)
        }

        /**
         * Sends a request only when no rewarded ad is held. mIsLoading is set before the
         * asynchronous load, and the result is delivered to LoadRewardedAdCallback.
         */
        fun loadRewardedAd(context: Activity) {
            if (mRewardedAd == null) {
                mIsLoading = true
                val adRequest = AdRequest.Builder().build()
                RewardedAd.load(
                    context,
                    AD_UNIT_ID_REWARD,
                    adRequest,
                    LoadRewardedAdCallback()
                )
            }
        }

        /**
         * Non-cancelable rate-us dialog with five face icons. Picking one of the lower three faces
         * turns both action buttons into feedback buttons that open the support e-mail through
         * initShareIntent. Picking one of the top two turns them into buttons that open the store
         * listing. Each counted action raises KEY_TAP_COUNT by one, by reading the value and
         * writing it back.
         */
        fun rateUs(context: Activity, status: String) {
            val dialog: Dialog
            dialog = Dialog(context)
            val inflater = context.layoutInflater
            val binding = DataBindingUtil.inflate(
                inflater, R.layout.rate_us_dialog, null, false
            ) as RateUsDialogBinding
            dialog.setContentView(binding.root)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)
            // The dialog's enter and exit animations come from the DialogAnimation style; params
            // stays null only if the dialog has no window.
            var params: WindowManager.LayoutParams? = null
            if (dialog.window != null) {
                params = dialog.window!!.attributes
            }
            if (params != null) {
                params.windowAnimations = R.style.DialogAnimation
            }
            // AboutUsActivity is also allowed here, unlike the other dialogs; the dialog appears
            // only if the caller is not finishing.
            if (context is ReadingActivity || context is HomeActivity || context is AboutUsActivity) {
                if (!context.isFinishing) {
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                }
            }
            // The green set here does not stay visible: the SRC filter below replaces txtOk's
            // color with the stored themeColor.
            binding.txtOk.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.green
                )
            )
            binding.txtMayBeLater.setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.grey_200
                )
            )
            var drawable = binding.txtOk.background
            drawable.setColorFilter(
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(context)!!
                        .getString("themeColor", "#3366CC")
                ), PorterDuff.Mode.SRC
            )
            binding.txtOk.background = drawable
            drawable = binding.noButton.background
            drawable.setColorFilter(
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(context)!!
                        .getString("themeColor", "#3366CC")
                ), PorterDuff.Mode.SRC
            )
            binding.noButton.background = drawable
            // Maybe later counts as a tap and closes the dialog under the same Activity guard used
            // for showing it.
            binding.txtMayBeLater.setOnClickListener {
                SharedPreferenceUtility.getInstance(context)!!.putInt(
                    "KEY_TAP_COUNT", SharedPreferenceUtility.getInstance(context)!!.getInt(
                        "KEY_TAP_COUNT", 0
                    ) + 1
                )
                if (context is ReadingActivity || context is HomeActivity || context is AboutUsActivity) {
                    if (!context.isFinishing) {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }
            }
            // Before any face is picked, OK only counts the tap and asks for a choice; picking a
            // face replaces this listener.
            binding.txtOk.setOnClickListener {
                SharedPreferenceUtility.getInstance(context)!!.putInt(
                    "KEY_TAP_COUNT", SharedPreferenceUtility.getInstance(context)!!.getInt(
                        "KEY_TAP_COUNT", 0
                    ) + 1
                )
                Toast.makeText(context, "Click on any one of the Emoji above", Toast.LENGTH_SHORT)
                    .show()
            }
            // Until a face is picked, noButton only closes the dialog and does not count the tap.
            binding.noButton.setOnClickListener {
                dialog.dismiss()
            }
            // Exit confirmation: finishAffinity finishes this Activity and every Activity below it
            // in the task that shares its affinity.
            binding.yesButton.setOnClickListener {
                context.finishAffinity()
            }
            binding.imgClose.setOnClickListener {
                dialog.dismiss()
            }
            // Each face handler shows the chosen rating's selected image on every face up to and
            // including the chosen one, then rebinds txtOk and noButton. setOnClickListener
            // replaces the earlier listener, so the last face picked decides what the buttons do.
            binding.imgTerrible.setOnClickListener {
                binding.imgTerrible.setImageResource(R.drawable.ic_rate_us_one_selected)
                binding.imgBad.setImageResource(R.drawable.ic_rate_us_two)
                binding.imgOkay.setImageResource(R.drawable.ic_rate_us_three)
                binding.imgGood.setImageResource(R.drawable.ic_rate_us_four)
                binding.imgGreat.setImageResource(R.drawable.ic_rate_us_five)
                binding.txtFeedback.text = "Please help us"
                binding.txtFeedbackDesc.text = "Give your valuable feedback"
                binding.txtOk.text = "Feedback"
                binding.noButton.text = "Feedback"
                // Feedback mode: counts the tap, opens the support e-mail, then closes the dialog.
                binding.txtOk.setOnClickListener {
                    SharedPreferenceUtility.getInstance(context)!!.putInt(
                        "KEY_TAP_COUNT", SharedPreferenceUtility.getInstance(context)!!.getInt(
                            "KEY_TAP_COUNT", 0
                        ) + 1
                    )
                    initShareIntent(context)
                    dialog.dismiss()
                }
                binding.noButton.setOnClickListener {
                    SharedPreferenceUtility.getInstance(context)!!.putInt(
                        "KEY_TAP_COUNT", SharedPreferenceUtility.getInstance(context)!!.getInt(
                            "KEY_TAP_COUNT", 0
                        ) + 1
                    )
                    initShareIntent(context)
                    dialog.dismiss()
                }
            }
            // Rating two marks the first two faces and uses the same feedback mode as rating one.
            binding.imgBad.setOnClickListener {
                binding.imgTerrible.setImageResource(R.drawable.ic_rate_us_two_selected)
                binding.imgBad.setImageResource(R.drawable.ic_rate_us_two_selected)
                binding.imgOkay.setImageResource(R.drawable.ic_rate_us_three)
                binding.imgGood.setImageResource(R.drawable.ic_rate_us_four)
                binding.imgGreat.setImageResource(R.drawable.ic_rate_us_five)
                binding.txtFeedback.text = "Please help us"
                binding.txtFeedbackDesc.text = "Give your valuable feedback"
                binding.txtOk.text = "Feedback"
                binding.noButton.text = "Feedback"
                binding.txtOk.setOnClickListener {
                    SharedPreferenceUtility.getInstance(context)!!.putInt(
                        "KEY_TAP_COUNT", SharedPreferenceUtility.getInstance(context)!!.getInt(
                            "KEY_TAP_COUNT", 0
                        ) + 1
                    )
                    initShareIntent(context)
                    dialog.dismiss()
                }
                binding.noButton.setOnClickListener {
                    SharedPreferenceUtility.getInstance(context)!!.putInt(
                        "KEY_TAP_COUNT", SharedPreferenceUtility.getInstance(context)!!.getInt(
                            "KEY_TAP_COUNT", 0
                        ) + 1
                    )
                    initShareIntent(context)
                    dialog.dismiss()
                }
            }
            // Rating three marks the first three faces and still uses feedback mode.
            binding.imgOkay.setOnClickListener {
                binding.imgTerrible.setImageResource(R.drawable.ic_rate_us_three_selected)
                binding.imgBad.setImageResource(R.drawable.ic_rate_us_three_selected)
                binding.imgOkay.setImageResource(R.drawable.ic_rate_us_three_selected)
                binding.imgGood.setImageResource(R.drawable.ic_rate_us_four)
                binding.imgGreat.setImageResource(R.drawable.ic_rate_us_five)
                binding.txtFeedback.text = "Please help us"
                binding.txtFeedbackDesc.text = "Give your valuable feedback"
                binding.txtOk.text = "Feedback"
                binding.noButton.text = "Feedback"
                binding.txtOk.setOnClickListener {
                    SharedPreferenceUtility.getInstance(context)!!.putInt(
                        "KEY_TAP_COUNT", SharedPreferenceUtility.getInstance(context)!!.getInt(
                            "KEY_TAP_COUNT", 0
                        ) + 1
                    )
                    initShareIntent(context)
                    dialog.dismiss()
                }
                binding.noButton.setOnClickListener {
                    SharedPreferenceUtility.getInstance(context)!!.putInt(
                        "KEY_TAP_COUNT", SharedPreferenceUtility.getInstance(context)!!.getInt(
                            "KEY_TAP_COUNT", 0
                        ) + 1
                    )
                    initShareIntent(context)
                    dialog.dismiss()
                }
            }
            // Ratings four and five switch to store mode: the buttons close the dialog first,
            // count the tap, then open the store listing with ACTION_VIEW.
            binding.imgGood.setOnClickListener {
                binding.imgTerrible.setImageResource(R.drawable.ic_rate_us_four_selected)
                binding.imgBad.setImageResource(R.drawable.ic_rate_us_four_selected)
                binding.imgOkay.setImageResource(R.drawable.ic_rate_us_four_selected)
                binding.imgGood.setImageResource(R.drawable.ic_rate_us_four_selected)
                binding.imgGreat.setImageResource(R.drawable.ic_rate_us_five)
                binding.txtFeedback.text = "Great!"
                binding.txtFeedbackDesc.text = "Give your rating on store"
                binding.txtOk.text = "Rate Us"
                binding.noButton.text = "Rate Us"
                binding.txtOk.setOnClickListener {
                    dialog.dismiss()
                    SharedPreferenceUtility.getInstance(context)!!.putInt(
                        "KEY_TAP_COUNT", SharedPreferenceUtility.getInstance(context)!!.getInt(
                            "KEY_TAP_COUNT", 0
                        ) + 1
                    )
                    val i = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.veltevo.genevabible1599"
                        )
                    )
                    context.startActivity(i)
                }
                binding.noButton.setOnClickListener {
                    dialog.dismiss()
                    SharedPreferenceUtility.getInstance(context)!!.putInt(
                        "KEY_TAP_COUNT", SharedPreferenceUtility.getInstance(context)!!.getInt(
                            "KEY_TAP_COUNT", 0
                        ) + 1
                    )
                    val i = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.veltevo.genevabible1599"
                        )
                    )
                    context.startActivity(i)
                }
            }
            // Rating five marks all five faces and uses the same store mode as rating four.
            binding.imgGreat.setOnClickListener {
                binding.imgTerrible.setImageResource(R.drawable.ic_rate_us_five_selected)
                binding.imgBad.setImageResource(R.drawable.ic_rate_us_five_selected)
                binding.imgOkay.setImageResource(R.drawable.ic_rate_us_five_selected)
                binding.imgGood.setImageResource(R.drawable.ic_rate_us_five_selected)
                binding.imgGreat.setImageResource(R.drawable.ic_rate_us_five_selected)
                binding.txtFeedback.text = "Great!"
                binding.txtFeedbackDesc.text = "Give your rating on store"
                binding.txtOk.text = "Rate Us"
                binding.noButton.text = "Rate Us"
                binding.txtOk.setOnClickListener {
                    dialog.dismiss()
                    SharedPreferenceUtility.getInstance(context)!!.putInt(
                        "KEY_TAP_COUNT", SharedPreferenceUtility.getInstance(context)!!.getInt(
                            "KEY_TAP_COUNT", 0
                        ) + 1
                    )
                    val i = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.veltevo.genevabible1599"
                        )
                    )
                    context.startActivity(i)
                }
                binding.noButton.setOnClickListener {
                    dialog.dismiss()
                    SharedPreferenceUtility.getInstance(context)!!.putInt(
                        "KEY_TAP_COUNT", SharedPreferenceUtility.getInstance(context)!!.getInt(
                            "KEY_TAP_COUNT", 0
                        ) + 1
                    )
                    val i = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.veltevo.genevabible1599"
                        )
                    )
                    context.startActivity(i)
                }
            }
            // "onBackPressed" shows the exit prompt and hides the maybe-later and OK buttons.
            // "rateUsClicked" hides the exit prompt. Any other status leaves the layout's own
            // visibility.
            if (status == "onBackPressed") {
                binding.exitTextView.visibility = View.VISIBLE
                binding.exitButton.visibility = View.VISIBLE
                binding.txtMayBeLater.visibility = View.GONE
                binding.txtOk.visibility = View.GONE
            } else if (status == "rateUsClicked") {
                binding.exitTextView.visibility = View.GONE
                binding.exitButton.visibility = View.GONE
            }
        }

        /**
         * Shows the held interstitial, attaching the full-screen callback just before show so it
         * covers this showing. With no ad held, it only starts a load through startGame, so
         * nothing appears on that call; a later call can show the loaded ad.
         */
        fun showInterstitialAd(context: Activity) {
            if (mInterstitialAd != null) {
                mInterstitialAd?.fullScreenContentCallback = InterstitialFullScreenCallback(context)
                mInterstitialAd?.show(context)
            } else {
                startGame(context)
            }
        }

        /**
         * Starts a load only when none is running and no ad is held, so repeated calls don't stack
         * requests.
         */
        fun startGame(context: Activity) {
            if (!mAdIsLoading && mInterstitialAd == null) {
                loadAd(context)
            }
        }

        /**
         * Loads an interstitial only when the stored adTypeNew is "1", and sets mAdIsLoading
         * before the request. When live is true, the unit id comes from adInterstitialGoogle if
         * that key is non-empty. When live is false, the Interstitial_ads_id resource is used. The
         * result goes to LoadAdCallback.
         */
        fun loadAd(context: Activity) {
            if (SharedPreferenceUtility.getInstance(context)!!.getString("adTypeNew", "") == "1") {
                mAdIsLoading = true
                val adRequest = AdRequest.Builder().build()
                var googleIntersAds = ""
                if (live) {
                    if (!SharedPreferenceUtility.getInstance(context)!!.getString("adInterstitialGoogle", "").isNullOrEmpty()) googleIntersAds =
                        SharedPreferenceUtility.getInstance(context)!!.getString("adInterstitialGoogle", "").toString()
                } else {
                    googleIntersAds = context.resources.getString(R.string.Interstitial_ads_id);
                }
                InterstitialAd.load(
                    context,
                    googleIntersAds,
                    adRequest,
                    LoadAdCallback()
                )
            }
        }

        /**
         * Non-cancelable dialog with a WebView. status "Terms" or "Privacy" picks which page is
         * loaded through ApiClient.url; any other status loads nothing. The txtTitle view works as
         * the close control. JavaScript is enabled for the page.
         */
        fun WesiteAlert(context: Context, status: String, productLink: String) {
            val alertDialog: AlertDialog.Builder
            val dialog: AlertDialog
            alertDialog = AlertDialog.Builder(context)
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.dilaog_webview, null)
            alertDialog.setCancelable(false)
            alertDialog.setView(dialogView)
            alertDialog.create()
            dialog = alertDialog.create()
            val progressBar = dialogView.findViewById<ProgressBar>(R.id.progressBar1)
            val customWebView = dialogView.findViewById<WebView>(R.id.webView)
            val ok_btn = dialogView.findViewById<CustomTextView>(R.id.txtTitle)
            val webSettings = customWebView.settings
            webSettings.javaScriptEnabled = true
            customWebView.webViewClient = WebViewClient()
            // setWebContentsDebuggingEnabled is static and process-wide. The later webViewClient
            // assignment replaces the plain WebViewClient, so WesiteAlertWebViewClient receives
            // the page events along with the context and progress bar.
            WebView.setWebContentsDebuggingEnabled(false)
            customWebView.webViewClient = WesiteAlertWebViewClient(
                context, progressBar
            )
            if (status == "Terms") customWebView.loadUrl(com.veltevo.genevabible1599.retrofit.ApiClient.url("https://app.example/Terms_Conditions.html"))
            else if (status == "Privacy") customWebView.loadUrl(com.veltevo.genevabible1599.retrofit.ApiClient.url("https://app.example/Privacy_Policy.html"))
            ok_btn.setOnClickListener {
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            // As in showCustomAlert, the window feature and animation are set before show so they
            // apply when the content is installed.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            dialog.show()
        }

        /**
         * Treats the device as a tablet when its full screen, in dp, exceeds 480 on the short side
         * and 640 on the long side. getRealSize includes the system bars, and sorting the two
         * sides makes the answer the same in either orientation. For example, 1080 × 2340 px at
         * 420 dpi is 411 × 891 dp, a phone; 1600 × 2560 px at 320 dpi is 800 × 1280 dp, a tablet.
         */
        fun isTabDevice(context: Context): Boolean {
            val size_point = Point()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getRealSize(size_point)
            size_point.x = pxToDp(wm, size_point.x)
            size_point.y = pxToDp(wm, size_point.y)
            val smallerSizeDP: Int
            val biggerSizeDP: Int
            if (size_point.x > size_point.y) {
                smallerSizeDP = size_point.y
                biggerSizeDP = size_point.x
            } else {
                smallerSizeDP = size_point.x
                biggerSizeDP = size_point.y
            }
            return smallerSizeDP > 480 && biggerSizeDP > 640
        }

        /**
         * dp = px / densityDpi × 160, rounded to the nearest integer: 1080 px at 420 dpi gives
         * 411.43, which becomes 411. px is turned into a Float first, so no integer truncation
         * happens before the rounding.
         */
        fun pxToDp(windowManager: WindowManager, px: Int): Int {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            return (px.toFloat() / displayMetrics.densityDpi * 160).roundToInt()
        }

        /**
         * Initializes the ads SDK, builds a standard banner and adds it to the binding's adView
         * container before loading. When live is true, a stored adBannerGoogle that is neither
         * empty nor the text "null" is used, otherwise banner_ads_live_id. When live is false,
         * banner_ads_id is used. With a null binding the ad still loads but is attached nowhere; a
         * null activity throws at the first !!.
         */
        fun BannerAdds(binding: FragmentStickersDetailsBinding?, activity: Context?) {
            MobileAds.initialize(activity!!) { initializationStatus: InitializationStatus -> }
            println("BannerAdds")
            val adView = AdView(activity)
            adView.setAdSize(AdSize.BANNER)
            if (live) {
                if (!SharedPreferenceUtility.getInstance(activity)!!.getString("adBannerGoogle", "")
                        .isNullOrEmpty() && SharedPreferenceUtility.getInstance(activity)!!.getString("adBannerGoogle", "") != "" && SharedPreferenceUtility.getInstance(activity)!!.getString("adBannerGoogle", "") != "null") {
                    println("BannerAdds" + SharedPreferenceUtility.getInstance(activity)!!.getString("adBannerGoogle", ""))
                    adView.adUnitId = SharedPreferenceUtility.getInstance(activity)!!.getString("adBannerGoogle", "").toString()
                } else {
                    println("BannerAdds Live")
                    adView.adUnitId = activity.resources.getString(R.string.banner_ads_live_id)
                }
            } else {
                adView.adUnitId = activity.resources.getString(R.string.banner_ads_id)
            }
            binding?.adView?.addView(adView)
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
        }

        /**
         * Runs only when adTypeNew is "1" and adBannerGoogle is non-empty, even when live is false
         * and the resource id is used. The banner starts loading before the connectivity check.
         * When offline, the container is hidden and the banner is never attached.
         */
        fun showBannerAds(context: Context, view: FrameLayout) {
            if (SharedPreferenceUtility.getInstance(context)!!.getString("adTypeNew", "") == "1") {
                if (!SharedPreferenceUtility.getInstance(context)!!.getString("adBannerGoogle", "").isNullOrEmpty()) {
                    val mAdView = AdView(context)
                    val configuration = RequestConfiguration.Builder()
                        .setTestDeviceIds(listOf("TEST_DEVICE_ID_1", "TEST_DEVICE_ID_2", "TEST_DEVICE_ID_3"))
                        .build()
                    // setRequestConfiguration is global, so the test device list applies to every
                    // later ad request in the process, not only this banner.
                    MobileAds.setRequestConfiguration(configuration)
                    if (live) mAdView.adUnitId =
                        SharedPreferenceUtility.getInstance(context)!!.getString("adBannerGoogle", "").toString()
                    else mAdView.adUnitId = context.resources.getString(R.string.banner_ads_id)
                    mAdView.setAdSize(AdSize.BANNER)
                    val adRequest = AdRequest.Builder().build()
                    mAdView.loadAd(adRequest)
                    if (isOnline(context)) {
                        view.visibility = View.VISIBLE
                        view.addView(mAdView)
                    } else {
                        view.visibility = View.GONE
                    }
                    mAdView.adListener = ShowBannerAdsListener()
                }
            }
        }

        /**
         * Loads one native ad into the sticker-list binding. When live is false, native_add_id is
         * used and adTypeNew is not checked. When live is true, the loader is built only if
         * adTypeNew is "1", using ads_google_native_id_android when it is non-empty and not the
         * text "null", otherwise native_add_live_id.
         */
        fun refreshAd(
            fragmentStickerListBinding: FragementStickerListBinding?, context: Context
        ) {
            MobileAds.initialize(context) { initializationStatus: InitializationStatus -> }
            var builder: AdLoader.Builder? = null
            if (live) {
                if (SharedPreferenceUtility.getInstance(context)!!.getString("adTypeNew", "") == "1") {
                    if (!SharedPreferenceUtility.getInstance(context)!!.getString("ads_google_native_id_android", "")
                            .isNullOrEmpty() && SharedPreferenceUtility.getInstance(context)!!.getString("ads_google_native_id_android", "") != "" && SharedPreferenceUtility.getInstance(context)!!.getString("ads_google_native_id_android", "") != "null") {
                        builder = AdLoader.Builder(
                            context,
                            SharedPreferenceUtility.getInstance(context)!!.getString("ads_google_native_id_android", "")
                                .toString()
                        )
                    } else {
                        builder = AdLoader.Builder(context,
                            context.resources.getString(R.string.native_add_live_id)
                        )
                    }
                }
            } else {
                builder = AdLoader.Builder(context, context.resources.getString(R.string.native_add_id))
            }
            // builder stays null only when live is true and adTypeNew is not "1"; then no request
            // is made.
            if (builder != null) {
                // Destroy the native ad previously shown in this same row before holding the new one.
                builder.forNativeAd { unifiedNativeAd: NativeAd ->
                    (fragmentStickerListBinding?.adView?.tag as? NativeAd)?.destroy()
                    // The new ad is stored in the view's tag so the next delivery can destroy it,
                    // and is also kept in currentUnifiedNativeAd.
                    fragmentStickerListBinding?.adView?.tag = unifiedNativeAd
                    currentUnifiedNativeAd = unifiedNativeAd
                    val adView = fragmentStickerListBinding?.adView
                    populateUnifiedNativeAdView(unifiedNativeAd, adView!!, fragmentStickerListBinding)
                }
                // Default video options; the NativeAdOptions built from them apply to every ad
                // this loader returns.
                val videoOptions = VideoOptions.Builder()
                    .build()
                val adOptions =
                    NativeAdOptions.Builder().setVideoOptions(videoOptions)
                        .build()
                builder.withNativeAdOptions(adOptions)
                val adLoader = builder.withAdListener(RefreshAdLoaderListener())
                    .build()
                // Delivered ads reach the forNativeAd block above; the other load events go to
                // RefreshAdLoaderListener.
                adLoader.loadAd(AdRequest.Builder().build())
            }
        }

        /**
         * Assigns each native-ad asset slot a view from the binding, fills those views, and then
         * registers the ad with setNativeAd. Registration must come after the views are assigned,
         * so the SDK tracks clicks and impressions on them. Missing optional assets are made
         * INVISIBLE, which keeps their space in the layout, but a missing icon is made GONE. A
         * null binding throws at the first !!.
         */
        fun populateUnifiedNativeAdView(
            nativeAd: NativeAd, adView: NativeAdView,
            fragmentStickerListBinding: FragementStickerListBinding?
        ) {
            fragmentStickerListBinding!!.adFrame.visibility = View.VISIBLE
            // Set the media view.
            adView.mediaView = fragmentStickerListBinding.adMedia
            // Set other ad assets.
            adView.headlineView = fragmentStickerListBinding.adHeadline
            adView.bodyView = fragmentStickerListBinding.adBody
            adView.callToActionView = fragmentStickerListBinding.adCallToAction
            adView.iconView = fragmentStickerListBinding.adAppIcon
            adView.priceView = fragmentStickerListBinding.adPrice
            adView.starRatingView = fragmentStickerListBinding.adStars
            adView.storeView = fragmentStickerListBinding.adStore
            adView.advertiserView = fragmentStickerListBinding.adAdvertiser

            // The headline is guaranteed to be in every UnifiedNativeAd.
            (adView.headlineView as TextView).text = nativeAd.headline

            // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
            // check before trying to display them.
            adView.mediaView!!.setMediaContent(nativeAd.mediaContent!!)
            // Body, call to action, price, store, rating and advertiser each follow the same rule:
            // hidden when null, filled and shown otherwise.
            if (nativeAd.body == null) {
                adView.bodyView!!.visibility = View.INVISIBLE
            } else {
                adView.bodyView!!.visibility = View.VISIBLE
                (adView.bodyView as TextView).text = nativeAd.body
            }
            if (nativeAd.callToAction == null) {
                adView.callToActionView!!.visibility = View.INVISIBLE
            } else {
                adView.callToActionView!!.visibility = View.VISIBLE
                (adView.callToActionView as Button).text = nativeAd.callToAction
                adView.callToActionView = fragmentStickerListBinding.adCallToAction
            }
            // The icon alone uses GONE, so the layout closes the gap when there is no icon.
            if (nativeAd.icon == null) {
                adView.iconView!!.visibility = View.GONE
            } else {
                (adView.iconView as ImageView?)!!.setImageDrawable(
                    nativeAd.icon!!.drawable
                )
                adView.iconView!!.visibility = View.VISIBLE
            }
            if (nativeAd.price == null) {
                adView.priceView!!.visibility = View.INVISIBLE
            } else {
                adView.priceView!!.visibility = View.VISIBLE
                (adView.priceView as TextView).text = nativeAd.price
            }
            if (nativeAd.store == null) {
                adView.storeView!!.visibility = View.INVISIBLE
            } else {
                adView.storeView!!.visibility = View.VISIBLE
                (adView.storeView as TextView).text = nativeAd.store
            }
            if (nativeAd.starRating == null) {
                adView.starRatingView!!.visibility = View.INVISIBLE
            } else {
                (adView.starRatingView as RatingBar?)!!.rating = nativeAd.starRating!!.toFloat()
                adView.starRatingView!!.visibility = View.VISIBLE
            }
            if (nativeAd.advertiser == null) {
                adView.advertiserView!!.visibility = View.INVISIBLE
            } else {
                (adView.advertiserView as TextView?)!!.text = nativeAd.advertiser
                adView.advertiserView!!.visibility = View.VISIBLE
            }

            // This method tells the Google Mobile Ads SDK that you have finished populating your
            // native ad view with this native ad. The SDK will populate the adView's MediaView
            // with the media content from `nativeAd`.
            adView.setNativeAd(nativeAd)

            // Get the video controller for the ad.
            val vc = nativeAd.mediaContent?.videoController
            if (vc != null && vc.hasVideoContent()) { // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
                // VideoController will call methods on this object when events occur in the video
                // lifecycle.
                vc.videoLifecycleCallbacks = PopulateUnifiedNativeAdViewCallbacks()
            }
        }

        val isDevelopment: String
            get() = "1"

        /**
         * From API level M, the device counts as online when an active network exists, has
         * capabilities, and uses Wi-Fi or cellular transport. Ethernet or Bluetooth networks
         * return false, and having a transport does not prove the internet is reachable. Older
         * releases use activeNetworkInfo.isConnected, which is false when there is no active
         * network.
         */
        fun isOnline(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val network = connectivityManager.activeNetwork ?: return false
                val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
                return when {
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    else -> false
                }
            } else {
                return connectivityManager.activeNetworkInfo?.isConnected ?: false
            }
        }

        /**
         * Follows the AsyncTask lifecycle with coroutines. execute runs onPreExecute on the main
         * thread, then doInBackground on the IO dispatcher, stores its return value in result, and
         * posts onPostExecute back to the main thread. The work runs in GlobalScope, so it is not
         * cancelled when the screen that started it goes away.
         */
        abstract class AsyncTaskCoroutine<I, O> {
            /**
             * Written on an IO thread by doInBackground, then read on the main thread only after
             * await, so the read follows the write.
             */
            var result: O? = null

            /**
             * Returns at once; each hook runs later on the dispatcher named in its launch.
             */
            fun <T> execute(vararg input: I) {
                GlobalScope.launch(Dispatchers.Main) {
                    onPreExecute()
                    callAsync(input)
                }
            }

            private suspend fun callAsync(input: Array<out I>) {
                // async followed by await suspends the main-thread coroutine, without blocking the
                // main thread, until the IO block ends.
                val deferred: Deferred<Unit> = GlobalScope.async(Dispatchers.IO) {
                    // Dispatchers.IO is design to schedule and run these coroutines this block in the background thread
                    result = doInBackground(*input)
                }
                deferred.await()
                // onPostExecute takes a non-null result: a null from doInBackground throws at the
                // !! inside this posted coroutine.
                GlobalScope.launch(Dispatchers.Main) {
                    onPostExecute(result!!)
                }
            }

            /**
             * Runs on an IO thread, so it must not touch views; its return value becomes result.
             */
            abstract fun doInBackground(vararg params: I): O?
            open fun onPreExecute() {}
            /**
             * Runs on the main thread after doInBackground has finished, so views may be updated
             * here.
             */
            open fun onPostExecute(result: O) {}
        }
    }
}
