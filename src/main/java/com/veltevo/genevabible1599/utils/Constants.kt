/*
 * Holds app-wide values in a single companion object: string keys for stored settings and passed
 * extras, request codes, fixed color and background tables, and mutable state shared across
 * screens, such as the current verse text, book name, quiz answer lists and selected position.
 * Every member is a static singleton for the process, so any screen that writes a var changes what
 * every other screen reads next. None of the mutable values are persisted here, and they return to
 * their initial values when the process restarts. There is no locking, so reads and writes from
 * more than one thread are not coordinated.
 */
package com.veltevo.genevabible1599.utils

import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.model.QuizList

/**
 * The class has no members of its own; everything sits in the companion object, so callers use
 * Constants.NAME without creating an instance.
 */
class Constants {
         companion object {
                  /**
                   * A mutable holder that any code can overwrite; the last write wins and the
                   * value lives only in memory.
                   */
                  var VERSE_CONTENT: String = ""
                  /**
                   * Starts false on each process start and is not saved by this object.
                   */
                  var blackWhite: Boolean = false
                  /**
                   * Each const val is inlined at compile time into every caller, so changing one
                   * of these strings needs a rebuild of the code that uses it.
                   */
                  const val KEY_BOOK_NUMBER = "bookNumber"
                  var BOOK_NAME = ""
                  const val KEY_BOOK_NAME = "bookName"
                  const val KEY_CHAPTER_NUMBER = "chapterNumber"
                  const val KEY_VERSE_NUMBER = "verseNumber"
                  const val KEY_BIBLE_LITE = "bibleLite"
                  const val KEY_SHARE_TITLE = "Funny Baby Stickers"
                  const val KEY_SOUND_OFF = "workout_sound_off"

                  /**
                   * These keys are vars, not consts: assigning a new string changes the key used
                   * by every later lookup, and values already stored under the old string would no
                   * longer be found.
                   */
                  var KEY_USER_ID = "accountUserId"
                  var KEY_USER_EMAIL = "userEmail"
                  var KEY_USER_DOB = "userDOB"
                  var KEY_USER_BABY_RELATED = "userBabyRelated"
                  var KEY_USER_HEIGHT = "userHeight"
                  var KEY_USER_WEIGHT_TYPE = "userWeightType"
                  var KEY_USER_WEIGHT = "userWeight"
                  var KEY_USER_BLOOD_GROUP = "userBloodGroup"
                  var KEY_USER_IS_FIRST_PREG = "userFirstPreg"

                  var KEY_USER_IMAGE = "userimage"
                  var KEY_USER_MOBILE = "usermobile"
                  var KEY_USER_LAST_NAME = "userLastname"
                  var KEY_ACCOUNT_LOGIN = "account_oauth_provider"
                  var KEY_ISLOGIN = "userLogin"
                  var KEY_NUMBER_COUNT = "number_count"
                  const val KEY_ACTIVITY = "activity"
                  const val KEY_ACTIVITY_HOME_VALUE = "home"
                  const val KEY_ACTIVITY_FAV_VALUE = "favt"
                  const val KEY_TAB = "tab"

                  const val KEY_DAY_NO = "day_no"
                  const val KEY_WEEK_NO = "week_no"
                  const val KEY_FOOTER_FONT_STYLE = "dialog_footer_font_style"
                  const val KEY_PUSH_APP_ID = "push_appid"

                  var KEY_ACCOUNT_ID = "account_id"

                  /**
                   * Evaluated once, when Constants is first touched in the process, as
                   * milliseconds since the epoch; it is not refreshed later unless code assigns
                   * it.
                   */
                  var LASTDAY:Long = System.currentTimeMillis()
                  var SCROLL_TO_BOOK = "scrollToBook"
                  var FONT_TYPE_FACE = "euphemia.ttf"
                  var CATEGORY_ID = "0"
                  /**
                   * Starts at 1, not 0, on each process start.
                   */
                  var selectedFavouriteScreen = 1
                  var KEY_SIGNUP_EMAIL = "signupEmail"
                  var KEY_SIGNUP_PASSWORD = "signuppassword"
                  var KEY_SIGNUP_FIRST_NAME = "signupfirstName"
                  var KEY_SIGNUP_PROFILE_URL = "signupprofileURL"
                  /**
                   * These three start as the string "0", not as a number, so any comparison must
                   * be against the string.
                   */
                  var KEY_SIGNUP_OAUTH_PROVIDER = "0"
                  var KEY_SIGNUP_OAUTH_ID = "0"
                  var KEY_OAUTH_ID_CONTENT = "0"
                  var KEY_OTP_MATCHED = ""
                  var KEY_REMINDER_BACK_CLICKED = "normalclick"
                  var KEY_USER_NAME = "username"
                  var KEY_LOGIN_PERMISSION = "login_permission"
                  var KEY_OPEN_ADS_SCREEN = "open_ads_screen"

                  /**
                   * Nine #rrggbb strings in the form that android.graphics.Color.parseColor
                   * accepts, so valid indexes are 0 to 8. The reference is fixed, but array slots
                   * can still be reassigned.
                   */
                  val colorCode = arrayOf("#27461f",
                          "#005267",
                          "#00808b",
                          "#2d416d",
                          "#032a18",
                          "#56c291",
                          "#3498bc",
                          "#415382",
                          "#e57d38")
                  /**
                   * Ten drawable resource ids, valid indexes 0 to 9. This array is one longer than
                   * colorCode, so index 9 is valid here but out of bounds for colorCode if one
                   * index is used for both.
                   */
                  val verseOfTheBackground = arrayOf(R.drawable.ic_verse_of_the_day_bg_five,
                          R.drawable.ic_verse_of_the_day_bg_ten,
                          R.drawable.ic_verse_of_the_day_bg_nine,
                          R.drawable.ic_verse_of_the_day_bg_three,
                          R.drawable.ic_verse_of_the_day_bg_two,
                          R.drawable.ic_verse_of_the_day_bg_seven,
                          R.drawable.ic_verse_of_the_day_bg_six,
                          R.drawable.ic_verse_of_the_day_bg_one,
                          R.drawable.ic_verse_of_the_day_bg_four,
                          R.drawable.ic_verse_of_the_day_bg_eight)

                  /**
                   * The list reference is fixed, but its contents are shared and mutable, and it
                   * starts empty. ArrayList keeps duplicates, so adding the same names again
                   * without clearing makes the list grow.
                   */
                  val bookArray = ArrayList<String>()
                  /**
                   * Null until some code assigns it, so readers must handle null.
                   */
                  var answersList: List<QuizList>? = null
                  var tempImageFilterURl = ""


                  /**
                   * These two lists live for the whole process and keep their contents between
                   * uses until some code clears them.
                   */
                  val correct = ArrayList<String>()
                  val wrong = ArrayList<String>()

                  /**
                   * A plain counter starting at 0 that nothing here resets.
                   */
                  var skip = 0

                  /**
                   * answer can only be changed in place, while answers is a var and can also be
                   * swapped for a new list. A reader holding the old answers list does not see the
                   * replacement.
                   */
                  val answer = ArrayList<String>()
                  var answers = ArrayList<String>()
                  /**
                   * Starts at 0 on each process start.
                   */
                  var selectedPosition = 0

                  const val TAG = "AdsFreeActivity"
                  /**
                   * The request codes in this object (1, 1000, 100, 101, 102 and 105) all differ,
                   * so a result handler comparing against them can tell them apart.
                   */
                  const val REQUEST_CODE_PICK_IMAGE = 1
                  const val REQUEST_CODE = 1000
                  const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
                  const val AUDIO_PATH = "audioPath"
                  const val KEY_AUDIO_PATH_TYPE = "audioPathType"

                  const val REFRESH_HOME_VIEW = 100
                  const val MY_PERMISSIONS_EXTERNAL_STORAGE = 102
                  const val KEY_UPLOAD_IMAGE = 105
                  const val KEY_FROM_MAIN_ACTIVITY = 101


                  
                  /**
                   * The string value is the stored identity of each setting or extra. Renaming a
                   * constant is harmless, but changing its string loses access to data already
                   * saved under the old one.
                   */
                  const val FIRST_RUN = "firstRun"
                  const val KEY_URL_TYPE = "url_type"
                  const val LANGUAGE_CODE = "languageCode"
                  const val MENU_PATH = "menu"
                  const val SOUND_ON_OFF = "soundOnOff"
                  const val VIBRATION_ON_OFF = "vibrationOnOff"
                  const val STICKERS = "stickers"
                  const val DYNAMIC_CONTENT = "dynamic_content"
                  const val ENABLE_GOOGLE_ADS = "enable_google_ads"
                  const val STICKERSHOW = "stickers_show"
                  const val STICKERS_PACKS = "sticker_packs"
                  const val FONT_TYPE_KEY = "font_type"
                  const val FONT_FOOTER_TYPE_KEY = "footer_font_type"
                  const val FONT_SIZE_KEY = "dialog_font_size"
                  const val FONT_VERSE_SIZE_KEY = "dialog_font_verse_size"
                  const val KEY_FONT_STYLE = "dialog_font_style"
                  const val KEY_FONT_HEIGHT = "font_height"
                  const val KEY_FONT_SPACING = "font_spacing"
                  const val KEY_FONT_COLOR = "fontColor"
                  const val KEY_FONT_BACKGROUND_COLOR = "fontBGColor"
                  const val KEY_FIRST_TIME = "firstTime"
                  const val KEY_FROM_OPTION = "fromOption"
                  const val KEY_FROM_SCREEN = "fromScreen"
                  const val KEY_HIGHLIGHT_COLOR = "highlightColor"
                  const val KEY_DEFAULT_THEME_COLOR = "defaultThemeColor"
                  const val KEY_DEFAULT_THEME_STATUS_COLOR = "defaultThemeStatusColor"
                  const val KEY_THEME_COLOR = "themeColor"
                  const val KEY_THEME_STATUS_COLOR = "themeStatusColor"
                  const val KEY_TEMP_THEME_COLOR = "tempThemeColor"
                  const val KEY_TEMP_THEME_STATUS_COLOR = "tempThemeStatusColor"
                  const val KEY_IS_NOTIFICATION_AVAILABLE = "isLocalNotificationAvailableNew"
                  const val KEY_ENABLE_DAILY_VERSE = "enableDailyVerse"
                  const val KEY_AD_TYPE = "adTypeNew"
                  const val KEY_AD_DURATION = "adDurationNew`"
                  const val KEY_GOOGLE_ADS_NATIVE_ID_ANDROID = "ads_google_native_id_android"
                  const val KEY_EXPIRED_DATE = "keyExpiredDate"
                  const val KEY_INTERNSTITIAL_TIME = "adInterstitialTime"
                  const val KEY_FACEBOOK_BANNER_AD = "adBannerFacebook"
                  const val KEY_FACEBOOK_INTERNSTITIAL_AD = "adInterstitialFacebook"
                  const val KEY_GOOGLE_BANNER_AD = "adBannerGoogle"
                  const val KEY_GOOGLE_INTERNSTITIAL_AD = "adInterstitialGoogle"
                  const val KEY_LOCAL_NOTIFICATION_HOUR = "localNotificationHour"
                  const val KEY_LOCAL_NOTIFICATION_MINUTE = "localNotificationMinute"
                  const val KEY_NOTIFICATION_MESSAGE = "notificationMessage"
                  const val KEY_NOTIFICATION_TITLE = "notificationTitle"
                  const val KEY_LOCAL_NOTIFICATION = "localNotification"
                  const val KEY_COPYRIGHT_NAME = "copyRightName"
                  const val KEY_COPYRIGHT_URL = "copyRightUrl"
                  const val FROM_HIGHLIGHT = "fromHighlight"
                  const val FROM_NOTIFICATION = "fromNotification"
                  const val KEY_SHOW_PERMISSION = "showPermission"
                  const val KEY_HIDE_VERSE = "hideVerse"
                  const val KEY_IMAGE_URI = "imageUri"
                  const val KEY_SHARE_TYPE = "shareType"
                  const val KEY_IDENTIFIER = "identifier"
                  const val KEY_KEYWORD = "keyword"
                  const val KEY_FILE = "file"
                  const val KEY_BOOK_NAME_OLD = "bookNameOld"
                  const val KEY_BOOK_NAME_NEW = "bookNameNew"
                  const val KEY_CATEGORY_NAME = "categoryName"
                  const val KEY_TODAY_VERSE = "todayVerse"
                  const val KEY_TODAY_VERSE_CONTENT = "todayVerseContent"
                  const val KEY_NOTIFICATION_IMAGE = "notificationImage"
                  const val KEY_NIGHT_MODE_ON = "nightModeOn"
                  const val KEY_WORKOUT_WEEKNO = "workout_weekno"
                  const val KEY_WORKOUT_DAY = "workout_day"
                  const val KEY_WORKOUT_OLD_WEEKNO = "workout_old_weekno"
                  const val KEY_WORKOUT_OLD_DAY = "workout_old_day"
                  const val KEY_SWIPE_POSITION = "swipePosition"
                  const val KEY_SEARCH_VIEW = "SearchView"
                  const val KEY_HOME_SCREEN = "homeActivity"
                  const val KEY_POSITION = "position"
                  const val KEY_ARRAY_LENGTH = "array_length"
                  const val KEY_FROM_PUSH_NOTIFICATION = "fromPushNotification"
                  const val ADS_GOOGLE_REWARD_ID = "ads_google_reward_id"
                  const val KEY_REWARDED_AD_WATCHED = "rewardedAdWatched"
                  const val KEY_QUOTE_LIST = "quote_list"
                  const val KEY_NOTIFICATION_TYPE = "notificationType"
                  const val KEY_VIDEO_ID = "videoId"
                  const val KEY_QUOTE_DESCRIPTION = "quoteDescription"
                  const val KEY_PUSH_NOTIFICATION_ID = "pushNotificationId"


                  const val MAIL_TO = "support@mail.example"


                  const val KEY_COPYRIGHTS_ALERT_DESCRIPTION = "copyrights_alart_description"
                  const val KEY_COPYRIGHTS_ALERT_HEADING = "copyrights_alart_heading"
                  const val KEY_IDENTIFIER_TITTLE = "identifier_tittle"
                  const val KEY_IDENTIFIER_SUB_TITTLE = "identifier_sub_tittle"
                  const val KEY_PROMOTION_ENABLED = "promotion_enable"
                  const val KEY_PROMOTION_START_TIME = "start_time"
                  const val KEY_PROMOTION_END_TIME = "end_time"
                  const val KEY_PROMOTION_BUTTON_URL = "pro_button_url"
                  const val KEY_PROMOTION_IMG_URL = "pro_img_url"

                  const val KEY_REFERRER = "referrer"
                  /**
                   * This has the same string as KEY_DEFAULT_THEME_COLOR, so both names read and
                   * write the same entry.
                   */
                  const val DEFAULT_THEME_COLOR = "defaultThemeColor"
                  /**
                   * Ends with "id=", so a package name must be appended to form a full store link.
                   */
                  const val APP_URL = "https://play.google.com/store/apps/details?id="
                  const val QUOTE_APP_ID = "quoteAppId"
                  const val WALLPAPER_APP_ID = "wallpaperAppId"
                  const val VERSE_EDITOR_APP_ID = "verseEditorAppId"
                  const val VIDEOS_APP_ID = "videosAppId"
                  const val IS_TEXT_TO_SPEECH_AVAILABLE = "isTextToSpeechAvailable"
                  const val IS_SHOW_MP3 = "isShowMP3"
                  const val AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                  const val KEY_IS_VIDEO="isVideo"
                  /**
                   * Both flags start false and stay as last set until some code resets them.
                   */
                  var ONONETIMECLICK = false
                  var COPYONONETIMECLICK = false
                  /**
                   * The file name under which the database is opened or created; changing it
                   * points code at a different file.
                   */
                  const val DATABASE_NAME = "Bible.db"

                  /**
                   * Selects which part of the text to use. New is 1 and old is 2, so the numbers
                   * do not follow book order; compare against these names rather than by size.
                   */
                  const val FULL_BIBLE = 0
                  const val OLD_TESTIMONIAL = 2
                  const val NEW_TESTIMONIAL = 1

                  /**
                   * Same string as KEY_IDENTIFIER, so the two names address the same entry.
                   */
                  const val IDENTIFIER = "identifier"
                  const val VERSE_EDITOR_IMAGE_URL = "verseEditorImageUrl"
                  const val KEY_APP_EXIT_FIRST_TIME = "appFirstTimeLaunched"
                  /**
                   * Shares no string with KEY_POSITION ("position"), so a value put under one key
                   * is not found under the other.
                   */
                  const val ADAPTER_POSITION = "adapter_position"
                  const val SHOW_HIGHLIGHT = "showHighlight"
                  const val TIMER_ON_OFF = "timerOnOff"
                  const val KEY_APP_FEATURES = "appFeatures"

                  const val KEY_GCM_TOKEN = "gcmToken"
                  const val DYNAMIC_APP_URL = "dynamic_app_url"
                  const val KEY_SHARE_THE_APP = "ShareTheApp"
                  const val KEY_QUOTE_TITLE = "quoteTitle"
                  const val KEY_IS_REMOTE_NOTIFY = "is_remote_notify"
                  const val KEY_IMAGE_LIST = "image_list"
                  const val KEY_VIDEO_LIST = "video_list"
                  const val KEY_OPEN_APP_ID = "openAppId"
                  const val KEY_FIESRT_TIME_LOGIN = "key_firat_timelogin"
                  const val KEY_STICKERS_LIST = "sticker_list"


         }
}
