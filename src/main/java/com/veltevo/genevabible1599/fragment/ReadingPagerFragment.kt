/*
 * Shows one book's chapters in a swipeable pager and runs two audio readers for the chapter on
 * screen: a streamed MP3 player built on ExoPlayer and a verse-by-verse text-to-speech reader,
 * each in its own bottom sheet. onCreate opens the database, reads book, chapter and verse from
 * the arguments, and creates the speech engine and a first player. onViewCreated wires the pager,
 * and each page change rewrites the host activity's chapter header, arrow visibility, read-state
 * colors and history row, and may show a time-gated interstitial ad. Both readers take the chapter
 * number by parsing that header text, so the header must be updated before they read it.
 */
package com.veltevo.genevabible1599.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.activity.ReadingActivity
import com.veltevo.genevabible1599.adapter.ReadingPagerAdapter
import com.veltevo.genevabible1599.database.DBHelper
import com.veltevo.genevabible1599.databinding.FragmentReadingPagerBinding
import com.veltevo.genevabible1599.databinding.MpThreePlayerBinding
import com.veltevo.genevabible1599.databinding.SelectAudioPlayerBinding
import com.veltevo.genevabible1599.databinding.TextToSpeechPlayerBinding
import com.veltevo.genevabible1599.model.AppData
import com.veltevo.genevabible1599.model.MarkAsReadModel
import com.veltevo.genevabible1599.model.Verse
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.AppDataViewModel

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements OnInitListener so the speech engine created in onCreate calls back onInit, which
 * installs the utterance listener that moves through the verses on its own.
 */
class ReadingPagerFragment : Fragment(), TextToSpeech.OnInitListener {

    /**
     * Set in onCreateView; later accesses use !!, so the methods below must run only while the
     * view exists.
     */
    var binding: FragmentReadingPagerBinding? = null
    /**
     * Zero-based book index: passed unchanged to database lookups and raised by one for audio file
     * names, so index 0 becomes book "1".
     */
    private var bookNumber: Int? = 0
    /**
     * Zero-based pager position of the shown chapter; the header shows this value plus one.
     */
    private var chapterNumber: Int? = 0
    private var verseNumber: Int? = 0
    /**
     * Number of chapters in the book; forward navigation stops when the one-based header number
     * reaches it.
     */
    internal var chapterCount: Int? = 0
    private var readingPagerAdapter: ReadingPagerAdapter? = null
    private var dbHelper: DBHelper? = null
    private var textToSpeechDialog: BottomSheetDialog? = null
    /**
     * Index of the next verse the speech reader will queue. While verse k (k ≥ 1) is being read it
     * holds k + 1, which is why the listeners use currentPosition - 1. Zero means verse 0 has been
     * started and not yet advanced past.
     */
    private var currentPosition: Int = 0
    /**
     * Schedules the once-a-second MP3 timer runnable.
     */
    val handler = Handler()
    private var textToSpeech: TextToSpeech? = null
    private var verseList: List<Verse>? = null
    /**
     * Set by onDone once every verse of the chapter has been queued; the pause/play button then
     * restarts from verse 0.
     */
    var textToSpeechDone = false
    var appConfig: AppData? = null
    private var appConfigViewModel: AppDataViewModel? = null
    /**
     * Replaced by a new instance whenever a chapter's audio loads; the timer, onPause and the
     * buttons read the field on each call and so reach the newest instance.
     */
    internal lateinit var simpleExoPlayer: SimpleExoPlayer
    private var selectAudioDialog: BottomSheetDialog? = null
    private var mpThreeDialog: BottomSheetDialog? = null
    internal var mp3Binding: MpThreePlayerBinding? = null
    var ttsBinding: TextToSpeechPlayerBinding? = null
    /**
     * Timer tick that reposts itself; assigned in mpThreePlayer.
     */
    lateinit var runnable: Runnable
    /**
     * Reused query object for the read-state check; only its book and chapter are set.
     */
    private var versesList = MarkAsReadModel()
    /**
     * Engine package handed to the TextToSpeech constructor.
     */
    private var googleTtsPackage = "com.google.android.tts"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The database is opened here because getChapterCount is called in both branches below.
        dbHelper = DBHelper(requireActivity())
        dbHelper!!.openDatabase()
        dbHelper!!.createTable()
        textToSpeech = TextToSpeech(requireActivity(), this, googleTtsPackage)
        // Without arguments the fragment opens at book 0, chapter 0, verse 0.
        if (arguments != null) {
            bookNumber = requireArguments().getInt("bookNumber")
            chapterNumber = requireArguments().getInt("chapterNumber")
            verseNumber = requireArguments().getInt("verseNumber")
            chapterCount = dbHelper?.getChapterCount(bookNumber!!)
        } else {
            bookNumber = 0
            chapterNumber = 0
            verseNumber = 0
            chapterCount = dbHelper?.getChapterCount(bookNumber!!)
        }
        val url = ""
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(requireActivity(), Util.getUserAgent(requireActivity(), "mediaPlayerSample"))
        val mediaSource  =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                MediaItem.fromUri(url))
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
        // A player with no media is built here so the lateinit simpleExoPlayer is initialized
        // before onPause or the MP3 sheet reads isPlaying.
        simpleExoPlayer = SimpleExoPlayer.Builder(requireActivity()).setMediaSourceFactory(mediaSourceFactory).build()

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentReadingPagerBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.listener = ClickHandler()
        // The adapter gets the opening verse and the zero-based chapter, and the pager starts on
        // that chapter. History, arrows and read-state colors are set by hand for it, because the
        // page listener is added only afterwards and does not fire for the first page.
        readingPagerAdapter =
            ReadingPagerAdapter(childFragmentManager, PagerAdapter.POSITION_NONE, bookNumber!!,
                verseNumber!!, chapterCount!!,chapterNumber!!)
        binding!!.viewPager.adapter = readingPagerAdapter
        binding!!.viewPager.currentItem = chapterNumber!!
        storeHistory(chapterNumber!!)
        // hidePreviousNext parses the header number, so it reflects whatever the host activity
        // currently shows there.
        hidePreviousNext()
        markedAsRead()
        binding!!.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // position is zero-based. The header is written first because hidePreviousNext and
            // both audio readers parse the chapter number from it.
            override fun onPageSelected(position: Int) {
                (activity as ReadingActivity).binding!!.txtChapterNumber.text = (position + 1).toString()
                chapterNumber = position
                // When the reader was opened at a particular verse, changing page clears the
                // adapter's verse mark and underline.
                if(ReadingFragment.verseNumber!=0) {
                    refreshAdapter(0, false)
                }
                hidePreviousNext()
                markedAsRead()
                // Overwrites the homeActivity flag, so after the first page change navigateToNext
                // no longer resets the book name for a reading plan.
                SharedPreferenceUtility.getInstance(requireActivity()).putString("homeActivity", "Empty")
                storeHistory(position)
                if(Utility.isOnline(activity as Context)) {
                    if(SharedPreferenceUtility.getInstance(activity as Context).getString("adTypeNew", "0") == "1") {
                        if(Utility.isOnline(requireActivity())) {
                            // Interstitial gate: the milliseconds since the last ad are compared
                            // with the stored duration in minutes. With the default "5" the limit
                            // is 5 * 60 * 1000 = 300000 ms. The timestamp is saved before the ad
                            // is shown, so the wait restarts even if no ad appears.
                            val currentTime = System.currentTimeMillis()
                            val diffTimeSec = currentTime - SharedPreferenceUtility.getInstance(requireActivity()).getLong("adInterstitialTime")
                        if (diffTimeSec > Integer.parseInt(SharedPreferenceUtility.getInstance(requireActivity()).getString(
                                "adDurationNew`","5")!!) * 60 * 1000) {
                             SharedPreferenceUtility.getInstance(requireActivity()).putLong("adInterstitialTime", System.currentTimeMillis())
                            Utility.showInterstitialAd(requireActivity())
                                }
                            }
                    } else if (SharedPreferenceUtility.getInstance(activity as Context).getString("adTypeNew", "0") == "2") {
                    }
                }
            }
        })
    }

    /**
     * Hides the next arrow on the last chapter and the previous arrow on chapter 1, so a
     * one-chapter book hides both. The number is parsed from the header text, and parseInt throws
     * NumberFormatException if that text is not a plain integer.
     */
    fun hidePreviousNext() {
        if (Integer.parseInt((activity as ReadingActivity).binding!!.txtChapterNumber.text.toString()) == chapterCount)
            (activity as ReadingActivity).binding!!.imgNavigateToNext.visibility = View.GONE
        else
            (activity as ReadingActivity).binding!!.imgNavigateToNext.visibility = View.VISIBLE
        if (Integer.parseInt((activity as ReadingActivity).binding!!.txtChapterNumber.text.toString()) == 1)
            (activity as ReadingActivity).binding!!.imgNavigateToPrevious.visibility = View.GONE
        else
            (activity as ReadingActivity).binding!!.imgNavigateToPrevious.visibility = View.VISIBLE
    }

    /**
     * Checks whether the current book and chapter are marked read and recolors the host header.
     * When read it uses a filled background with white text and icons and no divider line.
     * Otherwise it uses a white background with black text and icons and shows the divider.
     */
    fun markedAsRead() {
        versesList.bookNum = bookNumber!!
        versesList.chapterNum = chapterNumber!!
        if(dbHelper!!.isMarkedAsRead(versesList)) {
            (activity as ReadingActivity).binding!!.chapterFrameLayout.setBackgroundColor(Color.parseColor("#008000"))
            (activity as ReadingActivity).binding!!.txtChapter.setTextColor(Color.parseColor("#FFFFFF"))
            (activity as ReadingActivity).binding!!.txtChapterNumber.setTextColor(Color.parseColor("#FFFFFF"))
            (activity as ReadingActivity).binding!!.imgDropDown.setColorFilter(Color.parseColor("#FFFFFF"))
            (activity as ReadingActivity).binding!!.imgNavigateToNext.setColorFilter(Color.parseColor("#FFFFFF"))
            (activity as ReadingActivity).binding!!.imgNavigateToPrevious.setColorFilter(Color.parseColor("#FFFFFF"))
            (activity as ReadingActivity).binding!!.viewLine.visibility=View.GONE
        } else {
            (activity as ReadingActivity).binding!!.chapterFrameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
            (activity as ReadingActivity).binding!!.txtChapter.setTextColor(Color.parseColor("#000000"))
            (activity as ReadingActivity).binding!!.txtChapterNumber.setTextColor(Color.parseColor("#000000"))
            (activity as ReadingActivity).binding!!.imgDropDown.setColorFilter(Color.parseColor("#000000"))
            (activity as ReadingActivity).binding!!.imgNavigateToNext.setColorFilter(Color.parseColor("#000000"))
            (activity as ReadingActivity).binding!!.imgNavigateToPrevious.setColorFilter(Color.parseColor("#000000"))
            (activity as ReadingActivity).binding!!.viewLine.visibility=View.VISIBLE
        }
    }

    /**
     * Called with the zero-based page position as the chapter; the stored verse stays the one from
     * the arguments whatever page is shown. deleteHistory runs before the new row is inserted.
     */
    fun storeHistory(position: Int) {
        val verse = Verse()
        verse.bookNum = bookNumber!!
        verse.chapterNum = position
        verse.verseNum = verseNumber!!
        dbHelper?.deleteHistory()
        dbHelper?.insertHistory(verse)
    }

    /**
     * When opened from a reading plan, the book-name label is reset from the activity intent's
     * bookName extra, and !! throws if that extra is absent. ViewPager clamps the index, so asking
     * for a page past the last has no effect.
     */
    fun navigateToNext() {
        if(SharedPreferenceUtility.getInstance(requireActivity()).getString("homeActivity", "") == "ReadingPlan") {
            println("Print book name " + requireActivity().intent.getStringExtra("bookName"))
            (activity as ReadingActivity).binding!!.txtBookName.text = requireActivity().intent.getStringExtra(
                "bookName"
            )!!
        }
        binding!!.viewPager.setCurrentItem(binding!!.viewPager.currentItem + 1)
    }

    fun navigateToPrevious() {
        binding!!.viewPager.setCurrentItem(binding!!.viewPager.currentItem - 1)
    }

    /**
     * Reloads the pages without changing the verse mark.
     */
    fun refreshAdapter() {
        readingPagerAdapter?.notifyDataSetChanged()
    }

    /**
     * Sets which verse to mark and whether to underline it, then asks the pager to rebuild its
     * pages.
     */
    fun refreshAdapter(verseNumber: Int, shouldUnderLine: Boolean) {
        readingPagerAdapter?.verseNo = verseNumber
        readingPagerAdapter?.shouldUnderLine = shouldUnderLine
        readingPagerAdapter?.notifyDataSetChanged()
    }

    /**
     * Halts whichever reader is playing and puts back the play icon. Each binding is dereferenced
     * only when its player is active, and that happens only after the matching sheet has created
     * the binding.
     */
    override fun onPause() {
        super.onPause()
        if(simpleExoPlayer.isPlaying) {
            simpleExoPlayer.pause()
            mp3Binding!!.imgMp3PausePlay.setImageResource(R.drawable.ic_play)
        }
        if(textToSpeech!!.isSpeaking) {
            textToSpeech!!.stop()
            ttsBinding!!.imgTtsPausePlay.setImageResource(R.drawable.ic_play)
        }
    }


    /**
     * Bound to the fragment layout as its listener in onViewCreated.
     */
    inner class ClickHandler {
        fun onPlay() {
            // The play icon is disabled for 2000 ms so rapid repeat taps cannot open several
            // sheets.
            binding!!.playIcon.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                binding!!.playIcon.isEnabled = true
            }, 2000)
            // With both the MP3 flag and the speech flag at "1", a chooser sheet is shown and the
            // method returns. Otherwise the code below opens the one reader that is enabled,
            // checking MP3 first.
            if (SharedPreferenceUtility.getInstance(requireActivity()).getString("isShowMP3", "0") == "1")
            {
                if (SharedPreferenceUtility.getInstance(requireActivity()).getString("isTextToSpeechAvailable", "0") == "1")
                {
                    selectAudioDialog = BottomSheetDialog(requireActivity())
                    val selectAudioPlayerBinding = DataBindingUtil.inflate<SelectAudioPlayerBinding>(
                        layoutInflater,
                        R.layout.select_audio_player, null, false)
                    // Not cancelable from outside, so the sheet closes only through one of its
                    // options or Cancel.
                    selectAudioDialog!!.setCancelable(false)
                    selectAudioDialog!!.setContentView(selectAudioPlayerBinding.root)
                    selectAudioDialog!!.show()
                    // MP3 streams over the network, so only this option checks isOnline first.
                    selectAudioPlayerBinding.linearMpThree.setOnClickListener{
                        if(Utility.isOnline(requireActivity())) mpThreePlayer()
                        else Toast.makeText(requireActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show()
                    }
                    selectAudioPlayerBinding.linearTextToSpeech.setOnClickListener{
                        textToSpeechPlayer()
                    }
                    selectAudioPlayerBinding.txtCancel.setOnClickListener{
                        selectAudioDialog!!.dismiss()
                    }
                    // Night mode tints the sheet background a fixed dark color. Otherwise it uses
                    // the stored theme color, defaulting to "#3366CC"; Color.parseColor throws
                    // IllegalArgumentException on a malformed stored value.
                    if(SharedPreferenceUtility.getInstance(requireActivity()).getBoolean("nightModeOn")) {
                        val drawable = selectAudioPlayerBinding.linearSelectAudio.background
                        drawable.setColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC)
                        selectAudioPlayerBinding.linearSelectAudio.background = drawable
                        selectAudioPlayerBinding.linearTextToSpeech.setBackgroundColor(Color.parseColor("#FFFFFF"))
                        selectAudioPlayerBinding.linearMpThree.setBackgroundColor(Color.parseColor("#FFFFFF"))
                        selectAudioPlayerBinding.txtSelectPlayer.setTextColor(Color.parseColor("#FFFFFF"))
                    } else {
                        val drawable = selectAudioPlayerBinding.linearSelectAudio.background
                        drawable.setColorFilter(Color.parseColor(SharedPreferenceUtility.getInstance(
                            requireActivity()).getString("themeColor",
                            "#3366CC")), PorterDuff.Mode.SRC)
                        selectAudioPlayerBinding.linearSelectAudio.background = drawable
                        selectAudioPlayerBinding.linearMpThree.setBackgroundColor(Color.parseColor("#FFFFFF"))
                        selectAudioPlayerBinding.linearTextToSpeech.setBackgroundColor(Color.parseColor("#FFFFFF"))
                        selectAudioPlayerBinding.txtSelectPlayer.setTextColor(Color.parseColor("#FFFFFF"))
                    }
                    return
                }
            }
            // Reached only when the chooser was not shown.
            if (SharedPreferenceUtility.getInstance(requireActivity()).getString("isShowMP3", "0") == "1")
            {
                if(Utility.isOnline(requireActivity())) {
                    mpThreePlayer()
                }
                else Toast.makeText(requireActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show()
            } else if (SharedPreferenceUtility.getInstance(requireActivity()).getString("isTextToSpeechAvailable", "0") == "1")
                    textToSpeechPlayer()
        }
    }

    /**
     * Opens the MP3 sheet, starts loading the current chapter through prepareMpThreePlayer, and
     * connects the transport buttons and seek bar to simpleExoPlayer.
     */
    private fun mpThreePlayer() {
        if(selectAudioDialog!=null) {
            if (selectAudioDialog!!.isShowing) selectAudioDialog!!.dismiss()
        }
        mpThreeDialog = BottomSheetDialog(requireActivity())
        mp3Binding = DataBindingUtil.inflate<MpThreePlayerBinding>(
            layoutInflater,
            R.layout.mp_three_player, null, false
        )
        mpThreeDialog!!.setCancelable(false)
        mpThreeDialog!!.setContentView(mp3Binding!!.root)
        mpThreeDialog!!.show()
        // Cancel closes the sheet and stops whichever player instance the field holds at that
        // moment.
        mp3Binding!!.linearCancel.setOnClickListener{
            mpThreeDialog!!.dismiss()
            simpleExoPlayer.stop()
        }
        if(SharedPreferenceUtility.getInstance(requireActivity()).getBoolean("nightModeOn")) {
            val drawable = mp3Binding!!.linearMpThree.background
            drawable.setColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC)
            mp3Binding!!.linearMpThree.background = drawable
        } else {
            val drawable = mp3Binding!!.linearMpThree.background
            drawable.setColorFilter(Color.parseColor(SharedPreferenceUtility.getInstance(requireActivity()).getString("themeColor",
                "#3366CC")), PorterDuff.Mode.SRC)
            mp3Binding!!.linearMpThree.background = drawable
        }
        prepareMpThreePlayer()
        // Toggles between pause and play according to isPlaying and keeps the icon in step with
        // the action taken.
        mp3Binding!!.imgMp3PausePlay.setOnClickListener{
        if (simpleExoPlayer.isPlaying()) {
            simpleExoPlayer.pause()
            mp3Binding!!.imgMp3PausePlay.setImageResource(R.drawable.ic_play)
        } else {
            simpleExoPlayer.play()
            mp3Binding!!.imgMp3PausePlay.setImageResource(R.drawable.ic_pause)
        }
    }

        // Seek bar units are milliseconds, because milliSecondsToTimer sets its max to the
        // duration. Only user drags seek, so the timer's own progress updates do not move
        // playback.
        mp3Binding!!.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    simpleExoPlayer.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if(simpleExoPlayer.isPlaying) {
                    mp3Binding!!.imgMp3PausePlay.setImageResource(R.drawable.ic_pause)
                }
            }
        })

        // Moves the pager one page forward and streams that chapter. The header is read after the
        // page change, so chapterNo is the new one-based chapter.
        mp3Binding!!.imgMp3Next.setOnClickListener{
            if(Utility.isOnline(requireActivity())) {
                if (Integer.parseInt((activity as ReadingActivity).binding!!.txtChapterNumber.text.toString()) < chapterCount!!) {
                    mp3Binding!!.imgMp3PausePlay.setImageResource(R.drawable.ic_pause)
                    binding!!.viewPager.currentItem = binding!!.viewPager.currentItem + 1
                    val bookNo = (bookNumber!! + 1).toString()
                    val chapterNo =
                        (activity as ReadingActivity).binding!!.txtChapterNumber.text.toString()
                    var strAudioNo = ""
                        // Path type "2" builds a five-character name: the book padded to two
                        // digits and the chapter to three. Book index 0, chapter 5 gives "01" +
                        // "005" = "01005"; book index 19, chapter 12 gives "20" + "012" = "20012".
                        // A three-digit chapter matches no branch and leaves the name empty. Type
                        // "3" gives a folder-style name such as "1/5".
                        if(SharedPreferenceUtility.getInstance(requireActivity()).getString("audioPathType","") == "2")
                    {
                        if (chapterNo.length == 1 && bookNo.length == 1) strAudioNo =
                            "0$bookNo" + "00" + chapterNo else if (chapterNo.length == 2 && bookNo.length == 2) strAudioNo =
                            bookNo + "0" + chapterNo else if (chapterNo.length == 1 && bookNo.length == 2) strAudioNo =
                            bookNo + "00" + chapterNo else if (chapterNo.length == 2 && bookNo.length == 1) strAudioNo =
                            "0$bookNo" + "0" + chapterNo
                    } else if (SharedPreferenceUtility.getInstance(requireActivity()).getString("audioPathType","") == "3") {
                        strAudioNo = "$bookNo/$chapterNo"
                    }
                    // The URL is the stored base path, then the name, then ".mp3".
                    val url = SharedPreferenceUtility.getInstance(requireActivity()).getString("audioPath", "") + strAudioNo + ".mp3"
                    mp3Binding!!.txtBookName.text =
                        (activity as ReadingActivity).binding!!.txtBookName.text.toString()
                    mp3Binding!!.txtChapterNumber.text = chapterNo
                    // The current instance is stopped, and a new one is built, prepared and
                    // started for the new URL. milliSecondsToTimer refreshes the labels at once
                    // instead of waiting for the next tick.
                    simpleExoPlayer.stop()
                    try {
                        val dataSourceFactory: DataSource.Factory =
                            DefaultDataSourceFactory(requireActivity(), Util.getUserAgent(requireActivity(),
                                "mediaPlayerSample"))
                        val mediaSource  =
                            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                                MediaItem.fromUri(url))
                        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
                        simpleExoPlayer = SimpleExoPlayer.Builder(requireActivity()).setMediaSourceFactory(mediaSourceFactory).build()
                        // Set the media source to be played.
                        simpleExoPlayer.addMediaSource(mediaSource)
                        // Prepare the simpleExoPlayer.
                        simpleExoPlayer.prepare()
                        simpleExoPlayer.setPlayWhenReady(true)
                        milliSecondsToTimer()
                        simpleExoPlayer.play()
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                } else Toast.makeText(requireActivity(), "You are at the end of the playlist", Toast.LENGTH_SHORT).show()
            }
            else Toast.makeText(requireActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show()
        }

        // Mirrors the next button. It works while the header chapter is above 1, stepping the
        // pager back and streaming that chapter with the same naming rules.
        mp3Binding!!.imgMp3Previous.setOnClickListener {
            if (Utility.isOnline(requireActivity())) {
                if ((Integer.parseInt((activity as ReadingActivity).binding!!.txtChapterNumber.text.toString()) - 1) > 0) {
                    mp3Binding!!.imgMp3PausePlay.setImageResource(R.drawable.ic_pause)
                    binding!!.viewPager.currentItem = binding!!.viewPager.currentItem - 1
                    val bookNo = (bookNumber!! + 1).toString()
                    val chapterNo: String = (activity as ReadingActivity).binding!!.txtChapterNumber.text.toString()
                    var strAudioNo = ""
                        if (SharedPreferenceUtility.getInstance(requireActivity()).getString("audioPathType","") == "2") {
                            if (chapterNo.length == 1 && bookNo.length == 1) strAudioNo =
                                "0$bookNo" + "00" + chapterNo else if (chapterNo.length == 2 && bookNo.length == 2) strAudioNo =
                                bookNo + "0" + chapterNo else if (chapterNo.length == 1 && bookNo.length == 2) strAudioNo =
                                bookNo + "00" + chapterNo else if (chapterNo.length == 2 && bookNo.length == 1) strAudioNo =
                                "0$bookNo" + "0" + chapterNo
                        } else if (SharedPreferenceUtility.getInstance(requireActivity()).getString("audioPathType","") == "3") {
                            strAudioNo = "$bookNo/$chapterNo"
                        }
                    val url = SharedPreferenceUtility.getInstance(requireActivity()).getString("audioPath","") + strAudioNo + ".mp3"
                    mp3Binding!!.txtBookName.text =
                        (activity as ReadingActivity).binding!!.txtBookName.text.toString()
                    mp3Binding!!.txtChapterNumber.text = chapterNo
                    simpleExoPlayer.stop()
                    try {
                        val dataSourceFactory: DataSource.Factory =
                            DefaultDataSourceFactory(requireActivity(), Util.getUserAgent(requireActivity(),
                                "mediaPlayerSample"))
                        val mediaSource  =
                            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                                MediaItem.fromUri(url)
                            )
                        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
                        simpleExoPlayer = SimpleExoPlayer.Builder(requireActivity()).setMediaSourceFactory(mediaSourceFactory).build()
                        simpleExoPlayer.addMediaSource(mediaSource)
                        simpleExoPlayer.prepare()
                        simpleExoPlayer.setPlayWhenReady(true)
                        milliSecondsToTimer()
                        simpleExoPlayer.play()
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                } else
                    Toast.makeText(requireActivity(), "You are at the start of the playlist", Toast.LENGTH_SHORT).show()
            } else Toast.makeText(requireActivity(), "Check Your Internet Connection", Toast.LENGTH_SHORT).show()
        }

        // Skips 5000 ms ahead of the current position.
        mp3Binding!!.imgMp3FastForward.setOnClickListener {
            var currentSecond = simpleExoPlayer.currentPosition
            currentSecond += 5000
            simpleExoPlayer.seekTo(currentSecond)
        }

        // Rewinds 5000 ms only when the position is beyond 6000 ms, so the result always stays
        // above 1000 ms. At 6000 ms or less the tap does nothing. Example: 8200 ms seeks to 3200
        // ms.
        mp3Binding!!.imgMp3FastRewind.setOnClickListener {
            if (simpleExoPlayer.currentPosition > 6000) {
                var currentSecond = simpleExoPlayer.currentPosition
                currentSecond -= 5000
                simpleExoPlayer.seekTo(currentSecond)
            }
        }
        // Timer tick: refreshes the labels and seek bar once a second.
        runnable = Runnable {
            milliSecondsToTimer()
            handler.postDelayed(runnable, 1000)
        }
        // The first tick fires one second after the sheet opens, and each tick then schedules the
        // next on handler.
        handler.postDelayed(runnable, 1000)
    }

    /**
     * Formats position and duration as mm:ss, with minutes taken modulo 60. So 125000 ms reads
     * "02:05", and 3725000 ms also reads "02:05".
     */
    private fun milliSecondsToTimer() {
        val currentSeconds = simpleExoPlayer.currentPosition //ms
        val totalSeconds = simpleExoPlayer.duration //ms
        val totalSec = totalSeconds / 1000 % 60
        val totalMin = totalSeconds / (1000 * 60) % 60
        val currentSec = currentSeconds / 1000 % 60
        val currentMin = currentSeconds / (1000 * 60) % 60
        val strTotalTime = String.format("%02d:%02d", totalMin, totalSec) // mm:ss
        val strCurrentTime = String.format("%02d:%02d", currentMin, currentSec) // mm:ss
        // Progress and max are the raw millisecond values truncated to Int.
        mp3Binding!!.seekBar.progress = simpleExoPlayer.currentPosition.toInt()
        mp3Binding!!.seekBar.max = simpleExoPlayer.duration.toInt()
        mp3Binding!!.txtMp3CurrentTime.text = strCurrentTime
        // An unknown duration formats as "-12:-55"
        if(strTotalTime=="-12:-55")
            mp3Binding!!.txtMp3TotalTime.text = "00:00"
        else
            mp3Binding!!.txtMp3TotalTime.text = strTotalTime
    }

    /**
     * Fills the sheet's labels from the host header. When online and the stored path type is
     * neither empty nor "1", it requests the app configuration and loads the chapter's MP3 once
     * that arrives. For type "1" or an empty type nothing is loaded.
     */
    fun prepareMpThreePlayer() {
        mp3Binding!!.txtBookName.text = (activity as ReadingActivity).binding!!.txtBookName.text.toString()
        mp3Binding!!.txtChapterNumber.text = (activity as ReadingActivity).binding!!.txtChapterNumber.text.toString()
        if(Utility.isOnline(requireActivity())) {
            if(SharedPreferenceUtility.getInstance(requireActivity()).getString("audioPathType","")!!.isNotEmpty() && SharedPreferenceUtility.getInstance(requireActivity()).getString("audioPathType","")!="1")
            {
                // The view model is scoped to this fragment and also kept in the field.
                val appConfigViewModel = ViewModelProvider(this).get(AppDataViewModel::class.java)
                this.appConfigViewModel = appConfigViewModel
                val homeViewModel = appConfigViewModel.fetchAppData("com.veltevo.genevabible1599")
                val fileName: String
                // Same naming rules as the next and previous buttons, with bookNumber raised by
                // one. For an unmatched length pair, or any other path type, the name is empty and
                // the URL is just the base path plus ".mp3".
                val bookNo = (bookNumber!! + 1).toString()
                val chapterNo = (activity as ReadingActivity).binding!!.txtChapterNumber.text.toString()
                if (SharedPreferenceUtility.getInstance(requireActivity()).getString("audioPathType","") == "2") {
                if (chapterNo.length == 1 && bookNo.length == 1) fileName = "0"+bookNo+"00"+chapterNo
                else if (chapterNo.length == 2 && bookNo.length == 2) fileName = "$bookNo" + "0" + "$chapterNo"
                else if (chapterNo.length == 1 && bookNo.length == 2) fileName = "$bookNo" + "00" + "$chapterNo"
                else if (chapterNo.length == 2 && bookNo.length == 1) fileName = "0" + "$bookNo" + "0" + "$chapterNo"
                else fileName = ""
            } else if (SharedPreferenceUtility.getInstance(requireActivity()).getString("audioPathType","") == "3") {
                fileName = "$bookNo/$chapterNo"
            } else fileName = ""
                // Retrofit delivers enqueue callbacks on the Android main thread, so the player
                // can be built directly inside onResponse.
                homeViewModel.enqueue(object: Callback<AppData> {
                    override fun onFailure(call: Call<AppData>, t: Throwable) {
                    }

                    override fun onResponse(call: Call<AppData>, response: Response<AppData>) {
                        try {
                            if (!response.isSuccessful) return
                            appConfig = response.body()
                            // Audio loads only when the result is "1". The stored audioPath is
                            // used when present, with the configuration's audio_basepath passed as
                            // the fallback default.
                            if (appConfig!!.result.equals("1", ignoreCase = true)) {
                                val url: String =
                                    SharedPreferenceUtility.getInstance(requireActivity()).getString("audioPath",
                                        appConfig?.data?.bible_audio_info!!.audio_basepath).plus(fileName).plus(".mp3")
                                val dataSourceFactory: DataSource.Factory =
                                    DefaultDataSourceFactory(requireActivity(), Util.getUserAgent(requireActivity(),
                                        "mediaPlayerSample"))
                                val mediaSource  =
                                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                                        MediaItem.fromUri(url)
                                    )
                                val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
                                // A fresh player replaces the field; setPlayWhenReady(true) starts
                                // it once buffered, without a separate play() call.
                                simpleExoPlayer = SimpleExoPlayer.Builder(requireActivity()).setMediaSourceFactory(mediaSourceFactory).build()
                                simpleExoPlayer.addMediaSource(mediaSource)
                                simpleExoPlayer.prepare()
                                simpleExoPlayer.setPlayWhenReady(true)
                                // When playback reaches its end, the sheet's button returns to the
                                // play icon.
                                simpleExoPlayer.addListener(object : Player.Listener {
                                    override fun onPlaybackStateChanged(state: Int) {
                                        if (state == Player.STATE_ENDED) {
                                            mp3Binding?.imgMp3PausePlay?.setImageResource(R.drawable.ic_play)
                                        }
                                    }
                                })
                                simpleExoPlayer.addListener(ReadingPagerPlayerListener(this@ReadingPagerFragment))
                            }
                        } catch (e: SocketTimeoutException) {
                            e.printStackTrace()
                        } catch (e: SocketException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            }
        } else {
            Toast.makeText(requireActivity(), "Check Your Internet Connection",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the speech sheet, loads the header's chapter from the database and speaks its first
     * verse. The onInit listener then moves through the remaining verses, while the buttons jump
     * between chapters or verses by changing currentPosition.
     */
    private fun textToSpeechPlayer() {
        if(selectAudioDialog!=null) {
            if (selectAudioDialog!!.isShowing) selectAudioDialog!!.dismiss()
        }
        textToSpeechDialog = BottomSheetDialog(requireActivity())
        ttsBinding = DataBindingUtil.inflate<TextToSpeechPlayerBinding>(
            layoutInflater,
            R.layout.text_to_speech_player, null, false
        )
        textToSpeechDialog!!.setCancelable(false)
        textToSpeechDialog!!.setContentView(ttsBinding!!.root)
        textToSpeechDialog!!.show()
        ttsBinding!!.txtCancel.setOnClickListener{
            textToSpeechDialog!!.dismiss()
            if(textToSpeech!!.isSpeaking) textToSpeech!!.stop()
        }
        if(SharedPreferenceUtility.getInstance(requireActivity()).getBoolean("nightModeOn")) {
            val drawable = ttsBinding!!.linearLayoutTextToSpeech.background
            drawable.setColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC)
            ttsBinding!!.linearLayoutTextToSpeech.background = drawable
        } else {
            val drawable = ttsBinding!!.linearLayoutTextToSpeech.background
            drawable.setColorFilter(Color.parseColor(SharedPreferenceUtility.getInstance(requireActivity()).getString("themeColor","#3366CC")), PorterDuff.Mode.SRC)
            ttsBinding!!.linearLayoutTextToSpeech.background = drawable
        }
        // getChapter takes a zero-based chapter, so one is subtracted from the header number.
        // verseList!!.size throws if the lookup returns null, and get(0) throws on an empty
        // chapter.
        currentPosition = 0
        verseList = dbHelper?.getChapter(bookNumber, Integer.parseInt(
            (activity as ReadingActivity).binding!!.txtChapterNumber.text.toString()) - 1)
        ttsBinding!!.txtBookName.text = (activity as ReadingActivity).binding!!.txtBookName.text.toString()
        ttsBinding!!.txtChapterNumber.text = (activity as ReadingActivity).binding!!.txtChapterNumber.text.toString()
        ttsBinding!!.txtCurrentVerseCount.text = (currentPosition + 1).toString()
        ttsBinding!!.txtTotalVerseCount.text = verseList!!.size.toString()
        ttsBinding!!.txtCurrentVerse.text = verseList?.get(currentPosition)?.content.toString()
        // Every utterance uses the same ID. The progress listener ignores the ID and tracks
        // progress through currentPosition instead. QUEUE_FLUSH drops anything already speaking or
        // queued.
        var params = HashMap<String, String>()
        params[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "UniqueID"
        textToSpeech!!.speak(verseList?.get(currentPosition)?.content.toString(), TextToSpeech.QUEUE_FLUSH, params)

        // Next chapter: the pager moves forward, then the verse list and labels are reloaded from
        // the updated header and verse 0 is spoken.
        ttsBinding!!.imgTtsNext.setOnClickListener{
            textToSpeechDone = false
            ttsBinding!!.imgTtsPausePlay.setImageResource(R.drawable.ic_pause)
            if (Integer.parseInt((activity as ReadingActivity).binding!!.txtChapterNumber.text.toString()) < chapterCount!!) {
                binding!!.viewPager.currentItem = binding!!.viewPager.currentItem + 1
                currentPosition = 0
                verseList = dbHelper?.getChapter(bookNumber,
                    Integer.parseInt((activity as ReadingActivity).binding!!.txtChapterNumber.text.toString()) - 1)
                ttsBinding!!.txtChapterNumber.text = (activity as ReadingActivity).binding!!.txtChapterNumber.text.toString()
                ttsBinding!!.txtTotalVerseCount.text = verseList!!.size.toString()
                ttsBinding!!.txtCurrentVerseCount.text = (currentPosition + 1).toString()
                ttsBinding!!.txtCurrentVerse.text = verseList?.get(currentPosition)?.content.toString()
                params = HashMap<String, String>()
                params[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "UniqueID"
                textToSpeech!!.speak(
                    verseList?.get(currentPosition)?.content.toString(),
                    TextToSpeech.QUEUE_FLUSH,
                    params
                )
            } else Toast.makeText(requireActivity(), "You are at the last of the playlist", Toast.LENGTH_SHORT).show()
        }

        // After the chapter has finished, play restarts from verse 0. While speaking, a tap stops
        // speech. Otherwise it replays the verse last started: index currentPosition - 1, or verse
        // 0 when currentPosition is 0. Example: stopped during the third verse, currentPosition is
        // 3, so index 2 is spoken again.
        ttsBinding!!.imgTtsPausePlay.setOnClickListener{
            if(textToSpeechDone) {
                currentPosition = 0
                ttsBinding?.txtCurrentVerseCount?.text = (currentPosition+1).toString()
                ttsBinding?.txtCurrentVerse?.text = verseList!![currentPosition].content.toString()
            }
            ttsBinding!!.imgTtsPausePlay.setImageResource(R.drawable.ic_pause)
            if(textToSpeech!!.isSpeaking) {
                ttsBinding!!.imgTtsPausePlay.setImageResource(R.drawable.ic_play)
                textToSpeech!!.stop()
            } else {
                ttsBinding!!.imgTtsPausePlay.setImageResource(R.drawable.ic_pause)
                params[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "UniqueID"
                if (currentPosition > 0) {
                    textToSpeech!!.speak(verseList?.get(currentPosition-1)?.content.toString(),TextToSpeech.QUEUE_FLUSH,params)
                    ttsBinding!!.txtCurrentVerse.text = verseList?.get(currentPosition-1)?.content.toString()
                } else {
                    textToSpeech!!.speak(verseList?.get(currentPosition)?.content.toString(),TextToSpeech.QUEUE_FLUSH,params)
                    ttsBinding!!.txtCurrentVerse.text = verseList?.get(currentPosition)?.content.toString()
                }

            }
        }

        // Previous chapter, mirroring next; it works while the header chapter is above 1.
        ttsBinding!!.imgTtsPrevious.setOnClickListener {
            textToSpeechDone = false
            ttsBinding!!.imgTtsPausePlay.setImageResource(R.drawable.ic_pause)
            if ((Integer.parseInt((activity as ReadingActivity).binding!!.txtChapterNumber.text.toString()) - 1) > 0) {
                binding!!.viewPager.currentItem = binding!!.viewPager.currentItem - 1
                currentPosition = 0
                verseList = dbHelper?.getChapter(bookNumber,
                    Integer.parseInt((activity as ReadingActivity).binding!!.txtChapterNumber.text.toString()) - 1)
                ttsBinding!!.txtChapterNumber.text = (activity as ReadingActivity).binding!!.txtChapterNumber.text.toString()
                ttsBinding!!.txtTotalVerseCount.text = verseList!!.size.toString()
                ttsBinding!!.txtCurrentVerseCount.text = (currentPosition + 1).toString()
                ttsBinding!!.txtCurrentVerse.text = verseList?.get(currentPosition)?.content.toString()
                params = HashMap<String, String>()
                params[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "UniqueID"
                textToSpeech!!.speak(verseList?.get(currentPosition)?.content.toString(),TextToSpeech.QUEUE_FLUSH,params)
            } else
                Toast.makeText(requireActivity(), "You are at the start of the playlist", Toast.LENGTH_SHORT).show()
        }

        // Skips to the next verse. From 0 it jumps to index 1 and leaves currentPosition at 2.
        // Otherwise it speaks index currentPosition, the verse after the one being read, then
        // advances. Example: during index 2 (currentPosition 3) a tap speaks index 3, shows "4"
        // and leaves 4. Once currentPosition equals the size, the last-verse toast appears.
        ttsBinding!!.imgTtsFastForward.setOnClickListener{
            if(currentPosition < verseList!!.size) {
                ttsBinding!!.imgTtsPausePlay.setImageResource(R.drawable.ic_pause)
                params[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "UniqueID"
                if(currentPosition==0) {
                    currentPosition++
                    textToSpeech!!.speak(verseList?.get(currentPosition)?.content.toString(),TextToSpeech.QUEUE_FLUSH,params)
                    ttsBinding!!.txtCurrentVerse.text = verseList?.get(currentPosition)?.content.toString()
                    ttsBinding!!.txtCurrentVerseCount.text = (currentPosition+1).toString()
                    currentPosition++
                } else {
                    textToSpeech!!.speak(verseList?.get(currentPosition)?.content.toString(),TextToSpeech.QUEUE_FLUSH,params)
                    ttsBinding!!.txtCurrentVerse.text = verseList?.get(currentPosition)?.content.toString()
                    ttsBinding!!.txtCurrentVerseCount.text = (currentPosition+1).toString()
                    currentPosition++
                }
            } else Toast.makeText(requireActivity(), "You are at the last verse", Toast.LENGTH_SHORT).show()
        }
        // Steps back one verse. At 0, verse 0 is repeated. Otherwise currentPosition drops by one
        // and, if still above 0, index currentPosition - 1 is spoken. Example: during index 3
        // (currentPosition 4) it becomes 3, and index 2 is spoken with label "3". Dropping to 0
        // speaks verse 0 and shows the first-verse toast.
        ttsBinding!!.imgTtsFastRewind.setOnClickListener{
            ttsBinding!!.imgTtsPausePlay.setImageResource(R.drawable.ic_pause)
            if(currentPosition==0) {
                // params still carries the ID set in textToSpeechPlayer, so the other branch
                // reuses it unchanged.
                params[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "UniqueID"
                textToSpeech!!.speak(verseList?.get(currentPosition)?.content.toString(),TextToSpeech.QUEUE_FLUSH,params)
                ttsBinding!!.txtCurrentVerse.text = verseList?.get(currentPosition)?.content.toString()
                ttsBinding!!.txtCurrentVerseCount.text = (currentPosition+1).toString()
            } else {
                currentPosition--
                if(currentPosition>0) {
                    textToSpeech!!.speak(verseList?.get(currentPosition-1)?.content.toString(),TextToSpeech.QUEUE_FLUSH,params)
                    ttsBinding?.txtCurrentVerse?.text = verseList?.get(currentPosition-1)?.content.toString()
                    ttsBinding?.txtCurrentVerseCount?.text = (currentPosition).toString()
                } else {
                    textToSpeech!!.speak(verseList?.get(currentPosition)?.content.toString(),TextToSpeech.QUEUE_FLUSH,params)
                    ttsBinding?.txtCurrentVerse?.text = verseList?.get(currentPosition)?.content.toString()
                    ttsBinding?.txtCurrentVerseCount?.text = (currentPosition+1).toString()
                    Toast.makeText(requireActivity(), "You are at the first verse", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The progress listener is attached only on a successful init. Without it, spoken verses
     * neither advance nor highlight.
     */
    override fun onInit(status: Int) {
        if(status == TextToSpeech.SUCCESS) {
            var spannable: Any? = null
            textToSpeech!!.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(p0: String?) {
                }

                // Runs on a speech-engine thread, hence the switch to the UI thread. start and end
                // are character offsets in the verse being spoken. That verse is index 0 while
                // currentPosition is 0 and index currentPosition - 1 otherwise, matching what
                // onDone and the buttons last queued.
                override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
                    super.onRangeStart(utteranceId, start, end, frame)
                    requireActivity().runOnUiThread {
                        if(currentPosition == 0) {
                            spannable = SpannableString(verseList?.get(currentPosition)?.content)
                            (spannable as Spannable).setSpan(BackgroundColorSpan(Color.parseColor("#0ABAB5")),
                                start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            ttsBinding!!.txtCurrentVerse.text = spannable as Spannable
                        } else {
                            spannable = SpannableString(verseList?.get(currentPosition-1)?.content)
                            (spannable as Spannable).setSpan(BackgroundColorSpan(Color.parseColor("#0ABAB5")),
                                start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                            ttsBinding!!.txtCurrentVerse.text = spannable as Spannable
                        }
                    }
                }

                override fun onError(p0: String?) {
                }

                // When verse k finishes, currentPosition is k + 1, or 0 after the very first
                // verse, which is moved to 1 here. So the next index to speak is currentPosition
                // itself. If it equals the size, the chapter is done: the flag is set and the play
                // icon shown. Example with 3 verses: 0 → speak 1, position 2 → speak 2, position 3
                // → done.
                override fun onDone(p0: String?) {
                    requireActivity().runOnUiThread {
                        if(currentPosition == verseList!!.size){
                            textToSpeechDone = true
                            ttsBinding!!.imgTtsPausePlay.setImageResource(R.drawable.ic_play)
                        } else {
                            textToSpeechDone = false
                        }
                        if(currentPosition == 0)
                            currentPosition++
                        if(currentPosition < verseList!!.size) {
                            val map = HashMap<String, String>()
                            map[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "UniqueID"
                            textToSpeech!!.speak(verseList?.get(currentPosition)?.content.toString(),TextToSpeech.QUEUE_FLUSH,map)
                            ttsBinding?.txtCurrentVerse?.text = verseList?.get(currentPosition)?.content.toString()
                            ttsBinding?.txtCurrentVerseCount?.text = (currentPosition+1).toString()
                            currentPosition++
                        }
                    }
                }
            })
        }
    }

    /**
     * Shows the play icon when either reader is enabled; nothing here hides it, so otherwise its
     * visibility is whatever it already was.
     */
    override fun onResume() {
        super.onResume()
        if(SharedPreferenceUtility.getInstance(requireActivity()).getString("isTextToSpeechAvailable","") == "1" || SharedPreferenceUtility.getInstance(requireActivity()).getString("isShowMP3","") == "1")
            binding!!.playIcon.visibility = View.VISIBLE
    }

    /**
     * Closes the database opened in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        dbHelper?.close()
    }
}
