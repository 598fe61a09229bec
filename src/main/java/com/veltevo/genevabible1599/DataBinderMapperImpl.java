/*
 * Resolves Android layout resource ids and view tags to concrete ViewDataBinding objects for the
 * AndroidX data binding library. getDataBinder turns a layout id into a dense internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag. It then hands off to one of
 * three switch helpers chosen by (internalId - 1) / 50, which checks the tag string before
 * constructing the matching binding class. getLayoutId goes the other way, from a tag string to a
 * layout id, through InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its
 * name through InnerBrLookup. All tables are static, filled once in static initializers, and no
 * method here writes to them afterwards.
 */
package com.veltevo.genevabible1599;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.databinding.ActivityAboutUsBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityBookNameBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityCalendarBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityChangePasswordBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityDetailStickerBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityFavouritesBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityFeedbackBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityForgotBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityHomeBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityImageDetailsBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityLoginBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityMyLibraryBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityPreviewAnswersBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityProfileBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityQuizBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityQuizPlayBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityQuotesBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityReadingBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityResultBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivitySearchBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivitySignInBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivitySignUpBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivitySplashBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityStickersBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityVerseEditorBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityVerseOfTheDayBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityVerseProcessingBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityVideoDetailsBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityVideosBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityViewAnswersBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityWallpaperBindingImpl;
import com.veltevo.genevabible1599.databinding.ActivityWallpaperDetailsBindingImpl;
import com.veltevo.genevabible1599.databinding.AutoSlideTextBindingImpl;
import com.veltevo.genevabible1599.databinding.BookNameListBindingImpl;
import com.veltevo.genevabible1599.databinding.CalendarNotesDeleteBindingImpl;
import com.veltevo.genevabible1599.databinding.CalendarNotesRowItemBindingImpl;
import com.veltevo.genevabible1599.databinding.CategoryNameListBindingImpl;
import com.veltevo.genevabible1599.databinding.ChapterListBindingImpl;
import com.veltevo.genevabible1599.databinding.DetailedAdsItemBindingImpl;
import com.veltevo.genevabible1599.databinding.DetailedImagesItemListBindingImpl;
import com.veltevo.genevabible1599.databinding.DetailedStickersItemBindingImpl;
import com.veltevo.genevabible1599.databinding.DetailedWallpaperItemListBindingImpl;
import com.veltevo.genevabible1599.databinding.DialogEmailOtpVerficationBindingImpl;
import com.veltevo.genevabible1599.databinding.DialogOtpVerficationBindingImpl;
import com.veltevo.genevabible1599.databinding.DialogPremiumBindingImpl;
import com.veltevo.genevabible1599.databinding.DilaogWebviewBindingImpl;
import com.veltevo.genevabible1599.databinding.DismissDialogBindingImpl;
import com.veltevo.genevabible1599.databinding.EditImagesListBindingImpl;
import com.veltevo.genevabible1599.databinding.FestivalDateRowItemBindingImpl;
import com.veltevo.genevabible1599.databinding.FestivalPushNotificationDialogBindingImpl;
import com.veltevo.genevabible1599.databinding.FontStyleDialogBindingImpl;
import com.veltevo.genevabible1599.databinding.FragementAppListBindingImpl;
import com.veltevo.genevabible1599.databinding.FragementStickerListBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentBookBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentBookmarkBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentChapterBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentHighlightBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentNotesBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentQuotesBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentReadingBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentReadingPagerBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentReminderBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentSearchBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentSearchResultBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentSettingsBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentStickerBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentStickersDetailsBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentStickersRowDetailsBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentVerseBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentVerseEditorBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentVerseOfTheDayBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentVideosBindingImpl;
import com.veltevo.genevabible1599.databinding.FragmentWallpaperBindingImpl;
import com.veltevo.genevabible1599.databinding.HomeMenuListBindingImpl;
import com.veltevo.genevabible1599.databinding.ImagesAdsLayoutBindingImpl;
import com.veltevo.genevabible1599.databinding.ImagesItemListBindingImpl;
import com.veltevo.genevabible1599.databinding.ImagesPagerBindingImpl;
import com.veltevo.genevabible1599.databinding.ItemContainerFilterBindingImpl;
import com.veltevo.genevabible1599.databinding.MarkAsReadBindingImpl;
import com.veltevo.genevabible1599.databinding.MpThreePlayerBindingImpl;
import com.veltevo.genevabible1599.databinding.MyLibraryListBindingImpl;
import com.veltevo.genevabible1599.databinding.NavigationMenuListBindingImpl;
import com.veltevo.genevabible1599.databinding.NotesDialogBindingImpl;
import com.veltevo.genevabible1599.databinding.PreviewAnswersListBindingImpl;
import com.veltevo.genevabible1599.databinding.RateUsDialogBindingImpl;
import com.veltevo.genevabible1599.databinding.SearchResultListBindingImpl;
import com.veltevo.genevabible1599.databinding.SelectAudioPlayerBindingImpl;
import com.veltevo.genevabible1599.databinding.SubscriptionInfoBindingImpl;
import com.veltevo.genevabible1599.databinding.TextToSpeechPlayerBindingImpl;
import com.veltevo.genevabible1599.databinding.ThemeColorListBindingImpl;
import com.veltevo.genevabible1599.databinding.ThemeDialogBindingImpl;
import com.veltevo.genevabible1599.databinding.VerseEditorImagesListBindingImpl;
import com.veltevo.genevabible1599.databinding.VerseFeaturesBindingImpl;
import com.veltevo.genevabible1599.databinding.VerseFeaturesMenuListBindingImpl;
import com.veltevo.genevabible1599.databinding.VerseFontSettingsBindingImpl;
import com.veltevo.genevabible1599.databinding.VerseHighlightBindingImpl;
import com.veltevo.genevabible1599.databinding.VerseHighlightListBindingImpl;
import com.veltevo.genevabible1599.databinding.VerseListBindingImpl;
import com.veltevo.genevabible1599.databinding.VerseNumberListBindingImpl;
import com.veltevo.genevabible1599.databinding.VerseOfThDayListBindingImpl;
import com.veltevo.genevabible1599.databinding.VideosItemListBindingImpl;
import com.veltevo.genevabible1599.databinding.ViewAnswersListBindingImpl;
import com.veltevo.genevabible1599.databinding.WallpaperItemListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four parallel tables must stay in step: the LAYOUT_ constants, the layout-id-to-internal-id
 * array, the case labels and tag strings in the three helpers, and the tag-to-layout-id map.
 * Adding a layout means a new constant, a put in the static block, a case in the helper whose
 * range covers the new number, and a matching sKeys entry. Missing any one of these makes
 * getDataBinder return null or throw for that layout, or makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are numbered from 1 with no gaps, in alphabetical order of the layout names. Zero
   * is left unused: SparseIntArray.get returns 0 for an absent key, and getDataBinder treats only
   * values above 0 as registered layouts, so a layout given 0 could never be reached.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Ids 1 through 50, from LAYOUT_ACTIVITYABOUTUS to LAYOUT_FESTIVALPUSHNOTIFICATIONDIALOG, fall
   * in bucket 0 and are built by internalGetViewDataBinding0. For example, this value 2 gives (2 -
   * 1) / 50 = 0 in integer division.
   */
  private static final int LAYOUT_ACTIVITYBOOKNAME = 2;

  private static final int LAYOUT_ACTIVITYCALENDAR = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYDETAILSTICKER = 5;

  private static final int LAYOUT_ACTIVITYFAVOURITES = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFORGOT = 8;

  private static final int LAYOUT_ACTIVITYHOME = 9;

  private static final int LAYOUT_ACTIVITYIMAGEDETAILS = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  private static final int LAYOUT_ACTIVITYMYLIBRARY = 12;

  private static final int LAYOUT_ACTIVITYPREVIEWANSWERS = 13;

  private static final int LAYOUT_ACTIVITYPROFILE = 14;

  private static final int LAYOUT_ACTIVITYQUIZ = 15;

  private static final int LAYOUT_ACTIVITYQUIZPLAY = 16;

  private static final int LAYOUT_ACTIVITYQUOTES = 17;

  private static final int LAYOUT_ACTIVITYREADING = 18;

  private static final int LAYOUT_ACTIVITYRESULT = 19;

  private static final int LAYOUT_ACTIVITYSEARCH = 20;

  private static final int LAYOUT_ACTIVITYSIGNIN = 21;

  private static final int LAYOUT_ACTIVITYSIGNUP = 22;

  private static final int LAYOUT_ACTIVITYSPLASH = 23;

  private static final int LAYOUT_ACTIVITYSTICKERS = 24;

  private static final int LAYOUT_ACTIVITYVERSEEDITOR = 25;

  private static final int LAYOUT_ACTIVITYVERSEOFTHEDAY = 26;

  private static final int LAYOUT_ACTIVITYVERSEPROCESSING = 27;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 28;

  private static final int LAYOUT_ACTIVITYVIDEOS = 29;

  private static final int LAYOUT_ACTIVITYVIEWANSWERS = 30;

  private static final int LAYOUT_ACTIVITYWALLPAPER = 31;

  private static final int LAYOUT_ACTIVITYWALLPAPERDETAILS = 32;

  private static final int LAYOUT_AUTOSLIDETEXT = 33;

  private static final int LAYOUT_BOOKNAMELIST = 34;

  private static final int LAYOUT_CALENDARNOTESDELETE = 35;

  private static final int LAYOUT_CALENDARNOTESROWITEM = 36;

  private static final int LAYOUT_CATEGORYNAMELIST = 37;

  private static final int LAYOUT_CHAPTERLIST = 38;

  private static final int LAYOUT_DETAILEDADSITEM = 39;

  private static final int LAYOUT_DETAILEDIMAGESITEMLIST = 40;

  private static final int LAYOUT_DETAILEDSTICKERSITEM = 41;

  private static final int LAYOUT_DETAILEDWALLPAPERITEMLIST = 42;

  private static final int LAYOUT_DIALOGEMAILOTPVERFICATION = 43;

  private static final int LAYOUT_DIALOGOTPVERFICATION = 44;

  private static final int LAYOUT_DIALOGPREMIUM = 45;

  private static final int LAYOUT_DILAOGWEBVIEW = 46;

  private static final int LAYOUT_DISMISSDIALOG = 47;

  private static final int LAYOUT_EDITIMAGESLIST = 48;

  private static final int LAYOUT_FESTIVALDATEROWITEM = 49;

  /**
   * Value 50 is the last id routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0. If
   * it were renumbered to 51 without moving its case, it would be sent to the second helper, which
   * has no case for it and returns null.
   */
  private static final int LAYOUT_FESTIVALPUSHNOTIFICATIONDIALOG = 50;

  /**
   * Value 51 opens the second bucket, since (51 - 1) / 50 = 1. This layout and every id up to 100
   * are handled by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FONTSTYLEDIALOG = 51;

  private static final int LAYOUT_FRAGEMENTAPPLIST = 52;

  private static final int LAYOUT_FRAGEMENTSTICKERLIST = 53;

  private static final int LAYOUT_FRAGMENTBOOK = 54;

  private static final int LAYOUT_FRAGMENTBOOKMARK = 55;

  private static final int LAYOUT_FRAGMENTCHAPTER = 56;

  private static final int LAYOUT_FRAGMENTHIGHLIGHT = 57;

  private static final int LAYOUT_FRAGMENTNOTES = 58;

  private static final int LAYOUT_FRAGMENTQUOTES = 59;

  private static final int LAYOUT_FRAGMENTREADING = 60;

  private static final int LAYOUT_FRAGMENTREADINGPAGER = 61;

  private static final int LAYOUT_FRAGMENTREMINDER = 62;

  private static final int LAYOUT_FRAGMENTSEARCH = 63;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 64;

  private static final int LAYOUT_FRAGMENTSETTINGS = 65;

  private static final int LAYOUT_FRAGMENTSTICKER = 66;

  private static final int LAYOUT_FRAGMENTSTICKERSDETAILS = 67;

  private static final int LAYOUT_FRAGMENTSTICKERSROWDETAILS = 68;

  private static final int LAYOUT_FRAGMENTVERSE = 69;

  private static final int LAYOUT_FRAGMENTVERSEEDITOR = 70;

  private static final int LAYOUT_FRAGMENTVERSEOFTHEDAY = 71;

  private static final int LAYOUT_FRAGMENTVIDEOS = 72;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 73;

  private static final int LAYOUT_HOMEMENULIST = 74;

  private static final int LAYOUT_IMAGESADSLAYOUT = 75;

  private static final int LAYOUT_IMAGESITEMLIST = 76;

  private static final int LAYOUT_IMAGESPAGER = 77;

  private static final int LAYOUT_ITEMCONTAINERFILTER = 78;

  private static final int LAYOUT_MARKASREAD = 79;

  private static final int LAYOUT_MPTHREEPLAYER = 80;

  private static final int LAYOUT_MYLIBRARYLIST = 81;

  private static final int LAYOUT_NAVIGATIONMENULIST = 82;

  private static final int LAYOUT_NOTESDIALOG = 83;

  private static final int LAYOUT_PREVIEWANSWERSLIST = 84;

  private static final int LAYOUT_RATEUSDIALOG = 85;

  private static final int LAYOUT_SEARCHRESULTLIST = 86;

  private static final int LAYOUT_SELECTAUDIOPLAYER = 87;

  private static final int LAYOUT_SUBSCRIPTIONINFO = 88;

  private static final int LAYOUT_TEXTTOSPEECHPLAYER = 89;

  private static final int LAYOUT_THEMECOLORLIST = 90;

  private static final int LAYOUT_THEMEDIALOG = 91;

  private static final int LAYOUT_VERSEEDITORIMAGESLIST = 92;

  private static final int LAYOUT_VERSEFEATURES = 93;

  private static final int LAYOUT_VERSEFEATURESMENULIST = 94;

  private static final int LAYOUT_VERSEFONTSETTINGS = 95;

  private static final int LAYOUT_VERSEHIGHLIGHT = 96;

  private static final int LAYOUT_VERSEHIGHLIGHTLIST = 97;

  private static final int LAYOUT_VERSELIST = 98;

  private static final int LAYOUT_VERSENUMBERLIST = 99;

  /**
   * Value 100 is the last id of bucket 1: (100 - 1) / 50 = 1, while 101 gives (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_VERSEOFTHDAYLIST = 100;

  /**
   * Ids 101 to 103 form the third, partial bucket served by internalGetViewDataBinding2. The count
   * of 103 layouts is also the initial capacity of both 103-sized tables below.
   */
  private static final int LAYOUT_VIDEOSITEMLIST = 101;

  private static final int LAYOUT_VIEWANSWERSLIST = 102;

  private static final int LAYOUT_WALLPAPERITEMLIST = 103;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants. The initial capacity of
   * 103 equals the number of puts in the static block, so the array need not grow while it is
   * being filled. Lookups are binary searches over the sorted keys, and a key that was never put
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each resource id appears exactly once. A repeated key would overwrite the earlier value. A
    // layout left out here reads as 0, so getDataBinder returns null for it even though its helper
    // case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_name, LAYOUT_ACTIVITYBOOKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_sticker, LAYOUT_ACTIVITYDETAILSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favourites, LAYOUT_ACTIVITYFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot, LAYOUT_ACTIVITYFORGOT);
    // Example: activity_home gets 9, and (9 - 1) / 50 = 0 routes it to
    // internalGetViewDataBinding0. There the LAYOUT_ACTIVITYHOME case checks that the root tag is
    // "layout/activity_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_details, LAYOUT_ACTIVITYIMAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_library, LAYOUT_ACTIVITYMYLIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_answers, LAYOUT_ACTIVITYPREVIEWANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz, LAYOUT_ACTIVITYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz_play, LAYOUT_ACTIVITYQUIZPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quotes, LAYOUT_ACTIVITYQUOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reading, LAYOUT_ACTIVITYREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stickers, LAYOUT_ACTIVITYSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verse_editor, LAYOUT_ACTIVITYVERSEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verse_of_the_day, LAYOUT_ACTIVITYVERSEOFTHEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verse_processing, LAYOUT_ACTIVITYVERSEPROCESSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_videos, LAYOUT_ACTIVITYVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_answers, LAYOUT_ACTIVITYVIEWANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper, LAYOUT_ACTIVITYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallpaper_details, LAYOUT_ACTIVITYWALLPAPERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_slide_text, LAYOUT_AUTOSLIDETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_name_list, LAYOUT_BOOKNAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_notes_delete, LAYOUT_CALENDARNOTESDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_notes_row_item, LAYOUT_CALENDARNOTESROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_name_list, LAYOUT_CATEGORYNAMELIST);
    // chapter_list gets 38 and lands in bucket 0. A root tagged "layout/chapter_list_0" later
    // selects ChapterListBindingImpl, and any other tag throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_list, LAYOUT_CHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detailed_ads_item, LAYOUT_DETAILEDADSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detailed_images_item_list, LAYOUT_DETAILEDIMAGESITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detailed_stickers_item, LAYOUT_DETAILEDSTICKERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detailed_wallpaper_item_list, LAYOUT_DETAILEDWALLPAPERITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_email_otp_verfication, LAYOUT_DIALOGEMAILOTPVERFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_otp_verfication, LAYOUT_DIALOGOTPVERFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_premium, LAYOUT_DIALOGPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dilaog_webview, LAYOUT_DILAOGWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dismiss_dialog, LAYOUT_DISMISSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_images_list, LAYOUT_EDITIMAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.festival_date_row_item, LAYOUT_FESTIVALDATEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.festival_push_notification_dialog, LAYOUT_FESTIVALPUSHNOTIFICATIONDIALOG);
    // font_style_dialog is mapped to 51, which makes it the first layout served by
    // internalGetViewDataBinding1 rather than the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.font_style_dialog, LAYOUT_FONTSTYLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_app_list, LAYOUT_FRAGEMENTAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_sticker_list, LAYOUT_FRAGEMENTSTICKERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter, LAYOUT_FRAGMENTCHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_highlight, LAYOUT_FRAGMENTHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quotes, LAYOUT_FRAGMENTQUOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reading, LAYOUT_FRAGMENTREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reading_pager, LAYOUT_FRAGMENTREADINGPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reminder, LAYOUT_FRAGMENTREMINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sticker, LAYOUT_FRAGMENTSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stickers_details, LAYOUT_FRAGMENTSTICKERSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stickers_row_details, LAYOUT_FRAGMENTSTICKERSROWDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verse, LAYOUT_FRAGMENTVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verse_editor, LAYOUT_FRAGMENTVERSEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verse_of_the_day, LAYOUT_FRAGMENTVERSEOFTHEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_videos, LAYOUT_FRAGMENTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_menu_list, LAYOUT_HOMEMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.images_ads_layout, LAYOUT_IMAGESADSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.images_item_list, LAYOUT_IMAGESITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.images_pager, LAYOUT_IMAGESPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_container_filter, LAYOUT_ITEMCONTAINERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mark_as_read, LAYOUT_MARKASREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mp_three_player, LAYOUT_MPTHREEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_library_list, LAYOUT_MYLIBRARYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_menu_list, LAYOUT_NAVIGATIONMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notes_dialog, LAYOUT_NOTESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_answers_list, LAYOUT_PREVIEWANSWERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_us_dialog, LAYOUT_RATEUSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_list, LAYOUT_SEARCHRESULTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_audio_player, LAYOUT_SELECTAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_info, LAYOUT_SUBSCRIPTIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_to_speech_player, LAYOUT_TEXTTOSPEECHPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_color_list, LAYOUT_THEMECOLORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_dialog, LAYOUT_THEMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_editor_images_list, LAYOUT_VERSEEDITORIMAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_features, LAYOUT_VERSEFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_features_menu_list, LAYOUT_VERSEFEATURESMENULIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_font_settings, LAYOUT_VERSEFONTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_highlight, LAYOUT_VERSEHIGHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_highlight_list, LAYOUT_VERSEHIGHLIGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_list, LAYOUT_VERSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_number_list, LAYOUT_VERSENUMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_of_th_day_list, LAYOUT_VERSEOFTHDAYLIST);
    // From videos_item_list (101) onward the values exceed 100, so these last three layouts go to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.videos_item_list, LAYOUT_VIDEOSITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_answers_list, LAYOUT_VIEWANSWERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_item_list, LAYOUT_WALLPAPERITEMLIST);
  }

  /**
   * Builds the binding for internal ids 1 to 50, and every case has the same shape. It compares
   * the view's tag with the single string expected for that layout, then either constructs that
   * layout's binding class from the component and root view or throws IllegalArgumentException
   * quoting the received tag. The literal is the receiver of equals, so a tag that is not a
   * String, or that belongs to another layout, simply compares false instead of causing a
   * ClassCastException.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch uses the dense LAYOUT_ constants rather than R.layout values, so the case labels
    // do not depend on the numbers assigned to resources.
    switch(internalId) {
      // Trace: R.layout.activity_about_us maps to 1, and bucket (1 - 1) / 50 = 0 lands here. A tag
      // of "layout/activity_about_us_0" then yields a new ActivityAboutUsBindingImpl for that
      // view.
      case  LAYOUT_ACTIVITYABOUTUS: {
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // This throws even though the layout id is registered, because the id and the tag must
        // name the same layout. The message is built by string concatenation, so a non-String tag
        // is shown through its toString and a null tag would appear as "null".
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKNAME: {
        if ("layout/activity_book_name_0".equals(tag)) {
          return new ActivityBookNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALENDAR: {
        if ("layout/activity_calendar_0".equals(tag)) {
          return new ActivityCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAILSTICKER: {
        if ("layout/activity_detail_sticker_0".equals(tag)) {
          return new ActivityDetailStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVOURITES: {
        if ("layout/activity_favourites_0".equals(tag)) {
          return new ActivityFavouritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favourites is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOT: {
        if ("layout/activity_forgot_0".equals(tag)) {
          return new ActivityForgotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot is invalid. Received: " + tag);
      }
      // Id 9. A root carrying any other string, such as the tag of activity_login, fails this
      // equals test and reaches the throw below, so no binding class from another layout is ever
      // built for it.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEDETAILS: {
        if ("layout/activity_image_details_0".equals(tag)) {
          return new ActivityImageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYLIBRARY: {
        if ("layout/activity_my_library_0".equals(tag)) {
          return new ActivityMyLibraryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_library is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPREVIEWANSWERS: {
        if ("layout/activity_preview_answers_0".equals(tag)) {
          return new ActivityPreviewAnswersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_answers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUIZ: {
        if ("layout/activity_quiz_0".equals(tag)) {
          return new ActivityQuizBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUIZPLAY: {
        if ("layout/activity_quiz_play_0".equals(tag)) {
          return new ActivityQuizPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quiz_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUOTES: {
        if ("layout/activity_quotes_0".equals(tag)) {
          return new ActivityQuotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quotes is invalid. Received: " + tag);
      }
      // activity_reading and fragment_reading are separate layouts with separate tags and
      // bindings. Only "layout/activity_reading_0" is accepted in this case; the fragment tag is
      // handled by case 60 in the second helper.
      case  LAYOUT_ACTIVITYREADING: {
        if ("layout/activity_reading_0".equals(tag)) {
          return new ActivityReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reading is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULT: {
        if ("layout/activity_result_0".equals(tag)) {
          return new ActivityResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTICKERS: {
        if ("layout/activity_stickers_0".equals(tag)) {
          return new ActivityStickersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stickers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERSEEDITOR: {
        if ("layout/activity_verse_editor_0".equals(tag)) {
          return new ActivityVerseEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verse_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERSEOFTHEDAY: {
        if ("layout/activity_verse_of_the_day_0".equals(tag)) {
          return new ActivityVerseOfTheDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verse_of_the_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERSEPROCESSING: {
        if ("layout/activity_verse_processing_0".equals(tag)) {
          return new ActivityVerseProcessingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verse_processing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAILS: {
        if ("layout/activity_video_details_0".equals(tag)) {
          return new ActivityVideoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOS: {
        if ("layout/activity_videos_0".equals(tag)) {
          return new ActivityVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWANSWERS: {
        if ("layout/activity_view_answers_0".equals(tag)) {
          return new ActivityViewAnswersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_answers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLPAPER: {
        if ("layout/activity_wallpaper_0".equals(tag)) {
          return new ActivityWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLPAPERDETAILS: {
        if ("layout/activity_wallpaper_details_0".equals(tag)) {
          return new ActivityWallpaperDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallpaper_details is invalid. Received: " + tag);
      }
      // From id 33 the layout names no longer start with activity_, but each case keeps the same
      // check-then-construct-or-throw pattern. Only the tag literal, the binding class and the
      // message differ.
      case  LAYOUT_AUTOSLIDETEXT: {
        if ("layout/auto_slide_text_0".equals(tag)) {
          return new AutoSlideTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auto_slide_text is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKNAMELIST: {
        if ("layout/book_name_list_0".equals(tag)) {
          return new BookNameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_name_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARNOTESDELETE: {
        if ("layout/calendar_notes_delete_0".equals(tag)) {
          return new CalendarNotesDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_notes_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_CALENDARNOTESROWITEM: {
        if ("layout/calendar_notes_row_item_0".equals(tag)) {
          return new CalendarNotesRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_notes_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYNAMELIST: {
        if ("layout/category_name_list_0".equals(tag)) {
          return new CategoryNameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_name_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CHAPTERLIST: {
        if ("layout/chapter_list_0".equals(tag)) {
          return new ChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILEDADSITEM: {
        if ("layout/detailed_ads_item_0".equals(tag)) {
          return new DetailedAdsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detailed_ads_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILEDIMAGESITEMLIST: {
        if ("layout/detailed_images_item_list_0".equals(tag)) {
          return new DetailedImagesItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detailed_images_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILEDSTICKERSITEM: {
        if ("layout/detailed_stickers_item_0".equals(tag)) {
          return new DetailedStickersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detailed_stickers_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILEDWALLPAPERITEMLIST: {
        if ("layout/detailed_wallpaper_item_list_0".equals(tag)) {
          return new DetailedWallpaperItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detailed_wallpaper_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEMAILOTPVERFICATION: {
        if ("layout/dialog_email_otp_verfication_0".equals(tag)) {
          return new DialogEmailOtpVerficationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_email_otp_verfication is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOTPVERFICATION: {
        if ("layout/dialog_otp_verfication_0".equals(tag)) {
          return new DialogOtpVerficationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_otp_verfication is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPREMIUM: {
        if ("layout/dialog_premium_0".equals(tag)) {
          return new DialogPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_premium is invalid. Received: " + tag);
      }
      // The tag literal and the exception text spell the resource name exactly as dilaog_webview.
      // A tag written any other way fails the equals test.
      case  LAYOUT_DILAOGWEBVIEW: {
        if ("layout/dilaog_webview_0".equals(tag)) {
          return new DilaogWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dilaog_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_DISMISSDIALOG: {
        if ("layout/dismiss_dialog_0".equals(tag)) {
          return new DismissDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dismiss_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITIMAGESLIST: {
        if ("layout/edit_images_list_0".equals(tag)) {
          return new EditImagesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_images_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FESTIVALDATEROWITEM: {
        if ("layout/festival_date_row_item_0".equals(tag)) {
          return new FestivalDateRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for festival_date_row_item is invalid. Received: " + tag);
      }
      // Id 50 is the final case of this helper. The next id, 51, is routed to
      // internalGetViewDataBinding1 by the caller's division, so no case for it belongs in this
      // switch.
      case  LAYOUT_FESTIVALPUSHNOTIFICATIONDIALOG: {
        if ("layout/festival_push_notification_dialog_0".equals(tag)) {
          return new FestivalPushNotificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for festival_push_notification_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases. getDataBinder sends this helper only
    // ids 1 to 50, each of which has a case that returns or throws, so those calls never take this
    // path.
    return null;
  }

  /**
   * Handles the second bucket, internal ids 51 to 100, with the same tag check and
   * IllegalArgumentException as the first helper. A layout from another bucket never arrives here,
   * because the bucket is chosen from the layout id, not from the tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: font_style_dialog maps to 51, and (51 - 1) / 50 = 1 selects this method. The tag
      // "layout/font_style_dialog_0" then produces FontStyleDialogBindingImpl.
      case  LAYOUT_FONTSTYLEDIALOG: {
        if ("layout/font_style_dialog_0".equals(tag)) {
          return new FontStyleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for font_style_dialog is invalid. Received: " + tag);
      }
      // The fragement_ spelling is part of both the resource name and the tag string, and the two
      // must match character for character for this case to build its binding.
      case  LAYOUT_FRAGEMENTAPPLIST: {
        if ("layout/fragement_app_list_0".equals(tag)) {
          return new FragementAppListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragement_app_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGEMENTSTICKERLIST: {
        if ("layout/fragement_sticker_list_0".equals(tag)) {
          return new FragementStickerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragement_sticker_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOK: {
        if ("layout/fragment_book_0".equals(tag)) {
          return new FragmentBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKMARK: {
        if ("layout/fragment_bookmark_0".equals(tag)) {
          return new FragmentBookmarkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAPTER: {
        if ("layout/fragment_chapter_0".equals(tag)) {
          return new FragmentChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHIGHLIGHT: {
        if ("layout/fragment_highlight_0".equals(tag)) {
          return new FragmentHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_highlight is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTES: {
        if ("layout/fragment_notes_0".equals(tag)) {
          return new FragmentNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUOTES: {
        if ("layout/fragment_quotes_0".equals(tag)) {
          return new FragmentQuotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_quotes is invalid. Received: " + tag);
      }
      // fragment_reading (60) and fragment_reading_pager (61) are distinct entries. equals
      // compares whole strings, so one layout's tag never satisfies the other's case despite the
      // shared prefix.
      case  LAYOUT_FRAGMENTREADING: {
        if ("layout/fragment_reading_0".equals(tag)) {
          return new FragmentReadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reading is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREADINGPAGER: {
        if ("layout/fragment_reading_pager_0".equals(tag)) {
          return new FragmentReadingPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reading_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREMINDER: {
        if ("layout/fragment_reminder_0".equals(tag)) {
          return new FragmentReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKER: {
        if ("layout/fragment_sticker_0".equals(tag)) {
          return new FragmentStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKERSDETAILS: {
        if ("layout/fragment_stickers_details_0".equals(tag)) {
          return new FragmentStickersDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stickers_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTICKERSROWDETAILS: {
        if ("layout/fragment_stickers_row_details_0".equals(tag)) {
          return new FragmentStickersRowDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stickers_row_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERSE: {
        if ("layout/fragment_verse_0".equals(tag)) {
          return new FragmentVerseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verse is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERSEEDITOR: {
        if ("layout/fragment_verse_editor_0".equals(tag)) {
          return new FragmentVerseEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verse_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERSEOFTHEDAY: {
        if ("layout/fragment_verse_of_the_day_0".equals(tag)) {
          return new FragmentVerseOfTheDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verse_of_the_day is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOS: {
        if ("layout/fragment_videos_0".equals(tag)) {
          return new FragmentVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLPAPER: {
        if ("layout/fragment_wallpaper_0".equals(tag)) {
          return new FragmentWallpaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEMENULIST: {
        if ("layout/home_menu_list_0".equals(tag)) {
          return new HomeMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESADSLAYOUT: {
        if ("layout/images_ads_layout_0".equals(tag)) {
          return new ImagesAdsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for images_ads_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESITEMLIST: {
        if ("layout/images_item_list_0".equals(tag)) {
          return new ImagesItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for images_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_IMAGESPAGER: {
        if ("layout/images_pager_0".equals(tag)) {
          return new ImagesPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for images_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTAINERFILTER: {
        if ("layout/item_container_filter_0".equals(tag)) {
          return new ItemContainerFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_container_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKASREAD: {
        if ("layout/mark_as_read_0".equals(tag)) {
          return new MarkAsReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mark_as_read is invalid. Received: " + tag);
      }
      case  LAYOUT_MPTHREEPLAYER: {
        if ("layout/mp_three_player_0".equals(tag)) {
          return new MpThreePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mp_three_player is invalid. Received: " + tag);
      }
      case  LAYOUT_MYLIBRARYLIST: {
        if ("layout/my_library_list_0".equals(tag)) {
          return new MyLibraryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_library_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NAVIGATIONMENULIST: {
        if ("layout/navigation_menu_list_0".equals(tag)) {
          return new NavigationMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTESDIALOG: {
        if ("layout/notes_dialog_0".equals(tag)) {
          return new NotesDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notes_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVIEWANSWERSLIST: {
        if ("layout/preview_answers_list_0".equals(tag)) {
          return new PreviewAnswersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_answers_list is invalid. Received: " + tag);
      }
      case  LAYOUT_RATEUSDIALOG: {
        if ("layout/rate_us_dialog_0".equals(tag)) {
          return new RateUsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_us_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTLIST: {
        if ("layout/search_result_list_0".equals(tag)) {
          return new SearchResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTAUDIOPLAYER: {
        if ("layout/select_audio_player_0".equals(tag)) {
          return new SelectAudioPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_audio_player is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBSCRIPTIONINFO: {
        if ("layout/subscription_info_0".equals(tag)) {
          return new SubscriptionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_info is invalid. Received: " + tag);
      }
      case  LAYOUT_TEXTTOSPEECHPLAYER: {
        if ("layout/text_to_speech_player_0".equals(tag)) {
          return new TextToSpeechPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_to_speech_player is invalid. Received: " + tag);
      }
      case  LAYOUT_THEMECOLORLIST: {
        if ("layout/theme_color_list_0".equals(tag)) {
          return new ThemeColorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_color_list is invalid. Received: " + tag);
      }
      case  LAYOUT_THEMEDIALOG: {
        if ("layout/theme_dialog_0".equals(tag)) {
          return new ThemeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VERSEEDITORIMAGESLIST: {
        if ("layout/verse_editor_images_list_0".equals(tag)) {
          return new VerseEditorImagesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verse_editor_images_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VERSEFEATURES: {
        if ("layout/verse_features_0".equals(tag)) {
          return new VerseFeaturesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verse_features is invalid. Received: " + tag);
      }
      case  LAYOUT_VERSEFEATURESMENULIST: {
        if ("layout/verse_features_menu_list_0".equals(tag)) {
          return new VerseFeaturesMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verse_features_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VERSEFONTSETTINGS: {
        if ("layout/verse_font_settings_0".equals(tag)) {
          return new VerseFontSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verse_font_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_VERSEHIGHLIGHT: {
        if ("layout/verse_highlight_0".equals(tag)) {
          return new VerseHighlightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verse_highlight is invalid. Received: " + tag);
      }
      case  LAYOUT_VERSEHIGHLIGHTLIST: {
        if ("layout/verse_highlight_list_0".equals(tag)) {
          return new VerseHighlightListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verse_highlight_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VERSELIST: {
        if ("layout/verse_list_0".equals(tag)) {
          return new VerseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verse_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VERSENUMBERLIST: {
        if ("layout/verse_number_list_0".equals(tag)) {
          return new VerseNumberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verse_number_list is invalid. Received: " + tag);
      }
      // Id 100 is the last case here, since (100 - 1) / 50 = 1. verse_of_th_day_list is a
      // different resource from the verse_of_the_day layouts, and each is checked against its own
      // tag.
      case  LAYOUT_VERSEOFTHDAYLIST: {
        if ("layout/verse_of_th_day_list_0".equals(tag)) {
          return new VerseOfThDayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verse_of_th_day_list is invalid. Received: " + tag);
      }
    }
    // Null only for an id outside 51 to 100, and getDataBinder sends nothing else here.
    return null;
  }

  /**
   * Serves the last, partial bucket, internal ids 101 to 103, with the same tag check and
   * exception as the other two helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Trace: videos_item_list maps to 101, and (101 - 1) / 50 = 2 picks this method. A matching
      // tag then yields VideosItemListBindingImpl.
      case  LAYOUT_VIDEOSITEMLIST: {
        if ("layout/videos_item_list_0".equals(tag)) {
          return new VideosItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for videos_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWANSWERSLIST: {
        if ("layout/view_answers_list_0".equals(tag)) {
          return new ViewAnswersListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_answers_list is invalid. Received: " + tag);
      }
      // 103 is the highest internal id. A new layout numbered 104 would still divide to bucket 2,
      // since (104 - 1) / 50 = 2, so its case would have to go into this switch.
      case  LAYOUT_WALLPAPERITEMLIST: {
        if ("layout/wallpaper_item_list_0".equals(tag)) {
          return new WallpaperItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallpaper_item_list is invalid. Received: " + tag);
      }
    }
    // Null only for ids other than 101 to 103, which getDataBinder does not route here.
    return null;
  }

  /**
   * Resolves one root view to its binding in three steps: layout id to internal id, a check that
   * the tag is present, then the bucketed helper. Unknown layout ids return null without touching
   * the view. A known id on an untagged view throws RuntimeException, and a tag belonging to
   * another layout throws IllegalArgumentException from the helper. Example:
   * R.layout.view_answers_list gives 102, and (102 - 1) / 50 = 2, so internalGetViewDataBinding2
   * checks the tag and builds ViewAnswersListBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Absent keys read as 0, which is why the LAYOUT_ constants start at 1.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts pass this test; every other id falls through to the final return
    // null.
    if (internalId > 0) {
      // The tag is read once here and passed into whichever helper runs. The null check below
      // gives a distinct error. Without it, a null tag would fail the helper's equals test and be
      // reported as an invalid tag with "Received: null".
      Object tag = view.getTag();
      if (tag == null) {
        // Thrown only for registered layouts, since unknown ids never reach this line.
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 first lines the buckets up with 1-based ids: 1..50 go to 0, 51..100 to 1,
      // and 101..103 to 2. Without it, id 50 would divide to 1 and id 100 to 2, landing in helpers
      // that have no case for them and return null.
      switch ((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Also the result if the bucket were above 2, which the current maximum id of 103 cannot
    // produce, since (103 - 1) / 50 = 2.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array yields null. For a
   * registered layout it still requires the first view to be tagged and throws if not. No branch
   * constructs a binding from the array, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is checked before views[0] is read, because indexing a null or empty array would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, where 0 means unknown; unknown layouts skip the tag
    // check entirely.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only views[0] is inspected; tags on the remaining views are never read.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The final result for every non-throwing call, whether or not the layout is registered.
    return null;
  }

  /**
   * Turns a tag string such as "layout/theme_dialog_0" into its R.layout id, here
   * R.layout.theme_dialog. A null tag and a tag missing from the map both give 0, the same
   * not-found value that INTERNAL_LAYOUT_ID_LOOKUP returns for unknown layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so such calls do not run that
    // class's static initializer.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup.sKeys initializes that nested class, which runs its
    // static block once; later calls reuse the filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check has to come before unboxing. Converting a missing entry straight to int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a variable id; for example, 7 gives "listener" and 0 gives
   * "_all". SparseArray.get returns null for an id that was never put, so any id outside 0 to 14
   * yields null, which is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As in getLayoutId, the first call initializes InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding a base adapters DataBinderMapperImpl from the AndroidX data
   * binding library. A new list and a new mapper are created on every call, and nothing is cached
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-id-to-name pairs in a nested class, so the table is built on first use by
   * convertBrIdToString rather than when the outer class loads. Java initializes a nested class
   * only when one of its static members is first accessed.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 15 equals the number of entries put below: keys 0 to 14 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Key 0 holds "_all", and keys 1 to 14 list the other names in alphabetical order, one per
      // key. convertBrIdToString returns them verbatim.
      sKeys.put(0, "_all");
      sKeys.put(1, "calendarDate");
      sKeys.put(2, "categoryImage");
      sKeys.put(3, "categoryList");
      sKeys.put(4, "click");
      sKeys.put(5, "image");
      sKeys.put(6, "imageList");
      sKeys.put(7, "listener");
      // otplistener and otpsignuplistener are distinct names under keys 8 and 9. Lookups match
      // exact integer keys, so the similar spellings never collide.
      sKeys.put(8, "otplistener");
      sKeys.put(9, "otpsignuplistener");
      sKeys.put(10, "reminder");
      sKeys.put(11, "stickers");
      sKeys.put(12, "validation");
      sKeys.put(13, "videos");
      sKeys.put(14, "videosList");
    }
  }

  /**
   * Maps tag strings back to R.layout ids for getLayoutId. Like InnerBrLookup, it is filled on the
   * first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same strings each helper case compares the tag against, so a tag accepted
     * here and a tag accepted by getDataBinder name the same layout. Round trip:
     * "layout/chapter_list_0" gives R.layout.chapter_list, then internal id 38, then bucket 0,
     * then ChapterListBindingImpl.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // One entry per layout, 103 in all, in the same alphabetical order as the LAYOUT_ constants.
      // A repeated key would replace the earlier value, as HashMap.put does.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_book_name_0", R.layout.activity_book_name);
      sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_detail_sticker_0", R.layout.activity_detail_sticker);
      sKeys.put("layout/activity_favourites_0", R.layout.activity_favourites);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forgot_0", R.layout.activity_forgot);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_image_details_0", R.layout.activity_image_details);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_my_library_0", R.layout.activity_my_library);
      sKeys.put("layout/activity_preview_answers_0", R.layout.activity_preview_answers);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_quiz_0", R.layout.activity_quiz);
      sKeys.put("layout/activity_quiz_play_0", R.layout.activity_quiz_play);
      sKeys.put("layout/activity_quotes_0", R.layout.activity_quotes);
      sKeys.put("layout/activity_reading_0", R.layout.activity_reading);
      sKeys.put("layout/activity_result_0", R.layout.activity_result);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_stickers_0", R.layout.activity_stickers);
      sKeys.put("layout/activity_verse_editor_0", R.layout.activity_verse_editor);
      sKeys.put("layout/activity_verse_of_the_day_0", R.layout.activity_verse_of_the_day);
      sKeys.put("layout/activity_verse_processing_0", R.layout.activity_verse_processing);
      sKeys.put("layout/activity_video_details_0", R.layout.activity_video_details);
      sKeys.put("layout/activity_videos_0", R.layout.activity_videos);
      sKeys.put("layout/activity_view_answers_0", R.layout.activity_view_answers);
      sKeys.put("layout/activity_wallpaper_0", R.layout.activity_wallpaper);
      sKeys.put("layout/activity_wallpaper_details_0", R.layout.activity_wallpaper_details);
      sKeys.put("layout/auto_slide_text_0", R.layout.auto_slide_text);
      sKeys.put("layout/book_name_list_0", R.layout.book_name_list);
      sKeys.put("layout/calendar_notes_delete_0", R.layout.calendar_notes_delete);
      sKeys.put("layout/calendar_notes_row_item_0", R.layout.calendar_notes_row_item);
      sKeys.put("layout/category_name_list_0", R.layout.category_name_list);
      sKeys.put("layout/chapter_list_0", R.layout.chapter_list);
      sKeys.put("layout/detailed_ads_item_0", R.layout.detailed_ads_item);
      sKeys.put("layout/detailed_images_item_list_0", R.layout.detailed_images_item_list);
      sKeys.put("layout/detailed_stickers_item_0", R.layout.detailed_stickers_item);
      sKeys.put("layout/detailed_wallpaper_item_list_0", R.layout.detailed_wallpaper_item_list);
      sKeys.put("layout/dialog_email_otp_verfication_0", R.layout.dialog_email_otp_verfication);
      sKeys.put("layout/dialog_otp_verfication_0", R.layout.dialog_otp_verfication);
      sKeys.put("layout/dialog_premium_0", R.layout.dialog_premium);
      sKeys.put("layout/dilaog_webview_0", R.layout.dilaog_webview);
      sKeys.put("layout/dismiss_dialog_0", R.layout.dismiss_dialog);
      sKeys.put("layout/edit_images_list_0", R.layout.edit_images_list);
      sKeys.put("layout/festival_date_row_item_0", R.layout.festival_date_row_item);
      sKeys.put("layout/festival_push_notification_dialog_0", R.layout.festival_push_notification_dialog);
      // festival_push_notification_dialog is the last layout of bucket 0 and font_style_dialog the
      // first of bucket 1. This map has no buckets, though; every tag is looked up directly by its
      // full string.
      sKeys.put("layout/font_style_dialog_0", R.layout.font_style_dialog);
      sKeys.put("layout/fragement_app_list_0", R.layout.fragement_app_list);
      sKeys.put("layout/fragement_sticker_list_0", R.layout.fragement_sticker_list);
      sKeys.put("layout/fragment_book_0", R.layout.fragment_book);
      sKeys.put("layout/fragment_bookmark_0", R.layout.fragment_bookmark);
      sKeys.put("layout/fragment_chapter_0", R.layout.fragment_chapter);
      sKeys.put("layout/fragment_highlight_0", R.layout.fragment_highlight);
      sKeys.put("layout/fragment_notes_0", R.layout.fragment_notes);
      sKeys.put("layout/fragment_quotes_0", R.layout.fragment_quotes);
      sKeys.put("layout/fragment_reading_0", R.layout.fragment_reading);
      sKeys.put("layout/fragment_reading_pager_0", R.layout.fragment_reading_pager);
      sKeys.put("layout/fragment_reminder_0", R.layout.fragment_reminder);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sticker_0", R.layout.fragment_sticker);
      sKeys.put("layout/fragment_stickers_details_0", R.layout.fragment_stickers_details);
      sKeys.put("layout/fragment_stickers_row_details_0", R.layout.fragment_stickers_row_details);
      sKeys.put("layout/fragment_verse_0", R.layout.fragment_verse);
      sKeys.put("layout/fragment_verse_editor_0", R.layout.fragment_verse_editor);
      sKeys.put("layout/fragment_verse_of_the_day_0", R.layout.fragment_verse_of_the_day);
      sKeys.put("layout/fragment_videos_0", R.layout.fragment_videos);
      sKeys.put("layout/fragment_wallpaper_0", R.layout.fragment_wallpaper);
      sKeys.put("layout/home_menu_list_0", R.layout.home_menu_list);
      sKeys.put("layout/images_ads_layout_0", R.layout.images_ads_layout);
      sKeys.put("layout/images_item_list_0", R.layout.images_item_list);
      sKeys.put("layout/images_pager_0", R.layout.images_pager);
      sKeys.put("layout/item_container_filter_0", R.layout.item_container_filter);
      sKeys.put("layout/mark_as_read_0", R.layout.mark_as_read);
      sKeys.put("layout/mp_three_player_0", R.layout.mp_three_player);
      sKeys.put("layout/my_library_list_0", R.layout.my_library_list);
      sKeys.put("layout/navigation_menu_list_0", R.layout.navigation_menu_list);
      sKeys.put("layout/notes_dialog_0", R.layout.notes_dialog);
      sKeys.put("layout/preview_answers_list_0", R.layout.preview_answers_list);
      sKeys.put("layout/rate_us_dialog_0", R.layout.rate_us_dialog);
      sKeys.put("layout/search_result_list_0", R.layout.search_result_list);
      sKeys.put("layout/select_audio_player_0", R.layout.select_audio_player);
      sKeys.put("layout/subscription_info_0", R.layout.subscription_info);
      sKeys.put("layout/text_to_speech_player_0", R.layout.text_to_speech_player);
      sKeys.put("layout/theme_color_list_0", R.layout.theme_color_list);
      sKeys.put("layout/theme_dialog_0", R.layout.theme_dialog);
      sKeys.put("layout/verse_editor_images_list_0", R.layout.verse_editor_images_list);
      sKeys.put("layout/verse_features_0", R.layout.verse_features);
      sKeys.put("layout/verse_features_menu_list_0", R.layout.verse_features_menu_list);
      sKeys.put("layout/verse_font_settings_0", R.layout.verse_font_settings);
      sKeys.put("layout/verse_highlight_0", R.layout.verse_highlight);
      sKeys.put("layout/verse_highlight_list_0", R.layout.verse_highlight_list);
      sKeys.put("layout/verse_list_0", R.layout.verse_list);
      sKeys.put("layout/verse_number_list_0", R.layout.verse_number_list);
      sKeys.put("layout/verse_of_th_day_list_0", R.layout.verse_of_th_day_list);
      sKeys.put("layout/videos_item_list_0", R.layout.videos_item_list);
      sKeys.put("layout/view_answers_list_0", R.layout.view_answers_list);
      // The last entry, matching LAYOUT_WALLPAPERITEMLIST = 103. A layout registered in
      // INTERNAL_LAYOUT_ID_LOOKUP but left out here would still bind through getDataBinder, yet
      // getLayoutId would return 0 for its tag.
      sKeys.put("layout/wallpaper_item_list_0", R.layout.wallpaper_item_list);
    }
  }
}
