/*
 * Runs the main Bible reading screen. It picks the book, chapter and verse to open from one of
 * three sources: launch extras, a push notification, or the first history row. It hands that
 * position to a ReadingPagerFragment as arguments. When the fragment reports a tapped verse
 * through onSelectedVerse, the activity keeps it in verseList; the highlight strip, notes,
 * bookmarking, copying, sharing and the verse editor then work on that stored verse. Reading
 * preferences such as font size, line height, spacing, font style, theme colour and night mode are
 * written through SharedPreferenceUtility and then applied by calling refreshAdapter on the
 * fragment. It also shows a verse-of-the-day dialog from onResume and schedules a daily local
 * alarm under request code 102.
 */
package com.veltevo.genevabible1599.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Html
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.NavigationAdapter
import com.veltevo.genevabible1599.adapter.VerseFeaturesAdapter
import com.veltevo.genevabible1599.adapter.VerseHighlightAdapter
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.ActivityReadingBinding
import com.veltevo.genevabible1599.databinding.NotesDialogBinding
import com.veltevo.genevabible1599.fragment.ReadingPagerFragment
import com.veltevo.genevabible1599.fragment.SettingsFragment
import com.veltevo.genevabible1599.interfaces.FontStyle
import com.veltevo.genevabible1599.interfaces.NightMode
import com.veltevo.genevabible1599.interfaces.NotificationTime
import com.veltevo.genevabible1599.interfaces.ResetApp
import com.veltevo.genevabible1599.interfaces.SelectedVerse
import com.veltevo.genevabible1599.interfaces.ThemeColor
import com.veltevo.genevabible1599.interfaces.VerseFeatures
import com.veltevo.genevabible1599.interfaces.VerseHighlight
import com.veltevo.genevabible1599.model.AppData
import com.veltevo.genevabible1599.model.DeviceGCM
import com.veltevo.genevabible1599.model.Verse
import com.veltevo.genevabible1599.model.VerseModel
import com.veltevo.genevabible1599.parser.MenuParser
import com.veltevo.genevabible1599.receivers.NotificationReceiverBible
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.utils.Utility.Companion.fontStyle
import com.veltevo.genevabible1599.utils.Utility.Companion.fontStyleAdapter
import com.veltevo.genevabible1599.utils.Utility.Companion.fromFile
import com.veltevo.genevabible1599.utils.Utility.Companion.isOnline
import com.veltevo.genevabible1599.utils.Utility.Companion.isTabDevice
import com.veltevo.genevabible1599.utils.Utility.Companion.nightModeDialog
import com.veltevo.genevabible1599.utils.Utility.Companion.notificationDialog
import com.veltevo.genevabible1599.utils.Utility.Companion.resetMenu
import com.veltevo.genevabible1599.utils.Utility.Companion.setStatusBarColor
import com.veltevo.genevabible1599.utils.Utility.Companion.setToolBarColor
import com.veltevo.genevabible1599.utils.Utility.Companion.shareVerse
import com.veltevo.genevabible1599.utils.Utility.Companion.themeColor
import com.veltevo.genevabible1599.view.CustomTextView
import com.veltevo.genevabible1599.viewmodel.AppDataViewModel
import com.veltevo.genevabible1599.viewmodel.PushNotificationViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.SocketException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Passed as the listener to the adapters and to the Utility dialog helpers (for example
 * VerseFeaturesAdapter and fontStyle), which report a user's choice back through the overridden
 * callbacks further down.
 */
class ReadingActivity : AppCompatActivity(), VerseFeatures, VerseHighlight, SelectedVerse, ThemeColor,
    FontStyle, NightMode,
    NotificationTime, ResetApp {

    /**
     * Public, so code outside this class can reach the layout. Most methods below dereference it
     * with !!, so they must not run before onCreate has set it.
     */
    var binding: ActivityReadingBinding? = null
    private var dbHelper: DBHelper? = null
    private var verseFeaturesAdapter: VerseFeaturesAdapter? = null
    private var verseHighlightAdapter: VerseHighlightAdapter? = null
    /**
     * Holds the one Verse most recently passed to onSelectedVerse, despite the list-like name. It
     * stays null until a verse is tapped. The actions that dereference it with !! (onView, the
     * share sheet, the verse editor, position 5 of the feature menu) therefore need a selection
     * first.
     */
    private var verseList: Verse? = null
    private var subscriptionInfo: BottomSheetDialog? = null
    /**
     * Working copies of line height and line spacing. onFontSize reloads them from font_height and
     * font_spacing. The plus and minus handlers then step them and save each accepted value
     * through onFontHeight or onFontSpacing.
     */
    private var fontHeight = 0f
    private var fontSpacing = 0f
    /**
     * The fragment last passed to setFragment. Every refreshAdapter call checks that it is a
     * ReadingPagerFragment before casting. onResume and the colour methods instead cast it
     * directly to reach its playIcon.
     */
    private var currentFragment: Fragment? = null
    var firstTime = false
    /**
     * The background frame of the open share-as-image sheet. It is kept as a field so that
     * onRequestPermissionsResult can capture it again once storage permission is granted.
     */
    var frameLayout: FrameLayout? = null
    /**
     * Created with the activity and given its start position in onCreate. onActivityResult builds
     * a fresh fragment instead, so after a navigation result this field no longer matches
     * currentFragment.
     */
    private val readingPagerFragment = ReadingPagerFragment()
    /**
     * Copied from the notificationType extra of a push notification. The value "3" stops onCreate
     * from falling back to the history row.
     */
    private var notificationType: String = "0"
    private var isViewFromSettings = false
    private var settingsFragment: SettingsFragment? = null
    private var navigationAdapter: NavigationAdapter? = null
    /**
     * Only getAdType uses these. The reply's data.ads_Type is copied into the adTypeNew preference
     * that the ad dialogs read.
     */
    private var appConfigViewModel: AppDataViewModel? = null
    var appConfig: AppData? = null
    /**
     * Verse-of-the-day entries built or restored by getData. Only the element at index 0 is
     * displayed.
     */
    private var mVerseList: ArrayList<VerseModel>? = null

    /**
     * The order here matters. The database is opened and createTable runs before getHistory and
     * any book-name lookup. The start position goes into readingPagerFragment.arguments before
     * setFragment attaches the fragment. The seek bar listener is attached before its initial
     * progress is set.
     */
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout through data binding and wires both handler classes. The verse font
        // settings panel is an included layout and gets its own listener.
        binding = DataBindingUtil.setContentView<ActivityReadingBinding>(this, R.layout.activity_reading)
        binding?.listener = ClickHandler()
        binding?.verseFontSettings?.listener = VerseFeaturesClickHandler()
        firstTime = true
        dbHelper = DBHelper(this)
        // getHistory runs only after the database is open and createTable has run. Its element 0
        // is used as the resume position in two branches below.
        dbHelper?.openDatabase()
        dbHelper?.createTable()
        setToolBarColor(this, binding!!.frameLayout)
        setStatusBarColor(this)
        val historyData = dbHelper?.getHistory()


        // Three start sources are tried in order. First, a normal launch whose extras carry int
        // values. Second, a push notification whose extras are strings and whose
        // pushNotificationId is non-empty. Otherwise the first history row is used, or book 0 at
        // chapter 1 when history is empty.
        if (intent != null
            && intent.extras != null
            && !intent.getBooleanExtra("fromPushNotification", false)
        ) {
            // Book, chapter and verse are zero-based here, while the header shows chapter + 1. For
            // example, a chapterNumber extra of 2 displays as "3".
            val bundle = Bundle()
            bundle.putString("bookName", intent.getStringExtra("bookName"))
            bundle.putInt("bookNumber", intent.getIntExtra("bookNumber", 0))
            bundle.putInt("chapterNumber", intent.getIntExtra("chapterNumber", 0))
            bundle.putInt("verseNumber", intent.getIntExtra("verseNumber", 0))
            readingPagerFragment.arguments = bundle
            binding?.txtBookName?.text = intent.getStringExtra("bookName")
            binding?.txtChapterNumber?.text = (intent.getIntExtra("chapterNumber", 0) + 1).toString()

        } else if (intent != null
            && intent.extras != null
            && intent.getBooleanExtra("fromPushNotification", false)
            && (intent.hasExtra("pushNotificationId") &&
                    intent.getStringExtra("pushNotificationId") != null &&
                    !intent.getStringExtra("pushNotificationId").equals("", true))
        ) {
            // The view report is sent only when online, together with the stored push_appid, the
            // device ANDROID_ID, the notification id and the package name. Opening the passage
            // below does not wait for the reply.
            if (isOnline(this)) {
                val model = ViewModelProvider(this)[PushNotificationViewModel::class.java]
                val appId =
                    SharedPreferenceUtility.getInstance(this)
                        .getString("push_appid", "")!!
                val androidId =
                    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                val pushNotificationId = intent.getStringExtra("pushNotificationId")!!
                model.viewedPushNotification(
                    appId,
                    androidId,
                    pushNotificationId,
                    "com.veltevo.genevabible1599"
                )!!.enqueue(object : Callback<DeviceGCM> {
                    // Only reports that the notification was opened; the reply is not used.
                    override fun onResponse(call: Call<DeviceGCM>, response: Response<DeviceGCM>) {
                    }

                    override fun onFailure(call: Call<DeviceGCM>, t: Throwable) {
                    }
                })
            }
            // notificationType must be present whenever a notification id is; a missing extra
            // stops the launch at the !!.
            notificationType = intent.getStringExtra("notificationType")!!
            // The passage arrives as string extras and is parsed with toInt. So once bookNumber is
            // non-empty, bookNumber, chapterNumber and verseNumber must all be numeric.
            if (intent.hasExtra("bookNumber") && !intent.getStringExtra("bookNumber").isNullOrEmpty()) {
                val bundle = Bundle()
                val chapterList = dbHelper?.getChapter(
                    intent.getStringExtra("bookNumber")!!.toInt(),
                    intent.getStringExtra("chapterNumber")!!.toInt()
                )
                // The verse index must be below the chapter's verse count. With 20 verses,
                // verseNumber 19 is accepted and 20 is not.
                val isVerseNumberAvailble =
                    chapterList!!.size > intent.getStringExtra("verseNumber")!!.toInt()
                // The book, the chapter and the verse index must all exist. Otherwise the screen
                // opens at book 0, chapter 0, verse 0 instead of an invalid position.
                if (dbHelper!!.isBookNamePresent(intent.getStringExtra("bookNumber")!!.toInt()) &&
                    dbHelper!!.isChapterNumberPresent(
                        intent.getStringExtra("bookNumber")!!.toInt(),
                        intent.getStringExtra("chapterNumber")!!
                            .toInt()
                    ) &&
                    isVerseNumberAvailble
                ) {
                    bundle.putString(
                        "bookName",
                        dbHelper?.getBookNameByNum(intent.getStringExtra("bookNumber")!!.toInt())
                    )
                    bundle.putInt("bookNumber", intent.getStringExtra("bookNumber")!!.toInt())
                    bundle.putInt("chapterNumber", intent.getStringExtra("chapterNumber")!!.toInt())
                    bundle.putInt("verseNumber", intent.getStringExtra("verseNumber")!!.toInt())
                    binding?.txtBookName?.text =
                        dbHelper?.getBookNameByNum(intent.getStringExtra("bookNumber")!!.toInt())
                    binding?.txtChapterNumber?.text =
                        (intent.getStringExtra("chapterNumber")!!.toInt() + 1).toString()
                } else {
                    bundle.putString("bookName", dbHelper?.getBookNameByNum(0))
                    bundle.putInt("bookNumber", 0)
                    bundle.putInt("chapterNumber", 0)
                    bundle.putInt("verseNumber", 0)
                    binding?.txtBookName?.text = dbHelper?.getBookNameByNum(0)
                    binding?.txtChapterNumber?.text = "1"
                }
                readingPagerFragment.arguments = bundle
            } else {
                // Without a passage in the notification, the history row is used unless
                // notificationType is "3". For type "3" neither fragment arguments nor header text
                // are set here.
                if (historyData!!.isNotEmpty() && notificationType != "3") {
                    val bundle = Bundle()
                    bundle.putString("bookName", dbHelper?.getBookNameByNum(historyData[0].bookNum))
                    bundle.putInt("bookNumber", historyData[0].bookNum)
                    bundle.putInt("chapterNumber", historyData[0].chapterNum)
                    bundle.putInt("verseNumber", historyData[0].verseNum)
                    readingPagerFragment.arguments = bundle
                    binding?.txtBookName?.text = dbHelper?.getBookNameByNum(historyData[0].bookNum)
                    binding?.txtChapterNumber?.text = (historyData[0].chapterNum + 1).toString()
                } else if (notificationType != "3") {
                    binding?.txtBookName?.text = dbHelper?.getBookNameByNum(0)
                    binding?.txtChapterNumber?.text = "1"
                }
            }
        } else if (!historyData!!.isEmpty()) {
            val bundle = Bundle()
            bundle.putString("bookName", dbHelper?.getBookNameByNum(historyData[0].bookNum))
            bundle.putInt("bookNumber", historyData[0].bookNum)
            bundle.putInt("chapterNumber", historyData[0].chapterNum)
            bundle.putInt("verseNumber", historyData[0].verseNum)
            readingPagerFragment.arguments = bundle
            binding?.txtBookName?.text = dbHelper?.getBookNameByNum(historyData[0].bookNum)
            binding?.txtChapterNumber?.text = (historyData[0].chapterNum + 1).toString()
        } else {
            binding?.txtBookName?.text = dbHelper?.getBookNameByNum(0)
            binding?.txtChapterNumber?.text = "1"
        }

        // MenuParser is called with 2 to build the verse feature strip and with 3 to build the
        // navigation drawer list. onVerseFeatures maps strip positions to actions.
        val verseOptionList = MenuParser().parse(this, 2)
        verseFeaturesAdapter = VerseFeaturesAdapter(this, verseOptionList, this)
        binding?.verseFeatures?.recyclerView?.adapter = verseFeaturesAdapter

        val verseNavList = MenuParser().parse(this, 3)
        navigationAdapter = NavigationAdapter(this, verseNavList)
        binding?.navRecyclerView?.adapter = navigationAdapter
        // The highlight strip is built from the verseHighlightColors string array.
        // showVerseFeaturesMenu later matches the stored highlightColor against this same array to
        // scroll to it.
        val verseHighlightColorList = resources.getStringArray(R.array.verseHighlightColors)
        verseHighlightAdapter = VerseHighlightAdapter(this, verseHighlightColorList, this)
        binding?.verseHighlight?.recyclerView?.adapter = verseHighlightAdapter

        // The fragment is attached only after the branches above have set its arguments, so the
        // chosen position goes with it.
        setFragment(readingPagerFragment)

        // This listener is attached before the initial progress is assigned below. That assignment
        // can therefore pass through onProgressChanged and write its value back to
        // dialog_font_size.
        binding?.verseFontSettings?.seekBar?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                // The range is set again on every change: 20 to 50 on tablets and 10 to 30 on
                // phones. The minimum can only be set on API 26 and above, where SeekBar.setMin
                // exists, so older devices keep a minimum of 0.
                if (isTabDevice(this@ReadingActivity)) {
                    binding?.verseFontSettings?.seekBar?.max = 50
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        binding?.verseFontSettings?.seekBar?.min = 20
                    }
                    // Every change is saved as a float, whether it comes from a drag or from code.
                    // The reading list is redrawn only when a drag ends, in onStopTrackingTouch.
                    SharedPreferenceUtility.getInstance(this@ReadingActivity)
                        .putFloat(
                            "dialog_font_size",
                            binding?.verseFontSettings?.seekBar?.progress!!.toFloat()
                        )
                } else {
                    binding?.verseFontSettings?.seekBar?.max = 30
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        binding?.verseFontSettings?.seekBar?.min = 10
                    }
                    SharedPreferenceUtility.getInstance(this@ReadingActivity)
                        .putFloat(
                            "dialog_font_size",
                            binding?.verseFontSettings?.seekBar?.progress!!.toFloat()
                        )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Redraws the reading list once per drag, not once per progress step.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (currentFragment is ReadingPagerFragment) {
                    (currentFragment as ReadingPagerFragment).refreshAdapter()
                }
            }
        })

        // A stored dialog_font_size of 0 counts as unset. On the first launch the bar therefore
        // starts at 35 on tablets and 20 on phones. Any saved nonzero size is restored as an
        // integer progress.
        var defaultFontSize = 20f
        if (isTabDevice(this)) {
            defaultFontSize = 30f
        }
        if (SharedPreferenceUtility.getInstance(this)
                .getFloat("dialog_font_size", 0f) != 0f
        ) {
            val fontSize = SharedPreferenceUtility.getInstance(this)
                .getFloat("dialog_font_size", defaultFontSize)

            binding?.verseFontSettings?.seekBar?.progress = fontSize.toInt()
        } else if (isTabDevice(this)) {
            binding?.verseFontSettings?.seekBar?.progress = 35
        } else {
            binding?.verseFontSettings?.seekBar?.progress = 20
        }

        // Both tab underline views take the saved theme colour, or #2089F6 when none is stored.
        // Color.parseColor throws on a string it cannot parse.
        binding?.verseFontSettings!!.viewFontStyle.background = ColorDrawable(
            Color.parseColor(
                SharedPreferenceUtility.getInstance(this).getString(
                    "themeColor", "#2089F6"
                )
            )
        )

        binding?.verseFontSettings!!.viewFontSize.background = ColorDrawable(
            Color.parseColor(
                SharedPreferenceUtility.getInstance(this).getString(
                    "themeColor", "#2089F6"
                )
            )
        )

        // When homeActivity is "ReadingPlan", the search, settings and menu buttons are hidden and
        // the back button, which calls finish, is shown.
        if (SharedPreferenceUtility.getInstance(this).getString("homeActivity", "")
                .equals("ReadingPlan")
        ) {
            binding?.imgSearch?.visibility = View.GONE
            binding?.imgSettings?.visibility = View.GONE
            binding?.imgMenu?.visibility = View.GONE
            binding?.imgBack?.visibility = View.VISIBLE
        }
        // The login card is hidden once KEY_ISLOGIN is true. onResume fills the drawer's user name
        // and picture separately.
        if (SharedPreferenceUtility.getInstance(this)
                .getBoolean(Constants.KEY_ISLOGIN)
        ) {
            binding?.cardLogin?.visibility = View.GONE
        }
    }

    /**
     * Replaces whatever is in containerLayout with a fade, always under the tag
     * "readingPagerFragment". commitAllowingStateLoss allows the change after the activity state
     * has been saved, where a plain commit would throw. The change can then be lost if the
     * activity is recreated.
     */
    private fun setFragment(fragment: Fragment?) {
        // currentFragment is updated before the transaction runs, so code that reads it right
        // after this call already sees the new fragment.
        currentFragment = fragment
        supportFragmentManager.beginTransaction().setCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        ).replace(R.id.containerLayout, currentFragment!!, "readingPagerFragment")
            .commitAllowingStateLoss()
    }

    /**
     * Set as binding.listener in onCreate, so the data-bound layout calls these methods from its
     * click bindings.
     */
    inner class ClickHandler {
        fun onSearch() {
            // Stores SearchActivity as homeActivity, then launches it. Its result comes back to
            // onActivityResult under request code 100, the same code the book picker uses.
            SharedPreferenceUtility.getInstance(this@ReadingActivity)
                .putString("homeActivity", "SearchActivity")
            startActivityForResult(Intent(this@ReadingActivity, SearchActivity::class.java), 100)
        }

        fun onSettings() {
            // The font panel slides out first if it is open. Then a new SettingsFragment is shown
            // as a dialog under the tag SETTINGS, and isViewFromSettings is set.
            if (binding?.verseFontSettings?.root?.visibility == View.VISIBLE) {
                val slideDown = AnimationUtils.loadAnimation(this@ReadingActivity, R.anim.slide_out_bottom)
                binding?.verseFontSettings?.root?.startAnimation(slideDown)
                binding?.verseFontSettings?.root?.visibility = View.GONE
            }
            isViewFromSettings = true
            settingsFragment = SettingsFragment()
            settingsFragment?.show(supportFragmentManager, "SETTINGS")
        }

        fun onNavMenu() {
            // If the end drawer is visible, it is closed and nothing else happens. Otherwise the
            // start drawer is toggled.
            if (binding?.drawerLayout?.isDrawerVisible(GravityCompat.END) == true) {
                binding?.drawerLayout?.closeDrawer(GravityCompat.END)
                return
            }
            if (binding?.drawerLayout?.isDrawerVisible(GravityCompat.START) == true) {
                binding?.drawerLayout?.closeDrawer(GravityCompat.START)
            } else {
                binding?.drawerLayout?.openDrawer(GravityCompat.START)
            }
        }

        /**
         * Sends the header's book name and chapter text, which is already one-based, to
         * BookNameActivity. The two header handlers differ only in fromOption: 0 here and 1 in
         * onLinearChapterNumber.
         */
        fun onLinearBookNameClicked() {
            startActivityForResult(
                Intent(this@ReadingActivity, BookNameActivity::class.java)
                    .putExtra("bookName", binding?.txtBookName?.text.toString())
                    .putExtra("chapterNumber", binding?.txtChapterNumber?.text.toString())
                    .putExtra("fromOption", 0), 100
            )
        }

        fun onLinearChapterNumber() {
            startActivityForResult(
                Intent(this@ReadingActivity, BookNameActivity::class.java)
                    .putExtra("bookName", binding?.txtBookName?.text.toString())
                    .putExtra("chapterNumber", binding?.txtChapterNumber?.text.toString())
                    .putExtra("fromOption", 1), 100
            )
        }

        /**
         * Paging is delegated to the fragment. Nothing happens when currentFragment is not a
         * ReadingPagerFragment.
         */
        fun onNavigateToPrevious() {
            if (currentFragment is ReadingPagerFragment) {
                (currentFragment as ReadingPagerFragment).navigateToPrevious()
            }
        }

        fun onNavigateToNext() {
            if (currentFragment is ReadingPagerFragment) (currentFragment as ReadingPagerFragment).navigateToNext()
        }

        fun onBack() {
            finish()
        }

        /**
         * Slides out the font panel and both verse menus, hides the overlay, then redraws the
         * selected verse with flag false. verseList must already be set, because it is
         * dereferenced with !!.
         */
        fun onView() {
            val slideUp = AnimationUtils.loadAnimation(this@ReadingActivity, R.anim.slide_out_top)
            val slideDown = AnimationUtils.loadAnimation(this@ReadingActivity, R.anim.slide_out_bottom)

            if (binding?.verseFontSettings?.root?.visibility == View.VISIBLE) {
                binding?.verseFontSettings?.root?.startAnimation(slideDown)
                binding?.verseFontSettings?.root?.visibility = View.GONE
            }
            binding?.verseHighlight?.root?.startAnimation(slideUp)
            binding?.verseFeatures?.root?.startAnimation(slideDown)

            binding?.verseHighlight?.root?.visibility = View.GONE
            binding?.verseFeatures?.root?.visibility = View.GONE
            binding?.view?.visibility = View.GONE
            if (currentFragment is ReadingPagerFragment) (currentFragment as ReadingPagerFragment).refreshAdapter(
                verseList!!.verseNum,
                false
            )
        }

        /**
         * Logged-in users go to ProfileActivity and everyone else to LoginActivity, based on
         * KEY_ISLOGIN at the moment of the tap.
         */
        fun onLogin() {
            val intent =
                if (SharedPreferenceUtility.getInstance(this@ReadingActivity)
                        .getBoolean(Constants.KEY_ISLOGIN)
                ) Intent(this@ReadingActivity, ProfileActivity::class.java)
                else Intent(this@ReadingActivity, LoginActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Set as the listener of the included verseFontSettings layout. It switches between the font
     * style list and the size controls, and it steps line height and spacing within fixed bounds.
     */
    inner class VerseFeaturesClickHandler {
        /**
         * Shows the size controls, hides the style list, and moves the coloured underline from the
         * style tab to the size tab.
         */
        fun onFontSize() {
            binding!!.verseFontSettings.recyclerView.visibility = View.GONE
            binding!!.verseFontSettings.linearFontStyleSize.visibility = View.VISIBLE
            binding?.verseFontSettings!!.viewFontStyle.visibility = View.INVISIBLE
            binding?.verseFontSettings!!.viewFontSize.visibility = View.VISIBLE
            // Reloads the stored values, so the next plus or minus tap starts from what was last
            // saved.
            fontHeight = SharedPreferenceUtility.getInstance(this@ReadingActivity).getFloat("font_height", 0f)
            fontSpacing = SharedPreferenceUtility.getInstance(this@ReadingActivity).getFloat("font_spacing", 0f)

            var defaultFontSize = 20f
            if (isTabDevice(this@ReadingActivity)) {
                defaultFontSize = 30f
            }
            // Uses the same "0 means unset" rule as onCreate, but the tablet default here is 30
            // instead of 35.
            if (SharedPreferenceUtility.getInstance(this@ReadingActivity)
                    .getFloat("dialog_font_size", 0f) != 0f
            ) {
                val fontSize = SharedPreferenceUtility.getInstance(this@ReadingActivity)
                    .getFloat("dialog_font_size", defaultFontSize)

                binding!!.verseFontSettings.seekBar.progress = fontSize.toInt()
            } else if (isTabDevice(this@ReadingActivity)) {
                binding!!.verseFontSettings.seekBar.progress = 30
            } else {
                binding!!.verseFontSettings.seekBar.progress = 20
            }
        }

        fun onFontStyle() {
            binding!!.verseFontSettings.recyclerView.visibility = View.VISIBLE
            binding!!.verseFontSettings.linearFontStyleSize.visibility = View.GONE

            binding?.verseFontSettings!!.viewFontStyle.visibility = View.VISIBLE
            binding?.verseFontSettings!!.viewFontSize.visibility = View.INVISIBLE
        }

        /**
         * Closing re-enables the overlay, which onVerseFeatures disabled when it opened this
         * panel. It redraws the selected verse only when one exists.
         */
        fun onClose() {
            val slideDown = AnimationUtils.loadAnimation(this@ReadingActivity, R.anim.slide_out_bottom)
            binding!!.verseFontSettings.root.startAnimation(slideDown)
            binding!!.verseFontSettings.root.visibility = View.GONE
            binding!!.view.visibility = View.GONE
            binding!!.view.isEnabled = true
            if (verseList != null) {
                if (currentFragment is ReadingPagerFragment) (currentFragment as ReadingPagerFragment).refreshAdapter(
                    verseList!!.verseNum,
                    false
                )
            }
        }

        /**
         * fontHeight starts from the stored font_height each time the size tab opens. Each tap
         * moves it by 1 within 0 to 50.
         */
        fun onFontHeightMinus() {
            // Example: at 0, a tap gives -1. That is reset to 0, the minus icon turns grey, a
            // toast is shown, and the method returns without saving. Any other result turns the
            // plus icon black again and is saved through onFontHeight.
            fontHeight -= 1f

            if (fontHeight < 0f) {
                fontHeight = 0f
                binding!!.verseFontSettings.imgHeightMinus.setColorFilter(
                    ContextCompat.getColor(
                        this@ReadingActivity,
                        R.color.grey_200
                    )
                )
                Toast.makeText(this@ReadingActivity, "Minimum Line Height reached", Toast.LENGTH_SHORT).show()
                return
            }
            binding!!.verseFontSettings.imgHeightPlus.setColorFilter(
                ContextCompat.getColor(
                    this@ReadingActivity,
                    android.R.color.black
                )
            )
            onFontHeight(fontHeight)
        }

        fun onFontHeightPlus() {
            fontHeight += 1f
            // The check is against 51, so 50 itself is reachable. From 50, a tap gives 51, which
            // is set back to 50; the plus icon turns grey and nothing is saved.
            if (fontHeight >= 51f) {
                fontHeight = 50f
                binding!!.verseFontSettings.imgHeightPlus.setColorFilter(
                    ContextCompat.getColor(
                        this@ReadingActivity,
                        R.color.grey_200
                    )
                )
                Toast.makeText(this@ReadingActivity, "Maximum Line Height reached", Toast.LENGTH_SHORT).show()
                return
            }
            binding!!.verseFontSettings.imgHeightMinus.setColorFilter(
                ContextCompat.getColor(
                    this@ReadingActivity,
                    android.R.color.black
                )
            )
            onFontHeight(fontHeight)
        }

        fun onFontSpacingMinus() {
            // Spacing moves in steps of 0.02. A result below 0 is reset to 0, greys the minus icon
            // and is not saved. Otherwise the plus icon turns black again and the value is saved
            // through onFontSpacing.
            fontSpacing -= 0.02f

            if (fontSpacing < 0f) {
                fontSpacing = 0f
                binding!!.verseFontSettings.imgSpacingMinus.setColorFilter(
                    ContextCompat.getColor(
                        this@ReadingActivity,
                        R.color.grey_200
                    )
                )
                Toast.makeText(this@ReadingActivity, "Minimum Line Spacing reached", Toast.LENGTH_SHORT).show()
                return
            }
            binding!!.verseFontSettings.imgSpacingPlus.setColorFilter(
                ContextCompat.getColor(
                    this@ReadingActivity,
                    android.R.color.black
                )
            )
            onFontSpacing(fontSpacing)
        }

        fun onFontSpacingPlus() {
            fontSpacing += 0.02f
            // Once the sum reaches 0.26, it is set to 0.24, the plus icon turns grey and nothing
            // is saved. Any smaller value turns the minus icon black again and is saved.
            if (fontSpacing >= 0.26f) {
                fontSpacing = 0.24f
                binding!!.verseFontSettings.imgSpacingPlus.setColorFilter(
                    ContextCompat.getColor(
                        this@ReadingActivity,
                        R.color.grey_200
                    )
                )
                Toast.makeText(this@ReadingActivity, "Maximum Line Spacing reached", Toast.LENGTH_SHORT).show()
                return
            }
            binding!!.verseFontSettings.imgSpacingMinus.setColorFilter(
                ContextCompat.getColor(
                    this@ReadingActivity,
                    android.R.color.black
                )
            )
            onFontSpacing(fontSpacing)
        }
    }

    /**
     * position is the tapped index in the strip built from MenuParser menu 2. 0 shares the verse
     * as an image, 1 opens font settings, 2 opens the note, 3 toggles the bookmark, 4 copies, and
     * 5 opens the verse editor.
     */
    override fun onVerseFeatures(position: Int) {
        when (position) {
            0 -> {
                // The menus and the overlay are hidden before the share sheet opens. The verse is
                // redrawn later, only when the sheet's cancel button is pressed.
                binding!!.verseFeatures.root.visibility = View.GONE
                binding!!.verseHighlight.root.visibility = View.GONE
                binding!!.view.visibility = View.GONE
                shareAsImageDialog()
            }

            1 -> {
                // Opens the font panel in style mode with its footer hidden and slides both verse
                // menus out. It disables the overlay, which onClose enables again.
                fontStyle(this, this, binding!!.verseFontSettings.recyclerView)
                isViewFromSettings = false
                val slideUp = AnimationUtils.loadAnimation(this, R.anim.slide_in_bottom)
                binding!!.verseFontSettings.root.startAnimation(slideUp)
                binding!!.verseFontSettings.root.visibility = View.VISIBLE
                binding!!.verseFontSettings.linearMenuFooter.visibility = View.GONE
                binding!!.verseFontSettings.recyclerView.visibility = View.VISIBLE
                binding!!.verseFontSettings.linearFontStyleSize.visibility = View.GONE

                val slideUpOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_top)
                val slideDownOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom)
                binding!!.verseHighlight.root.startAnimation(slideUpOut)
                binding!!.verseFeatures.root.startAnimation(slideDownOut)

                binding!!.verseHighlight.root.visibility = View.GONE
                binding!!.verseFeatures.root.visibility = View.GONE
                binding!!.view.isEnabled = false
            }

            2 -> {
                noteDialog()
            }

            3 -> {
                if (verseList != null) {
                    // Toggles the bookmark, then reads the state back from the database to set the
                    // adapter's bookmark icon. The icon therefore follows what was actually
                    // stored.
                    if (dbHelper!!.isBookmarked(verseList!!)) {
                        if (dbHelper != null) dbHelper!!.deleteBookmark(verseList!!)
                        Toast.makeText(
                            this,
                            resources?.getString(R.string.msg_bookmark_deleted),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        if (dbHelper != null) dbHelper!!.insertBookMark(verseList!!)
                        // Only adding a bookmark opens the bookmark ad dialog; removing one shows
                        // a toast instead.
                        bookmarkAdsDialog()
                    }
                    if (dbHelper!!.isBookmarked(verseList!!)) verseFeaturesAdapter?.isBookmarked(true)
                    else verseFeaturesAdapter?.isBookmarked(false)

                    verseFeaturesAdapter?.notifyDataSetChanged()
                    if (currentFragment is ReadingPagerFragment) (currentFragment as ReadingPagerFragment).refreshAdapter()
                }
            }

            4 -> {
                // COPYONONETIMECLICK is a shared flag that blocks repeat taps. It is set before
                // copying and cleared 1000 ms later on the main looper, so a second tap within
                // that time does nothing. Example: chapterNum 2 and verseNum 15 copy as the book
                // name, "3:16", a blank line, then the verse text.
                if (!Constants.COPYONONETIMECLICK) {
                    Constants.COPYONONETIMECLICK = true
                    if (verseList != null) {
                        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText(
                            "label",
                            (binding!!.txtBookName.text
                                .toString() + " " + (verseList!!.chapterNum + 1) + ":" + (verseList!!.verseNum + 1) + "\n\n" + verseList!!.content).trim())
                        clipboard.setPrimaryClip(clip)
                        copyAdsDialog()
                    }
                    Handler(Looper.getMainLooper()).postDelayed(
                        Runnable { Constants.COPYONONETIMECLICK = false },
                        1000
                    )
                }
            }

            5 -> {
                // The verse text and a one-based reference are passed through Constants fields, so
                // they must be assigned before VerseEditorActivity starts. This branch needs a
                // selected verse with non-null content.
                Constants.VERSE_CONTENT = verseList!!.content!!
                Constants.BOOK_NAME =
                    dbHelper?.getBookNameByNum(verseList!!.bookNum) + " " + (verseList!!.chapterNum + 1) + ":" + (verseList!!.verseNum + 1)
                startActivity(Intent(this, VerseEditorActivity::class.java))
            }
        }
    }

    /**
     * The dialog is shown before its views are looked up. The banner is tried only when the device
     * is online and the stored adTypeNew is "1". In every other case the jesus image stays
     * visible.
     */
    private fun copyAdsDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.copyverse_ads_layout)
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        if (!isFinishing && !dialog.isShowing) {
            dialog.show()
        }
        val linearAds = dialog.findViewById<LinearLayout>(R.id.linearAds)
        val jesus = dialog.findViewById<AppCompatImageView>(R.id.jesus)
        if (isOnline(this)) {
            jesus.visibility = View.GONE
            if (SharedPreferenceUtility.getInstance(this)
                    .getString("adTypeNew", "0") == "1"
            ) {
                showPopupBanner(linearAds, jesus, this@ReadingActivity)
            } else {
                jesus.visibility = View.VISIBLE
            }
        } else {
            jesus.visibility = View.VISIBLE
        }
        // The "Not now" background is tinted with the theme colour, falling back to #3366CC. A tap
        // dismisses the dialog only while the activity is not finishing and the dialog is showing.
        val btnNotNow: CustomTextView = dialog.findViewById(R.id.txtNotNow)
        val drawable = btnNotNow.background
        drawable.setColorFilter(
            Color.parseColor(
                SharedPreferenceUtility.getInstance(this@ReadingActivity).getString(
                    "themeColor",
                    "#3366CC"
                )
            ), PorterDuff.Mode.SRC
        )
        btnNotNow.background = drawable

        btnNotNow.setOnClickListener {
            if (!isFinishing && dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Works the same way as copyAdsDialog but uses bookmark_ads_layout. It is called right after a
     * bookmark is inserted.
     */
    private fun bookmarkAdsDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.bookmark_ads_layout)
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation

        if (!isFinishing && !dialog.isShowing) {
            dialog.show()
        }
        val btnNotNow = dialog.findViewById<CustomTextView>(R.id.txtNotNow)
        val linearAds = dialog.findViewById<LinearLayout>(R.id.linearAds)
        val jesus = dialog.findViewById<AppCompatImageView>(R.id.jesus)
        if (isOnline(this)) {
            jesus.visibility = View.GONE
            if (SharedPreferenceUtility.getInstance(this)
                    .getString("adTypeNew", "0") == "1"
            ) {
                showPopupBanner(linearAds, jesus, this@ReadingActivity)
            } else {
                jesus.visibility = View.VISIBLE
            }
        } else {
            jesus.visibility = View.VISIBLE
        }
        val drawable = btnNotNow.background
        drawable.setColorFilter(
            Color.parseColor(
                SharedPreferenceUtility.getInstance(this@ReadingActivity).getString(
                    "themeColor",
                    "#3366CC"
                )
            ), PorterDuff.Mode.SRC
        )
        btnNotNow.background = drawable
        btnNotNow.setOnClickListener {
            if (!isFinishing && dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Creates a new AdView on each call and adds it to the dialog's container. The unit id is the
     * stored adBannerGoogle when Utility.live is true, otherwise the banner_ads_id string. The
     * size is MEDIUM_RECTANGLE on phones, LEADERBOARD on tablets in landscape, and FULL_BANNER on
     * tablets otherwise.
     */
    @SuppressLint("WrongConstant")
    private fun showPopupBanner(
        view: LinearLayout,
        imgJesus: AppCompatImageView,
        readingActivity: ReadingActivity
    ) {
        val adView = AdView(readingActivity)
        if (Utility.live) {
            adView.adUnitId =
                SharedPreferenceUtility.getInstance(this).getString("adBannerGoogle", "")!!
        } else {
            adView.adUnitId = resources.getString(R.string.banner_ads_id)
        }
        if (!isTabDevice(readingActivity)) adView.adSize = AdSize.MEDIUM_RECTANGLE
        else {
            if (adView.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) adView.adSize =
                AdSize.LEADERBOARD
            else adView.adSize = AdSize.FULL_BANNER
        }

        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        view.addView(adView)
        // The placeholder image is shown whenever no banner is available.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                imgJesus.visibility = View.GONE
                view.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                imgJesus.visibility = View.VISIBLE
                view.visibility = View.GONE
            }
        }
    }

    /**
     * Bottom sheet that draws the selected verse over a background from
     * Constants.verseOfTheBackground. The user can cycle backgrounds, share, save to storage, or
     * cancel. position and tapCount are locals, so each opening starts at the first background
     * with the hint shown.
     */
    @SuppressLint("SetTextI18n")
    private fun shareAsImageDialog() {
        var position = 0
        var tapCount = 0
        val dialog = BottomSheetDialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.share_as_image)
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation

        if (!isFinishing && !dialog.isShowing) {
            dialog.show()
        }
        val shareContent = dialog.findViewById<CustomTextView>(R.id.shareContent)
        val shareBookName = dialog.findViewById<CustomTextView>(R.id.shareBookName)
        frameLayout = dialog.findViewById<FrameLayout>(R.id.frameLayout)
        val btnShare = dialog.findViewById<CustomTextView>(R.id.share)
        val txtChangeBg = dialog.findViewById<CustomTextView>(R.id.txtChangeBg)
        val btnSaveAsImage = dialog.findViewById<CustomTextView>(R.id.saveAsImage)
        val btnCancel = dialog.findViewById<CustomTextView>(R.id.txtCancel)
        // The reference is one-based. For example, bookNum 0, chapterNum 2 and verseNum 15 give
        // the name of book 0 followed by "3:16". This needs a selected verse.
        shareBookName!!.text =
            dbHelper?.getBookNameByNum(verseList!!.bookNum) + " " + (verseList!!.chapterNum + 1) + ":" + (verseList!!.verseNum + 1)
        shareContent!!.text = verseList!!.content
        frameLayout!!.background =
            ContextCompat.getDrawable(
                this@ReadingActivity,
                Constants.verseOfTheBackground[position]
            )
        // Each tap shows the next background. After the last one, the first is shown again.
        // The hint disappears after five changes.
        frameLayout?.setOnClickListener {
            if (Constants.verseOfTheBackground.isNotEmpty()) {
                // Example with 3 backgrounds: taps go 0, 1, 2, then back to 0. tapCount counts
                // only forward moves, so wrapping to 0 does not count, and the hint hides on the
                // fifth forward change.
                if (position < Constants.verseOfTheBackground.size - 1) {
                    position += 1
                    tapCount += 1
                    frameLayout!!.background =
                        ContextCompat.getDrawable(
                            this@ReadingActivity,
                            Constants.verseOfTheBackground[position]
                        )
                    if (tapCount >= 5) {
                        txtChangeBg!!.visibility = View.GONE
                    }
                } else {
                    position = 0
                    frameLayout!!.background =
                        ContextCompat.getDrawable(
                            this@ReadingActivity,
                            Constants.verseOfTheBackground[position]
                        )
                }
            }
        }
        // Hides the background hint, then opens the share popup anchored to the Share button.
        btnShare!!.setOnClickListener {
            txtChangeBg!!.visibility = View.GONE
            showShareMenu(btnShare)
        }
        // Cancel dismisses the sheet, then redraws the selected verse with flag false.
        btnCancel!!.setOnClickListener {
            dialog.dismiss()
            if (currentFragment is ReadingPagerFragment) (currentFragment as ReadingPagerFragment).refreshAdapter(
                verseList!!.verseNum,
                false
            )
        }
        btnSaveAsImage!!.setOnClickListener {
            txtChangeBg!!.visibility = View.GONE
            // The bitmap is captured before the permission check, so without a permission prompt
            // the image that gets saved is the one shown at the moment of the tap.
            val bitmap = getImageFromView(frameLayout!!)

            // Storage permission is checked at runtime only on API 23 through 29. On every other
            // level the captured image is saved directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (ActivityCompat.checkSelfPermission(
                        this@ReadingActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    // When a rationale should be shown, the dialog's Allow button opens this app's
                    // system settings page. The permission is not requested and the image is not
                    // saved on this path.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this@ReadingActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        AlertDialog.Builder(this@ReadingActivity, 5)
                            .setTitle("Info")
                            .setMessage("Please grant the storage permission to proceed...")
                            .setPositiveButton(
                                R.string.label_allow
                            ) { _, _ ->
                                val intent =
                                    Intent()
                                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                intent.data =
                                    Uri.fromParts(
                                        "package",
                                        packageName,
                                        null
                                    )
                                startActivity(intent)
                            }
                            .show()
                    } else {
                        // If the permission is missing, it is requested with code 1000.
                        // onRequestPermissionsResult then saves a fresh capture of frameLayout,
                        // not the bitmap taken here.
                        if (ActivityCompat.checkSelfPermission(
                                this@ReadingActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) downloadImage(bitmap)
                        else ActivityCompat.requestPermissions(
                            this@ReadingActivity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1000
                        )
                    }
                } else {
                    if (ActivityCompat.checkSelfPermission(
                            this@ReadingActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) downloadImage(bitmap)
                    else ActivityCompat.requestPermissions(
                        this@ReadingActivity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1000
                    )
                }
            } else {
                downloadImage(bitmap)
            }
        }
    }

    /**
     * Both share routes add one to the stored KEY_TAP_COUNT; the text route does so only when a
     * verse is selected. Returning true marks every item click as handled.
     */
    private fun showShareMenu(btnShare: CustomTextView) {
        val popupMenu = PopupMenu(this@ReadingActivity, btnShare)
        popupMenu.inflate(R.menu.share_pop_up_menu)
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.as_image -> {
                    SharedPreferenceUtility.getInstance(this@ReadingActivity).putInt(
                        "KEY_TAP_COUNT", SharedPreferenceUtility.getInstance(
                            this@ReadingActivity
                        ).getInt("KEY_TAP_COUNT", 0) + 1
                    )
                    val bitmap = getImageFromView(frameLayout!!)
                    shareImage(bitmap)
                }

                R.id.as_text -> {
                    if (verseList != null) {
                        // The text is the header's book name and chapter text (already one-based),
                        // then verseNum + 1, the verse content, and the app's store page address.
                        shareVerse(
                            this@ReadingActivity,
                            "${binding!!.txtBookName.text}" + " " + "${binding!!.txtChapterNumber.text}" + ":" + (verseList!!.verseNum + 1) + "\n\n" + verseList!!.content + "\n\nhttps://play.google.com/store/apps/details?id=com.veltevo.genevabible1599"
                        )
                        SharedPreferenceUtility.getInstance(this@ReadingActivity).putInt(
                            "KEY_TAP_COUNT", SharedPreferenceUtility.getInstance(
                                this@ReadingActivity
                            ).getInt("KEY_TAP_COUNT", 0) + 1
                        )
                    }
                }
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Writes the bitmap as a quality-100 JPEG, named by the current time, into the external cache
     * directory, then opens an ACTION_SEND chooser. The URI comes from Utility.fromFile, and the
     * read-grant flag lets the receiving app open it. Any exception, a null bitmap included, is
     * only printed.
     */
    @Suppress("DEPRECATION")
    private fun shareImage(bmp: Bitmap?) {
        try {
            val imagesPath = File(this@ReadingActivity.externalCacheDir, System.currentTimeMillis().toString() + ".jpg")
            val fos = FileOutputStream(imagesPath)
            bmp!!.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            imagesPath.setReadable(true, false)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/jpeg"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.putExtra(
                Intent.EXTRA_STREAM,
                fromFile(this@ReadingActivity, imagesPath, intent)
            )
            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves into Pictures, then the app name with spaces removed, then TextImages, creating
     * missing folders. The file is named by the current time in milliseconds. The success toast
     * comes before the media scan broadcast, and any exception is only printed.
     */
    private fun downloadImage(bmp: Bitmap) {
        var fos: OutputStream
        try {
            val folderName =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() +
                        File.separator + resources.getString(R.string.app_name)
                    .replace(
                        " ", ""
                    ) + File.separator + "TextImages"
            val folder = File(folderName)
            if (!folder.exists()) folder.mkdirs()
            val fileName = System.currentTimeMillis().toString() + ".jpg"
            val imageFile = File(folder, fileName)
            fos = FileOutputStream(imageFile)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            Toast.makeText(this@ReadingActivity, "Image Saved Successfully", Toast.LENGTH_SHORT)
                .show()
            // Broadcasts a media scan request for the new file's URI so the saved picture is
            // indexed by the media store.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                val contentUri: Uri = Uri.parse("file://$imageFile")
                mediaScanIntent.data = contentUri
                sendBroadcast(mediaScanIntent)
            } else {
                sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://$imageFile")
                    )
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Draws the view's background (or plain white when it has none), then the view itself, into a
     * new ARGB_8888 bitmap of the view's current size. The view must already be laid out, because
     * createBitmap rejects a width or height of 0.
     */
    private fun getImageFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = view.background
        if (bgDrawable != null) bgDrawable.draw(canvas)
        else canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Finishes the save that shareAsImageDialog left waiting: for request code 1000 with the first
     * result granted and a frame present, it captures frameLayout again and saves it. A denial
     * does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000 && grantResults.isNotEmpty()
            && grantResults[0] == PackageManager.PERMISSION_GRANTED && frameLayout != null
        ) downloadImage(getImageFromView(frameLayout!!))
    }

    /**
     * Runs on every return to the screen. It shows the verse of the day on the first resume of a
     * new date, recolours the drawer header and the fragment's play icon for night mode or theme,
     * and refreshes the drawer's user name and picture.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Dates are compared as dd/MMM/yyyy text in the default locale. When the stored text
        // differs from today's, today's text is stored and the dialog may open; later resumes on
        // the same date match and skip both steps.
        val simpleDateFormat = SimpleDateFormat("dd/MMM/yyyy")
        val currentDate = Date()
        val localDate = simpleDateFormat.format(currentDate)
        // An empty stored value means no date has been saved yet, which counts as a mismatch.
        val firstRun = SharedPreferenceUtility.getInstance(this)
            .getString("CurrentDate", "") == ""

        val ifMatch = (!firstRun && (SharedPreferenceUtility.getInstance(this)
            .getString("CurrentDate", "").toString() == localDate.toString()))

        if (!ifMatch) {
            SharedPreferenceUtility.getInstance(this).putString("CurrentDate", localDate.toString())
        }
        // verseOfTheDay runs only on a date mismatch and only when enableDailyVerse is true. The
        // date is stored either way, so turning the option on later the same day shows nothing
        // until the date changes.
        if (!ifMatch && SharedPreferenceUtility.getInstance(this)
            .getBoolean("enableDailyVerse")
        ) verseOfTheDay()

        // Both branches cast currentFragment to ReadingPagerFragment and use its binding. They
        // need that fragment attached with its view created by the time onResume runs.
        if (SharedPreferenceUtility.getInstance(this).getBoolean("nightModeOn")) {
            binding!!.linearNavHeader.setBackgroundColor(Color.parseColor("#565453"))
            val unwrappedDrawable = (currentFragment as ReadingPagerFragment).binding!!.playIcon.background
            unwrappedDrawable.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC);
            (currentFragment as ReadingPagerFragment).binding!!.playIcon.background = unwrappedDrawable
            (currentFragment as ReadingPagerFragment).binding!!.playIcon.setColorFilter(Color.parseColor("#333333"))
        } else {
            val unwrappedDrawable = (currentFragment as ReadingPagerFragment).binding!!.playIcon.background
            unwrappedDrawable.setColorFilter(
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(this).getString(
                        "themeColor",
                        "#2089F6"
                    )
                ), PorterDuff.Mode.SRC
            );
            (currentFragment as ReadingPagerFragment).binding!!.playIcon.background = unwrappedDrawable
            (currentFragment as ReadingPagerFragment).binding!!.playIcon.setColorFilter(Color.parseColor("#FFFFFF"))
            binding!!.linearNavHeader.setBackgroundColor(
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(this).getString(
                        "themeColor",
                        "#2089F6"
                    )
                )
            )
        }
        // A logged-in user with a non-empty KEY_USER_NAME is greeted as "Hi" plus the name and a
        // comma. Everyone else sees "Guest".
        if (SharedPreferenceUtility.getInstance(
                this@ReadingActivity
            ).getBoolean(Constants.KEY_ISLOGIN)
        ) {
            val userName = SharedPreferenceUtility.getInstance(
                this@ReadingActivity
            ).getString(Constants.KEY_USER_NAME, "")
            if (userName != null && userName.isNotEmpty()) binding!!.textUserName.text =
                "Hi " + SharedPreferenceUtility.getInstance(
                    this@ReadingActivity
                ).getString(Constants.KEY_USER_NAME, "") + ","
            else binding!!.textUserName.text =
                "Guest"
        } else {
            binding!!.textUserName.text = "Guest"
        }
        // The profile picture loads through Glide with a 60000 ms timeout only when logged in and
        // KEY_USER_IMAGE is non-empty. Otherwise the image view is left unchanged.
        if (SharedPreferenceUtility.getInstance(
                this@ReadingActivity
            ).getBoolean(Constants.KEY_ISLOGIN)
        ) {
            val imgUrl = SharedPreferenceUtility.getInstance(
                this@ReadingActivity
            ).getString(Constants.KEY_USER_IMAGE, "")
            if (imgUrl != null && imgUrl.isNotEmpty()) Glide.with(binding!!.imgProfile)
                .load(
                    SharedPreferenceUtility.getInstance(
                        this@ReadingActivity
                    ).getString(Constants.KEY_USER_IMAGE, "").toString()
                ).timeout(60000).into(
                    binding!!.imgProfile
                )
        }
    }

    /**
     * Opens a note editor for the selected verse that back and outside taps cannot close. Inside
     * this method, binding is the local NotesDialogBinding, which shadows the activity's binding
     * field, so its views come from notes_dialog.
     */
    @SuppressLint("InflateParams")
    private fun noteDialog() {
        val dialog = Dialog(this)
        val binding =
            DataBindingUtil.inflate<NotesDialogBinding>(layoutInflater, R.layout.notes_dialog, null, false)
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        if (verseList != null) {
            binding.txtBookNme.text =
                dbHelper?.getBookNameByNum(verseList!!.bookNum) + " " + (verseList!!.chapterNum + 1) + ":" + (verseList!!.verseNum + 1)
            binding.txtContent.text = verseList!!.content
            val noteText = dbHelper?.getNoteText(verseList!!)
            // An existing note is put into the editor and the delete button is shown. An empty
            // note leaves the editor blank and the button as it is in the layout.
            val isNoteText = noteText?.isNotEmpty()!!

            noteText.takeIf { isNoteText }
                ?.let {
                    binding.txtEdtNote.setText(it)
                    binding.txtDeleteNotes.visibility = View.VISIBLE
                    return@let Unit
                }
        }

        // Saving needs text that is non-empty after trimming and a selected verse, but the
        // untrimmed text is what gets stored. Example: "  amen " passes the check and is saved
        // with its spaces. Blank text shows the please-enter-notes toast and keeps the dialog
        // open.
        binding.txtSave.setOnClickListener {
            binding.txtEdtNote.text.toString().trim().takeIf {
                it.isNotEmpty() && verseList != null
            }?.let {
                if (!isFinishing && dialog.isShowing) {
                    dialog.dismiss()
                }
                verseList!!.notes = binding.txtEdtNote.text.toString()
                if (dbHelper != null) {
                    dbHelper!!.insertNote(verseList!!)
                }
                Toast.makeText(
                    this@ReadingActivity,
                    resources?.getString(R.string.msg_note_saved),
                    Toast.LENGTH_SHORT
                ).show()
                verseFeaturesAdapter?.isNotesAdded(true)
                verseFeaturesAdapter?.notifyDataSetChanged()
                if (currentFragment is ReadingPagerFragment) (currentFragment as ReadingPagerFragment).refreshAdapter()
            } ?: run {
                Toast.makeText(
                    this@ReadingActivity, resources?.getString(R.string.msg_please_enter_the_notes),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        binding.txtNotNow.setOnClickListener {
            if (!isFinishing && dialog.isShowing) {
                dialog.dismiss()
            }
        }
        // Deleting keeps the dialog open. It clears the editor, hides the delete button, switches
        // the note icon off and redraws the reading list.
        binding.txtDeleteNotes.setOnClickListener {
            verseList?.let {
                dbHelper?.deleteNotes(it)
                binding.txtEdtNote.setText("")
                binding.txtDeleteNotes.visibility = View.GONE
                verseFeaturesAdapter?.isNotesAdded(false)
                verseFeaturesAdapter?.notifyDataSetChanged()
                if (currentFragment is ReadingPagerFragment) (currentFragment as ReadingPagerFragment).refreshAdapter()
            }
        }
    }

    /**
     * "#000000" serves as the no-highlight value. Choosing it deletes the verse's highlight, and
     * any other colour is stored for the verse. The verse is then redrawn with flag true.
     */
    override fun onHighlightClicked(color: String) {
        if (verseList != null) {
            if (!color.equals("#000000", true)) {
                if (dbHelper != null) dbHelper!!.insertHighLight(verseList!!, color)
            } else {
                if (dbHelper != null) dbHelper!!.deleteHighlight(verseList!!)
            }
            if (currentFragment is ReadingPagerFragment) (currentFragment as ReadingPagerFragment).refreshAdapter(
                verseList!!.verseNum,
                true
            )
        }
    }

    /**
     * Called with the tapped verse. It stores the verse and writes its highlight colour, or
     * #000000 when it has none, to highlightColor. It then opens the menus and sets the bookmark
     * and note flags of the feature adapter from the database before redrawing the verse with flag
     * true.
     */
    override fun onSelectedVerse(verse: Verse) {
        verseList = verse
        if (dbHelper?.isHighlighted(verse)!!) {
            SharedPreferenceUtility.getInstance(this).putString(
                "highlightColor",
                dbHelper?.getHighlightColor(verse)!!
            )
        } else SharedPreferenceUtility.getInstance(this)
            .putString("highlightColor", "#000000")
        verseHighlightAdapter?.notifyDataSetChanged()
        showVerseFeaturesMenu()

        if (dbHelper!!.isBookmarked(verse)) verseFeaturesAdapter?.isBookmarked(true)
        else verseFeaturesAdapter?.isBookmarked(false)

        if (dbHelper!!.isNotesAdded(verse)) verseFeaturesAdapter?.isNotesAdded(true)
        else verseFeaturesAdapter?.isNotesAdded(false)
        verseFeaturesAdapter?.notifyDataSetChanged()
        if (currentFragment is ReadingPagerFragment) {
            (currentFragment as ReadingPagerFragment).refreshAdapter(verse.verseNum, true)
        }
    }

    /**
     * Slides the highlight strip in from the top and the feature strip in from the bottom. The
     * overlay view becomes visible only when the highlight animation ends.
     */
    private fun showVerseFeaturesMenu() {
        val verseHighlightMenuIn = AnimationUtils.loadAnimation(this@ReadingActivity, R.anim.slide_in_top)
        val verseFeatureMenuIn = AnimationUtils.loadAnimation(this@ReadingActivity, R.anim.slide_in_bottom)
        binding!!.verseHighlight.root.startAnimation(verseHighlightMenuIn)
        binding!!.verseFeatures.root.startAnimation(verseFeatureMenuIn)
        binding!!.verseHighlight.root.visibility = View.VISIBLE
        binding!!.verseFeatures.root.visibility = View.VISIBLE

        val verseHighlightColorList = resources.getStringArray(R.array.verseHighlightColors)
        // Scrolls the colour list to the entry that equals the stored highlightColor, ignoring
        // case. If more than one entry matches, the last one decides the final scroll.
        for (i in verseHighlightColorList.indices) {
            if ((SharedPreferenceUtility.getInstance(this).getString("highlightColor", "#000000")
                    .equals(verseHighlightColorList[i], true))
            ) {
                binding!!.verseHighlight.recyclerView.scrollToPosition(i)
            }
        }

        verseHighlightMenuIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding!!.view.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    /**
     * Opens the Utility theme colour helper, passing this activity as both the context and the
     * ThemeColor callback.
     */
    fun updateThemeColor() {
        themeColor(this@ReadingActivity, this@ReadingActivity)
    }

    /**
     * Formats epoch milliseconds as dd/MM/yyyy using SimpleDateFormat's default time zone and
     * locale.
     */
    fun DateConver(l: Long): String {
        val currentDate = SimpleDateFormat("dd/MM/yyyy").format(l)
        return currentDate
    }

    /**
     * Stores the chosen colour, plus a status bar colour built by putting E6 in front of the hex
     * digits as the alpha byte: "#2089F6" becomes "#E62089F6". The input must contain "#" with
     * digits after it, or split()[1] fails. The temp keys then receive copies of the values just
     * written.
     */
    override fun onThemeColor(color: String) {
        SharedPreferenceUtility.getInstance(this@ReadingActivity).putString("themeColor", color)
        SharedPreferenceUtility.getInstance(this@ReadingActivity)
            .putString("themeStatusColor",
                "#E6" + color.split("#")[1]
            )

        SharedPreferenceUtility.getInstance(this@ReadingActivity)
            .putString(
                "tempThemeColor",
                (SharedPreferenceUtility.getInstance(
                    this@ReadingActivity
                ).getString("themeColor", "#2089F6")!!)
            )

        SharedPreferenceUtility.getInstance(this@ReadingActivity)
            .putString(
                "tempThemeStatusColor", (SharedPreferenceUtility.getInstance(
                    this@ReadingActivity
                ).getString(
                    "themeStatusColor",
                    "#2554c7"
                )!!)
            )

        // In day mode the header and play icon take the new colour and the toolbar and status bar
        // are repainted. In night mode the dark scheme stays and only a toast is shown.
        if (!SharedPreferenceUtility.getInstance(this@ReadingActivity)
                .getBoolean("nightModeOn")
        ) {
            binding!!.linearNavHeader.setBackgroundColor(
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(
                        this@ReadingActivity
                    ).getString("themeColor", "#3366CC")
                )
            )
            val unwrappedDrawable =
                (currentFragment as ReadingPagerFragment).binding!!.playIcon.background
            unwrappedDrawable.setColorFilter(
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(
                        this@ReadingActivity
                    ).getString("themeColor", "#3366CC")
                ), PorterDuff.Mode.SRC
            );
            (currentFragment as ReadingPagerFragment).binding!!.playIcon.background = unwrappedDrawable
            (currentFragment as ReadingPagerFragment).binding!!.playIcon.setColorFilter(Color.parseColor("#FFFFFF"))
        } else {
            binding!!.linearNavHeader.setBackgroundColor(Color.parseColor("#565453"))
            val unwrappedDrawable =
                (currentFragment as ReadingPagerFragment).binding!!.playIcon.background
            unwrappedDrawable.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC);
            (currentFragment as ReadingPagerFragment).binding!!.playIcon.background = unwrappedDrawable
            (currentFragment as ReadingPagerFragment).binding!!.playIcon.setColorFilter(
                Color.parseColor(
                    "#333333"
                )
            )

        }
        if (!SharedPreferenceUtility.getInstance(this@ReadingActivity)
                .getBoolean("nightModeOn")
        ) {
            setToolBarColor(this@ReadingActivity, binding!!.frameLayout)
            setStatusBarColor(this@ReadingActivity)
        } else {
            Toast.makeText(
                this@ReadingActivity,
                resources.getString(R.string.msg_theme_color),
                Toast.LENGTH_LONG
            ).show()
        }

        // The font style list and both tab underlines are rebuilt so they use the new theme
        // colour.
        fontStyle(this, this, binding!!.verseFontSettings.recyclerView)
        binding!!.verseFontSettings.viewFontStyle.background = ColorDrawable(
            Color.parseColor(
                SharedPreferenceUtility.getInstance(
                    this@ReadingActivity
                ).getString("themeColor", "#2089F6")
            )
        )
        binding!!.verseFontSettings.viewFontSize.background = ColorDrawable(
            Color.parseColor(
                SharedPreferenceUtility.getInstance(
                    this@ReadingActivity
                ).getString("themeColor", "#2089F6")
            )
        )
    }

    /**
     * Stores both the list position (font_type) and the style string (dialog_font_style), redraws
     * the reading list, and refreshes Utility's shared fontStyleAdapter when it exists.
     */
    override fun onFontStyleSelected(position: Int, fontStyle: String) {
        SharedPreferenceUtility.getInstance(this@ReadingActivity).putInt("font_type", position)
        SharedPreferenceUtility.getInstance(this@ReadingActivity)
            .putString("dialog_font_style", fontStyle)

        if (currentFragment is ReadingPagerFragment) {
            (currentFragment as ReadingPagerFragment).refreshAdapter()
        }
        if (fontStyleAdapter != null) {
            fontStyleAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * The line height buttons call this only after clamping. Each saved value triggers a full
     * redraw of the reading list, and onFontSpacing below works the same way.
     */
    override fun onFontHeight(height: Float) {
        SharedPreferenceUtility.getInstance(this@ReadingActivity).putFloat("font_height", height)
        if (currentFragment is ReadingPagerFragment) {
            (currentFragment as ReadingPagerFragment).refreshAdapter()
        }
    }

    override fun onFontSpacing(spacing: Float) {
        SharedPreferenceUtility.getInstance(this@ReadingActivity).putFloat("font_spacing", spacing)
        if (currentFragment is ReadingPagerFragment) {
            (currentFragment as ReadingPagerFragment).refreshAdapter()
        }
    }

    override fun onFooterFontSize() {
    }

    override fun onFooterFontSpacing(spacing: Float) {
    }

    override fun onFontFooterStyleSelected(position: Int, fontStyle: String) {
    }

    override fun onFooterFontHeight(height: Float) {
    }

    /**
     * Opens the font panel in style mode with its footer visible, unlike the route through
     * onVerseFeatures, which hides it. The overlay is shown but disabled.
     */
    fun updateFontStyle() {
        fontStyle(this, this, binding!!.verseFontSettings.recyclerView)
        val slideUp = AnimationUtils.loadAnimation(this@ReadingActivity, R.anim.slide_in_bottom)
        binding!!.verseFontSettings.root.startAnimation(slideUp)
        binding!!.verseFontSettings.root.visibility = View.VISIBLE
        binding!!.verseFontSettings.linearMenuFooter.visibility = View.VISIBLE
        binding!!.verseFontSettings.recyclerView.visibility = View.VISIBLE
        binding!!.verseFontSettings.linearFontStyleSize.visibility = View.GONE
        binding!!.verseFontSettings.viewFontStyle.visibility = View.VISIBLE
        binding!!.verseFontSettings.viewFontSize.visibility = View.GONE
        binding!!.view.visibility = View.VISIBLE
        binding!!.view.isEnabled = false
    }

    /**
     * Runs Utility.resetMenu, then rebuilds the font list and repaints both underlines from the
     * stored theme colour.
     */
    fun updateResetMenu() {
        resetMenu(this@ReadingActivity, this@ReadingActivity)
        fontStyle(this@ReadingActivity, this@ReadingActivity, binding!!.verseFontSettings.recyclerView)
        binding!!.verseFontSettings.viewFontStyle.background = ColorDrawable(
            Color.parseColor(
                SharedPreferenceUtility.getInstance(
                    this@ReadingActivity
                ).getString("themeColor", "#2089F6")
            )
        )
        binding!!.verseFontSettings.viewFontSize.background = ColorDrawable(
            Color.parseColor(
                SharedPreferenceUtility.getInstance(
                    this@ReadingActivity
                ).getString("themeColor", "#2089F6")
            )
        )
    }

    /**
     * Reapplies the toolbar, status bar, header and play icon colours from themeColor, with
     * #31419E as the fallback here, and redraws the list. It casts currentFragment directly, so a
     * ReadingPagerFragment must be attached.
     */
    override fun onResetApp() {
        setToolBarColor(this@ReadingActivity, binding!!.frameLayout)
        setStatusBarColor(this@ReadingActivity)
        if (currentFragment is ReadingPagerFragment) {
            (currentFragment as ReadingPagerFragment).refreshAdapter()
        }
        fontStyle(this@ReadingActivity, this@ReadingActivity, binding!!.verseFontSettings.recyclerView)
        binding!!.linearNavHeader.setBackgroundColor(
            Color.parseColor(
                SharedPreferenceUtility.getInstance(this@ReadingActivity).getString(
                    "themeColor",
                    "#31419E"
                )
            )
        )

        val unwrappedDrawable =
            (currentFragment as ReadingPagerFragment).binding!!.playIcon.background
        unwrappedDrawable.setColorFilter(
            Color.parseColor(
                SharedPreferenceUtility.getInstance(this@ReadingActivity).getString(
                    "themeColor",
                    "#31419E"
                )
            ), PorterDuff.Mode.SRC
        );
        (currentFragment as ReadingPagerFragment).binding!!.playIcon.background = unwrappedDrawable
        (currentFragment as ReadingPagerFragment).binding!!.playIcon.setColorFilter(Color.parseColor("#FFFFFF"))
    }

    /**
     * Opens the Utility night mode dialog, passing this activity as both the context and the
     * NightMode callback.
     */
    @SuppressLint("SetTextI18n")
    fun updateNightMode() {
        nightModeDialog(this@ReadingActivity, this@ReadingActivity)
    }

    /**
     * Repaints the header, play icon and both font tab underlines: a fixed dark grey scheme when
     * nightModeOn is set, otherwise the theme colour. The reading list refresh is posted 200 ms
     * later on the main looper instead of running at once.
     */
    @SuppressLint("SetTextI18n")
    override fun onNightModeSelected() {
        setToolBarColor(this@ReadingActivity, binding!!.frameLayout)
        setStatusBarColor(this@ReadingActivity)
        if (SharedPreferenceUtility.getInstance(this@ReadingActivity)
                .getBoolean("nightModeOn")
        ) {
            binding!!.linearNavHeader.setBackgroundColor(Color.parseColor("#565453"))
            val unwrappedDrawable =
                (currentFragment as ReadingPagerFragment).binding!!.playIcon.background
            unwrappedDrawable.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC)
            (currentFragment as ReadingPagerFragment).binding!!.playIcon.background = unwrappedDrawable
            (currentFragment as ReadingPagerFragment).binding!!.playIcon.setColorFilter(
                Color.parseColor(
                    "#333333"
                )
            )
            binding!!.verseFontSettings.viewFontStyle.background = ColorDrawable(
                Color.parseColor(
                    "#333333"
                )
            )
            binding!!.verseFontSettings.viewFontSize.background = ColorDrawable(
                Color.parseColor(
                    "#333333"
                )
            )
        } else {
            val unwrappedDrawable =
                (currentFragment as ReadingPagerFragment).binding!!.playIcon.background
            unwrappedDrawable.setColorFilter(
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(
                        this@ReadingActivity
                    ).getString("themeColor", "#2089F6")
                ), PorterDuff.Mode.SRC
            )
            (currentFragment as ReadingPagerFragment).binding!!.playIcon.background = unwrappedDrawable
            (currentFragment as ReadingPagerFragment).binding!!.playIcon.setColorFilter(
                Color.parseColor(
                    "#FFFFFF"
                )
            )
            binding!!.linearNavHeader.setBackgroundColor(
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(
                        this@ReadingActivity
                    ).getString("themeColor", "#2089F6")
                )
            )
            binding!!.verseFontSettings.viewFontStyle.background = ColorDrawable(
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(
                        this@ReadingActivity
                    ).getString("themeColor", "#2089F6")
                )
            )
            binding!!.verseFontSettings.viewFontSize.background = ColorDrawable(
                Color.parseColor(
                    SharedPreferenceUtility.getInstance(
                        this@ReadingActivity
                    ).getString("themeColor", "#2089F6")
                )
            )
        }
        Handler(Looper.getMainLooper()).postDelayed({
            if (currentFragment is ReadingPagerFragment) {
                (currentFragment as ReadingPagerFragment).refreshAdapter()
            }
        }, 200)
    }

    fun updateNotification() {
        notificationDialog(this@ReadingActivity, this@ReadingActivity)
    }

    /**
     * Replaces the daily reminder. It cancels the alarm held under request code 102, saves the new
     * hour and minute, then sets one exact alarm for tomorrow at that time. Example: choosing
     * 08:30 schedules tomorrow at 08:30 even if 08:30 today is still ahead.
     */
    override fun onNotification(hour: Int, minute: Int) {
        val intentRemove = Intent(this@ReadingActivity, NotificationReceiverBible::class.java)
        // API 31 and above require an explicit mutability flag, so FLAG_MUTABLE is added there.
        // The target and code 102 match setNotification, so both methods address the same pending
        // alarm.
        val pendingIntentRemove: PendingIntent = if (SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                this@ReadingActivity,
                102,
                intentRemove,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                this@ReadingActivity,
                102,
                intentRemove,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntentRemove)
        SharedPreferenceUtility.getInstance(this@ReadingActivity).putInt("localNotificationHour", hour)
        SharedPreferenceUtility.getInstance(this@ReadingActivity).putInt("localNotificationMinute", minute)
        val alarmMgr = getSystemService(ALARM_SERVICE) as AlarmManager
        val intent = Intent(this@ReadingActivity, NotificationReceiverBible::class.java)
        val pendingIntent: PendingIntent = if (SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                this@ReadingActivity,
                102,
                intent,
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                this@ReadingActivity,
                102,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // Adding one to the day of month rolls into the next month through Calendar's lenient
        // handling, so the last day of a month becomes the first of the next.
        val calSet = Calendar.getInstance()
        calSet[Calendar.DAY_OF_MONTH] = calSet[Calendar.DAY_OF_MONTH] + 1
        calSet[Calendar.HOUR_OF_DAY] = hour
        calSet[Calendar.MINUTE] = minute
        calSet[Calendar.SECOND] = 0

        // setAndAllowWhileIdle lets the alarm fire during Doze on API 23 and above; earlier
        // versions use setExact.
        if (SDK_INT >= Build.VERSION_CODES.M) {
            alarmMgr.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calSet.timeInMillis, pendingIntent)
        } else {
            alarmMgr.setExact(AlarmManager.RTC_WAKEUP, calSet.timeInMillis, pendingIntent)
        }
        Toast.makeText(
            this@ReadingActivity,
            resources.getString(R.string.msg_notification_time_change),
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Back closes things in a fixed order: the start drawer first, then the verse menus (only when
     * both strips are visible), then the font panel. Only when none of these is open does it
     * finish the activity.
     */
    override fun onBackPressed() {
        if (binding?.drawerLayout?.isDrawerVisible(GravityCompat.START) == true) {
            binding!!.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        if (binding!!.verseHighlight.root.visibility == View.VISIBLE && binding!!.verseFeatures.root.visibility == View.VISIBLE) {
            binding!!.verseHighlight.root.visibility = View.GONE
            binding!!.verseFeatures.root.visibility = View.GONE
            binding!!.view.visibility = View.GONE
            if (currentFragment is ReadingPagerFragment && verseList != null) (currentFragment as ReadingPagerFragment).refreshAdapter(
                verseList!!.verseNum,
                false
            )
        } else if (binding!!.verseFontSettings.root.visibility == View.VISIBLE) {
            val slideDown = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom)
            binding!!.verseFontSettings.root.startAnimation(slideDown)
            binding!!.verseFontSettings.root.visibility = View.GONE
            binding!!.view.visibility = View.GONE
            if (currentFragment is ReadingPagerFragment && verseList != null) (currentFragment as ReadingPagerFragment).refreshAdapter(
                verseList!!.verseNum,
                false
            )
        } else {
            finish()
        }
    }

    /**
     * setNotification runs on every start, but its localNotification flag lets it schedule only
     * once.
     */
    override fun onStart() {
        super.onStart()
        setNotification()
    }

    /**
     * Handles results from SearchActivity and BookNameActivity, both launched with code 100. A new
     * ReadingPagerFragment built from the returned position replaces the current one, and the
     * header shows chapterNumber + 1.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            val bundle = Bundle()
            bundle.putString("bookName", data.getStringExtra("bookName"))
            bundle.putInt("bookNumber", data.getIntExtra("bookNumber", 0))
            bundle.putInt("chapterNumber", data.getIntExtra("chapterNumber", 0))
            bundle.putInt("verseNumber", data.getIntExtra("verseNumber", 0))
            val readingPagerFragment = ReadingPagerFragment()
            readingPagerFragment.arguments = bundle
            setFragment(readingPagerFragment)
            binding?.txtBookName?.text = data.getStringExtra("bookName")
            binding?.txtChapterNumber?.text = (data.getIntExtra("chapterNumber", 0) + 1).toString()
        }
    }

    /**
     * Fetches the app configuration when online. When result is "1", it stores data.ads_Type as
     * adTypeNew, which the ad dialogs read to choose between a banner and the image. Unsuccessful
     * responses and failures leave the stored value as it was.
     */
    private fun getAdType() {
        if (isOnline(this)) {
            appConfigViewModel = ViewModelProvider(this@ReadingActivity).get(AppDataViewModel::class.java)
            val call = appConfigViewModel?.fetchAppData("com.veltevo.genevabible1599")
            call!!.enqueue(object : Callback<AppData?> {
                override fun onResponse(
                    call: Call<AppData?>,
                    response: Response<AppData?>
                ) {
                    try {
                        if (!response.isSuccessful) {
                            return
                        }
                        appConfig = response.body()
                        if (appConfig!!.result.equals("1", true)) {
                            SharedPreferenceUtility.getInstance(this@ReadingActivity)
                                .putString(
                                    "adTypeNew",
                                    appConfig!!.data.ads_Type
                                )
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<AppData?>, t: Throwable) {
                }
            })
        }
    }

    /**
     * Builds the verse-of-the-day dialog, tints its background with the theme colour (default
     * #3366CC), and fills it through getData before showing it.
     */
    @SuppressLint("ApplySharedPref", "SetTextI18n")
    private fun verseOfTheDay() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.verse_of_the_day_dialog)
        // The verse of the day cannot be dismissed by back or an outside tap, only with the close
        // icon, which dismisses the dialog.
        dialog.setCancelable(false)

        val dailyVerseText = dialog.findViewById<AppCompatTextView>(R.id.verseOfTheDay)
        val verseOfTheDayBookName = dialog.findViewById<AppCompatTextView>(R.id.verseOfTheDayBookName)
        val closeVerseOfTheDay = dialog.findViewById<AppCompatImageView>(R.id.closeVerseOfTheDay)
        val verseOfTheDayBg = dialog.findViewById<LinearLayoutCompat>(R.id.verseOfTheDayBg)

        val drawable = verseOfTheDayBg.background
        drawable.setColorFilter(
            Color.parseColor(
                SharedPreferenceUtility.getInstance(this).getString(
                    "themeColor",
                    "#3366CC"
                )
            ), PorterDuff.Mode.SRC
        )
        verseOfTheDayBg.background = drawable
        getData(dailyVerseText, verseOfTheDayBookName)
        dialog.show()
        closeVerseOfTheDay.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Uses the JSON cached in todayVerseContent while the current time is not past the stored
     * todayVerse deadline. Otherwise it builds a new list from the database. Element 0 of
     * mVerseList is shown at the end, so the list must not be empty by then.
     */
    @SuppressLint("SimpleDateFormat")
    private fun getData(dailyVerseText: AppCompatTextView, verseOfTheDayBookName: AppCompatTextView) {
        if (SharedPreferenceUtility.getInstance(this)
                .getLong("todayVerse") != 0L && System.currentTimeMillis() <=
            SharedPreferenceUtility.getInstance(this)
                .getLong("todayVerse")
        ) {
            val gson = Gson()
            mVerseList = gson.fromJson(
                SharedPreferenceUtility.getInstance(this)
                    .getString("todayVerseContent", ""), object : TypeToken<ArrayList<VerseModel>>() {}.type
            )
        } else {
            // When isVerseLoaded is false, ten verses come from getVerseOfDayList(10). They are
            // cached until the deadline without being marked.
            if (!dbHelper?.isVerseLoaded()!!) {
                mVerseList = dbHelper?.getVerseOfDayList(10)
                val calendar = Calendar.getInstance()
                // Setting the day to itself keeps today's date, so the deadline is 23:59:59 of the
                // current day. Example: a list built at 10:00 is reused until 23:59:59, and the
                // next date builds a new one.
                calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH]
                calendar[Calendar.HOUR_OF_DAY] = 23
                calendar[Calendar.MINUTE] = 59
                calendar[Calendar.SECOND] = 59
                SharedPreferenceUtility.getInstance(this)
                    .putLong("todayVerse", calendar.timeInMillis)
                val gson = Gson()
                SharedPreferenceUtility.getInstance(this)
                    .putString("todayVerseContent", gson.toJson(mVerseList))
            } else {
                // Otherwise one new verse is taken, stamped with the current time and status 1,
                // and followed by the entries returned by getVerseOfDayHistoryList(9).
                mVerseList = dbHelper?.getVerseOfDayList(1)
                if (mVerseList!!.isNotEmpty()) {
                    val verseHistory = dbHelper?.getVerseOfDayHistoryList(9)!!
                    mVerseList!![0].verseTimeStamp = System.currentTimeMillis()
                    mVerseList!![0].status = 1
                    mVerseList!!.addAll(verseHistory)
                } else {
                    mVerseList = dbHelper?.getAllVerseOfDayList()
                    for (i in mVerseList!!.indices) {
                        mVerseList!![i].book_Id = mVerseList!![i].book_Id
                        mVerseList!![i].chapter = mVerseList!![i].chapter
                        mVerseList!![i].verse = mVerseList!![i].verse
                        mVerseList!![i].verseTimeStamp = 0
                        mVerseList!![i].status = 0
                        dbHelper?.insertVerseOfTheDay(mVerseList!![i])
                    }
                    SharedPreferenceUtility.getInstance(this).putLong("todayVerse", 0)
                    // When no unused verse is left, every entry is reset in the database to
                    // timestamp 0 and status 0, and todayVerse is cleared, so the nested call goes
                    // down the non-cached path again. The lines after this call then still run and
                    // overwrite todayVerse and todayVerseContent with the list it chose.
                    getData(dailyVerseText, verseOfTheDayBookName)
                }
                val calendar = Calendar.getInstance()
                calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH]
                calendar[Calendar.HOUR_OF_DAY] = 23
                calendar[Calendar.MINUTE] = 59
                calendar[Calendar.SECOND] = 59
                SharedPreferenceUtility.getInstance(this)
                    .putLong("todayVerse", calendar.timeInMillis)
                val gson = Gson()
                SharedPreferenceUtility.getInstance(this)
                    .putString("todayVerseContent", gson.toJson(mVerseList))
            }
        }
        // The book id is reduced by one before getBookNameByNum, so book_Id "1" looks up book 0.
        // Chapter and verse are shown as stored, separated by " : ".
        val list = mVerseList!![0]
        // The content is parsed as HTML, with FROM_HTML_MODE_LEGACY on API 24 and above and the
        // one-argument form on older versions.
        dailyVerseText.text =
            (if (SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                list.content,
                Html.FROM_HTML_MODE_LEGACY
            ) else Html.fromHtml(list.content))
        verseOfTheDayBookName.text =
            (if (SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                dbHelper!!.getBookNameByNum(list.book_Id!!.toInt() - 1) + "  " + list.chapter + " : " + list.verse,
                Html.FROM_HTML_MODE_LEGACY
            ).toString() else Html.fromHtml(
                dbHelper!!.getBookNameByNum(list.book_Id!!.toInt() - 1) + "  " + list.chapter + " : " + list.verse
            )
                .toString())
    }

    /**
     * Schedules the 08:00 reminder only once: when isLocalNotificationAvailableNew is "1" and
     * localNotification is not yet set. It sets that flag and stores hour 8, minute 0 before
     * scheduling.
     */
    private fun setNotification() {
        if (SharedPreferenceUtility.getInstance(this@ReadingActivity).getString(
                "isLocalNotificationAvailableNew", "0"
            ) == "1" && !SharedPreferenceUtility.getInstance(
                this@ReadingActivity
            )
                .getBoolean("localNotification")
        ) {
            SharedPreferenceUtility.getInstance(this@ReadingActivity).putBoolean(
                "localNotification",
                true
            )
            SharedPreferenceUtility.getInstance(this@ReadingActivity)
                .putInt("localNotificationHour", 8)
            SharedPreferenceUtility.getInstance(this@ReadingActivity)
                .putInt("localNotificationMinute", 0)
            val alarmManager =
                getSystemService(ALARM_SERVICE) as AlarmManager
            val intent = Intent(this@ReadingActivity, NotificationReceiverBible::class.java)
            val alarmIntent: PendingIntent = if (SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    this@ReadingActivity,
                    102,
                    intent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getBroadcast(
                    this@ReadingActivity,
                    102,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            // The trigger is 08:00:00 today, so when this runs after 08:00 the trigger time is
            // already past. It uses request code 102 like onNotification, so a later time change
            // replaces this alarm.
            val calendar = Calendar.getInstance()
            calendar[Calendar.HOUR_OF_DAY] = 8
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            if (SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    alarmIntent
                )
            } else if (SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    calendar.timeInMillis,
                    alarmIntent
                )
            } else {
                alarmManager[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] = alarmIntent
            }
        }
    }
}
