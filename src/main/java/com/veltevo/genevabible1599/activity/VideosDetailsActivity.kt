/*
 * Plays one video chosen from a list passed in the launching intent and shows the other entries of
 * that list as related videos. The current entry is tracked by videoId and videoPosition, which
 * onStart and onVideoClicked recompute before calling player(). player() rebuilds the ExoPlayer
 * for the entry's video_type and prefers a local copy at folderPath() over the remote URL.
 * Favorites are read from and written to the Room database, downloads go through DownloadManager
 * into the public Pictures directory, and storage permission is checked with Dexter or
 * ActivityCompat. Sharing sends either the downloaded file or a copy in the external cache dir.
 */
package com.veltevo.genevabible1599.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.material.snackbar.Snackbar
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.VideosAdapter
import com.veltevo.genevabible1599.database.AppDatabase
import com.veltevo.genevabible1599.databinding.ActivityVideoDetailsBinding
import com.veltevo.genevabible1599.entity.VideosDetails
import com.veltevo.genevabible1599.interfaces.IVideoPlayer
import com.veltevo.genevabible1599.utils.LoadingDialog
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.ReportViewModel
import java.io.File
import java.net.SocketException
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is passed to VideosAdapter as the IVideoPlayer, so row taps land in onVideoClicked,
 * and to Dexter as the PermissionListener for the storage permission check.
 */
class VideosDetailsActivity : AppCompatActivity(),
    IVideoPlayer, PermissionListener {

    /**
     * Null until onCreate runs, and every later binding!! relies on onCreate having set it.
     */
    private var binding: ActivityVideoDetailsBinding? = null
    /**
     * Names the downloaded file through folderPath(). It comes from the "videoId" extra and is
     * replaced when another video is picked in onVideoClicked.
     */
    private var videoId: String = ""
    /**
     * Index of the current entry in videoList. onStart and onVideoClicked reset it by matching
     * videoId against video_id, ignoring case.
     */
    private var videoPosition: Int = 0
    private var appDataBase: AppDatabase? = null
    /**
     * Constructed at field initialisation, then replaced with a fresh dialog in share and
     * downloadFromUrl. The isShowing checks elsewhere always refer to the most recently created
     * one.
     */
    var loadingDialog = LoadingDialog(this)
    /**
     * Assigned in onCreate, then released and reassigned by player() each time a video is shown.
     */
    private lateinit var simpleExoPlayer: ExoPlayer
    var repoertViewModel: ReportViewModel? = null
    /**
     * Filled from the "video_list" parcelable extra. In favorites mode onVideoClicked swaps it for
     * the list stored in the database.
     */
    private var videoList: ArrayList<VideosDetails>? = null
    /**
     * Holds every list entry except the current one. It is cleared and rebuilt before each adapter
     * update.
     */
    private val relatedVideos: ArrayList<VideosDetails> = ArrayList()
    private var videosAdapter: VideosAdapter? = null
    /**
     * Kept in a field so the dialog's own button handlers can dismiss it.
     */
    var alertPermissioDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds ClickHandler as the layout's listener, so click attributes in
        // activity_video_details call its methods.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_details)
        binding?.setListener(ClickHandler())
        appDataBase = AppDatabase.getInstance(this)
        repoertViewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        Utility.setToolBarColor(this, binding!!.frameLayout)
        Utility.setStatusBarColor(this)

        // The extras must be present: videoId and the "activity" extra below are force-unwrapped
        // and throw if they are missing.
        videoList = intent?.getParcelableArrayListExtra("video_list")
        videoPosition = intent?.getIntExtra("position", 0)!!
        videoId = intent?.getStringExtra("videoId")!!
        // The initial favorite icon is based on the entry at the intent's "position", before
        // onStart realigns videoPosition to videoId.
        val favorites = appDataBase!!.favoriteVideos().getFavoriteVideo(videoList!![videoPosition].video_id!!)
        if (favorites) {
            binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
        } else {
            binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
        }

        // When the "activity" extra is "favt", the label is the title stored with the favorite.
        // Otherwise it is the "categoryName" preference, with "" as the fallback.
        if ("favt" == intent?.getStringExtra("activity")!!) binding!!.categoryName.text =
            appDataBase!!.favoriteVideos().getTittleName(videoList!![videoPosition].video_id!!) else
            binding!!.categoryName.text =
            SharedPreferenceUtility.getInstance(this).getString("categoryName", "")

        // Built here so that the first player() call from onStart has an instance to release.
        simpleExoPlayer = ExoPlayer.Builder(this).build()
        // The Dexter storage check runs only if the file for this videoId already exists. Its
        // results arrive in onPermissionGranted, onPermissionDenied or
        // onPermissionRationaleShouldBeShown.
        if (folderPath().exists()) {
            Dexter.withActivity(this)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(this)
                .check()
        }

    }

    /**
     * Inner class, so its methods reach the activity's fields and use this@VideosDetailsActivity
     * as the Context.
     */
    inner class ClickHandler {
        /**
         * Starts a download only when no file exists at folderPath(). Once the file exists, the
         * tap does nothing and the check icon is shown instead.
         */
        fun onDownloadClicked() {
            if (!folderPath().exists()) {
                onDownloadPermissionClicked(videoPosition)
            }
        }

        /**
         * On API 23 and above a granted permission leads to sharing, a rationale case opens a
         * settings dialog, and anything else requests the permission with code 1000. Below API 23
         * it shares directly. Sharing uses the downloaded file when it exists and otherwise calls
         * share("Share").
         */
        fun onShareClicked() {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ActivityCompat.checkSelfPermission(
                        this@VideosDetailsActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Shown when the user has already refused once. The Allow button opens this
                    // app's system details screen, where the permission can be granted by hand.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this@VideosDetailsActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        AlertDialog.Builder(
                            this@VideosDetailsActivity,
                            android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT
                        )
                            .setTitle("Info")
                            .setMessage("Please grant the storage permission to proceed...")
                            .setPositiveButton(R.string.label_allow) { _, _ ->
                                val intent =
                                    Intent()
                                intent.action =
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                val uri = Uri.fromParts(
                                    "package",
                                    packageName,
                                    null
                                )
                                intent.data = uri
                                startActivity(intent)
                            }
                            .show()
                    } else if (ActivityCompat.checkSelfPermission(
                            this@VideosDetailsActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        if (folderPath().exists()) {
                            // The chooser offers a video/mp4 stream whose Uri Utility.fromFile
                            // builds from the downloaded file. The same intent is passed to
                            // fromFile as well.
                            val share = Intent(Intent.ACTION_SEND)
                            share.type = "video/mp4"
                            share.putExtra(Intent.EXTRA_STREAM, Utility.fromFile(this@VideosDetailsActivity, folderPath(), share))
                            startActivity(Intent.createChooser(share, "Share using"))
                        } else {
                            share("Share")
                        }
                    } else ActivityCompat.requestPermissions(
                        this@VideosDetailsActivity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        1000
                    )
                } else if (ActivityCompat.checkSelfPermission(
                        this@VideosDetailsActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    if (folderPath().exists()) {
                        val share = Intent(Intent.ACTION_SEND)
                        share.type = "video/mp4"
                        share.putExtra(Intent.EXTRA_STREAM, Utility.fromFile(this@VideosDetailsActivity, folderPath(), share))
                        startActivity(Intent.createChooser(share, "Share using"))
                    } else {
                        share("Share")
                    }
                } else ActivityCompat.requestPermissions(
                    this@VideosDetailsActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1000
                )
            } else {
                // Below API 23 storage permission is granted at install time, so no runtime check
                // is made.
                if (folderPath().exists()) {
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "video/mp4"
                    share.putExtra(Intent.EXTRA_STREAM, Utility.fromFile(this@VideosDetailsActivity, folderPath(), share))
                    startActivity(Intent.createChooser(share, "Share using"))
                } else {
                    share("Share")
                }
            }
        }

        /**
         * The dialog cannot be cancelled by tapping outside it. Cancel only closes it, while Claim
         * opens Utility's share flow for "Report" and posts a report for the current videoId.
         */
        fun onInfoClicked() {
            val dialogBuilder = AlertDialog.Builder(this@VideosDetailsActivity)
            dialogBuilder.setTitle(resources.getString(R.string.ownership))
            dialogBuilder.setMessage(resources.getString(R.string.copy_right_description))
            dialogBuilder.setPositiveButton("Cancel") { _, _ -> }
            dialogBuilder.setNegativeButton("Claim") { _, _ ->
                Utility.initShareIntent(this@VideosDetailsActivity, "Report")
                /// For Video ID
                setReport(videoId)
            }
            val alert = dialogBuilder.create()
            alert.setCancelable(false)
            alert.show()
        }

        fun onBackPressed() {
            finish()
        }

        /**
         * Toggles the favorite state, and does nothing if the video_id is empty. A new row gets id
         * 0, the current entry's fields, the "categoryName" preference and the current time in
         * milliseconds. Removal deletes by video_id.
         */
        fun onFavoritesClicked() {
            if (videoList!![videoPosition].video_id!!.isNotEmpty()) {
                if (!appDataBase!!.favoriteVideos()
                        .getFavoriteVideo(videoList!![videoPosition].video_id!!)
                ) {
                    appDataBase!!.favoriteVideos().insert(
                        VideosDetails(
                            0,
                            videoList!![videoPosition].video_id,
                            videoList!![videoPosition].video_thumb_img_url,
                            videoList!![videoPosition].video_title,
                            videoList!![videoPosition].video_type,
                            videoList!![videoPosition].video_url,
                            SharedPreferenceUtility.getInstance(this@VideosDetailsActivity)
                                .getString("categoryName", ""),
                            System.currentTimeMillis()
                        )
                    )
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
                    Utility.showToast(this@VideosDetailsActivity, resources.getString(R.string.message_added_to_favourites))
                } else {
                    appDataBase!!.favoriteVideos()
                        .deleteSingleData(videoList!![videoPosition].video_id!!)
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
                    Utility.showToast(this@VideosDetailsActivity, resources.getString(R.string.message_removed_from_favourites))
                }
            }
        }
    }

    /**
     * Runs on every start, including a return from another screen, so it rebuilds the adapter and
     * related list from scratch before replaying. For example, with ids A, B, C and videoId "b",
     * videoPosition becomes 1 and the related list is [A, C].
     */
    @SuppressLint("SetTextI18n")
    @Override
    override fun onStart() {
        super.onStart()
        videosAdapter = VideosAdapter(this@VideosDetailsActivity, videoList!!, this)
        binding?.recyclerView?.adapter = videosAdapter
        relatedVideos.clear()
        for (i in videoList!!.indices) {
            if (videoId.equals(videoList!![i].video_id, true)) videoPosition = i else relatedVideos.add(
                videoList!![i]
            )
        }
        // Hides the related section when the current video is the only entry in the list.
        if (relatedVideos.size <= 0) binding!!.llRelatedVideo.visibility =
            View.GONE else binding!!.llRelatedVideo.visibility = View.VISIBLE
        videosAdapter?.updateList(relatedVideos)
        player()
        onFavorites()
    }

    private fun player() {
        if (folderPath().exists()) {
            Glide.with(this).asDrawable()
                .load(R.drawable.ic_baseline_check_24)
                .placeholder(R.drawable.ic_baseline_check_24)
                .into(binding!!.imgDownload)
        }else{
            Glide.with(this).asDrawable()
                .load(R.drawable.download_icon)
                .placeholder(R.drawable.download_icon)
                .into(binding!!.imgDownload)
        }

        binding!!.progressBarVideoPlay.visibility = View.VISIBLE
        binding!!.playerView.player = simpleExoPlayer
        simpleExoPlayer.previous()
        simpleExoPlayer.next()
        var videoURL = ""
        if (folderPath().exists()) {
            videoURL = "file://"+folderPath()
        }else{
            videoURL = videoList!![videoPosition].video_url.toString()
        }

        when (videoList!![videoPosition].video_type) {
            "1" -> {
                // Type 1 uses a default player with a single media item and starts playing as soon
                // as it is prepared.
                simpleExoPlayer.release()
                simpleExoPlayer = ExoPlayer.Builder(this@VideosDetailsActivity).build()
                binding!!.playerView.player = simpleExoPlayer
                val mediaItem: MediaItem = MediaItem.fromUri(videoURL)
                simpleExoPlayer.addMediaItem(mediaItem)
                simpleExoPlayer.prepare()
                simpleExoPlayer.playWhenReady = true
            }
            "2" -> {
                val httpDataSourceFactory =
                    DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
                val dataSourceFactory =
                    DefaultDataSource.Factory(this@VideosDetailsActivity, httpDataSourceFactory)

                simpleExoPlayer.release()
                simpleExoPlayer =
                    ExoPlayer.Builder(this@VideosDetailsActivity).setMediaSourceFactory(
                        DefaultMediaSourceFactory(dataSourceFactory)
                    ).build()

                binding!!.playerView.player = simpleExoPlayer
                val mediaItem: MediaItem = MediaItem.fromUri(videoURL)
                simpleExoPlayer.addMediaItem(mediaItem)
                simpleExoPlayer.prepare()
                simpleExoPlayer.playWhenReady = true

            }
            "3" -> {
                // Type 3 only attaches a fresh player to the view. The URL goes to PlayerExtractor
                // with the flags false and true, and no media item is added here.
                simpleExoPlayer.release()
                simpleExoPlayer = ExoPlayer.Builder(this@VideosDetailsActivity).build()
                binding!!.playerView.player = simpleExoPlayer

                PlayerExtractor(this@VideosDetailsActivity, videoURL)
                    .extract(videoURL, false, true)
            }
        }

        // Attached to whichever player the when block left in the field. It hides the spinner once
        // playback reaches STATE_READY.
        simpleExoPlayer.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_READY) binding!!.progressBarVideoPlay.visibility =
                    View.GONE
            }
        })

    }

    /**
     * Maps the current videoId to "<videoId>.mp4" in the public Pictures directory. This is the
     * same destination downloadFromUrl gives DownloadManager, so an existing file means the video
     * has been downloaded.
     */
    fun folderPath(): File {
        return File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString(), "$videoId.mp4"
        )
    }

 @SuppressLint("SetTextI18n")
 fun onFavorites() {
        if (videoList!![videoPosition].video_id!!.isNotEmpty()) {
            if (appDataBase!!.favoriteVideos().getFavoriteVideo(videoList!![videoPosition].video_id!!)) {
                binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
            } else {
                binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
            }
        }
    }

  /**
   * Shows a fresh loading dialog, then works with a copy named by Utility.getFilename(video_url)
   * in the external cache dir. If the copy is missing and the device is online, copyVideoFile runs
   * on the IO dispatcher and this method does not hide the dialog itself. Offline, a snackbar
   * appears and the dialog closes. If the copy exists, the dialog closes and a chooser opens only
   * when status is "Share".
   */
  private fun share(status: String) {

        loadingDialog = LoadingDialog(this)
        if (!isFinishing) loadingDialog.showDialog()
        val fileName = Utility.getFilename(videoList!![videoPosition].video_url!!)
        val file = File(getExternalCacheDir(), fileName!!)

        if (!file.exists()) {
             val result = Utility.isOnline(this)
             if (result) {
                 GlobalScope.launch {
                     withContext(Dispatchers.IO) {
                         copyVideoFile(this@VideosDetailsActivity, file, status)

                     }
                 }
             } else {
                 Snackbar.make(binding?.root!!.rootView, resources.getString(R.string.msg_no_internet_connection), Snackbar.LENGTH_SHORT)
                     .show()
                 if (!isFinishing && loadingDialog.isShowing) loadingDialog.hideDialog()
             }
         } else {
            if (!isFinishing && loadingDialog.isShowing) loadingDialog.hideDialog()
             if(status== "Share"){
                 val share = Intent(Intent.ACTION_SEND)
                 share.type = "video/mp4"
                 share.putExtra(Intent.EXTRA_STREAM, Utility.fromFile(this@VideosDetailsActivity, file, share))
                 startActivity(Intent.createChooser(share, "Share using"))
             }
        }

  }

 /**
  * Follows the same permission branches as onShareClicked, but ends in downloadFromUrl for the
  * entry at the given position. The parameter shadows the field of the same name.
  */
 private fun onDownloadPermissionClicked(videoPosition: Int) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(this,
               Manifest.permission.WRITE_EXTERNAL_STORAGE ) != PackageManager.PERMISSION_GRANTED)
            {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE ))
                {
                    AlertDialog.Builder(this, android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT )
                                           .setTitle("Info")
                                           .setMessage("Please grant the storage permission to proceed...")
                                           .setPositiveButton(R.string.label_allow) { _, _ ->
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }.show()

                } else if (ActivityCompat.checkSelfPermission(
                        this@VideosDetailsActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val videoUrl = videoList!![videoPosition].video_url!!
                    downloadFromUrl(videoUrl)
                } else {
                    ActivityCompat.requestPermissions(
                        this@VideosDetailsActivity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE ),
                        1000 )
                }
            } else if (ActivityCompat.checkSelfPermission(
                    this@VideosDetailsActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE ) == PackageManager.PERMISSION_GRANTED
            ) {
                val videoUrl = videoList!![videoPosition].video_url!!
                downloadFromUrl(videoUrl)
            } else {
                ActivityCompat.requestPermissions(
                    this@VideosDetailsActivity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE ),
                    1000
                )
            }
        } else {
            val videoUrl = videoList!![videoPosition].video_url!!
            downloadFromUrl(videoUrl)
        }
    }

  /**
   * Queues the URL with DownloadManager over Wi-Fi or mobile data, with a notification shown only
   * on completion, saving to Pictures/"<videoId>.mp4". It then polls on the main looper: once
   * after 10000 ms, then every 3000 ms, until the file appears, the download fails or the activity
   * ends.
   */
  private fun downloadFromUrl(url: String) {
        try {
            loadingDialog = LoadingDialog(this)
            if (!isFinishing) loadingDialog.showDialog()
            val request =
                DownloadManager.Request(Uri.parse(url))
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setTitle("Download")
            request.setDescription("Downloading Your File")
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_PICTURES,
                "$videoId.mp4"
            )
            val manager =
                getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            val downloadId = manager.enqueue(request)
            // The target is captured now because folderPath() follows videoId, which can change if
            // another video is picked while the download runs.
            val target = folderPath()
            showToast("Downloading...")

             // Poll until the downloaded file shows up
             var running = true
             val handler = Handler(Looper.getMainLooper())
             handler.postDelayed(object : Runnable {
                 override fun run() {
                     // A file at the target stops polling and shows the downloaded toast. An
                     // interstitial ad is shown when the device is online.
                     if (target.exists()){
                         running=false
                         // The icon becomes a check mark only if the current video is still the
                         // one being downloaded.
                         if (target == folderPath()) Glide.with(this@VideosDetailsActivity).asDrawable()
                             .load(R.drawable.ic_baseline_check_24).placeholder(R.drawable.ic_baseline_check_24).into(binding!!.imgDownload)
                         if (!isFinishing && loadingDialog.isShowing) loadingDialog.hideDialog()
                         Toast.makeText(this@VideosDetailsActivity,resources.getString(R.string.msg_video_downloaded_share),Toast.LENGTH_SHORT).show()
                         if (Utility.isOnline(this@VideosDetailsActivity)) {
                             Utility.showInterstitialAd(this@VideosDetailsActivity)
                         }
                     }
                     if (running) {
                         // Polling ends when the query returns no cursor or no row for downloadId,
                         // or the status is STATUS_FAILED. It also ends when the activity is
                         // finishing or destroyed. In each of these cases the dialog is hidden.
                         val cursor = manager.query(DownloadManager.Query().setFilterById(downloadId))
                         val ended = cursor == null || !cursor.moveToFirst() ||
                             cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED
                         cursor?.close()
                         if (ended || isFinishing || isDestroyed) {
                             running = false
                             if (!isFinishing && loadingDialog.isShowing) loadingDialog.hideDialog()
                         }
                     }
                     // Example: if the file appears 15 s after enqueue, checks run at 10 s
                     // (absent), 13 s (absent) and 16 s (present), and then no further callback is
                     // posted.
                     if (running) handler.postDelayed(this, 3000)
                 }
             },10000)

        } catch (e: Exception) {
            // Any exception while building or queuing the request closes the dialog and shows a
            // failure toast.
            if (!isFinishing && loadingDialog.isShowing) loadingDialog.hideDialog()
            showToast("Download failed")
        }
    }

  /**
   * Asks the view model for a report call carrying the device id, the video id and the fixed
   * strings "Videos" and "Report", then sends it asynchronously with ReportCallback. Exceptions
   * thrown while building or queuing the call are only printed.
   */
  private fun setReport(id: String) {
      try {
          val call = repoertViewModel!!.reportContent(
              Utility.GetDevice_UDID(this),
              id,
              "Videos",
              "Report"
          )
          call!!.enqueue(ReportCallback())
      } catch (e: SocketTimeoutException) { e.printStackTrace() } catch (e: SocketException) { e.printStackTrace() } catch (e: Exception) { e.printStackTrace() }
  }

    /**
     * In favorites mode the list is first reloaded from the database, so removals made on this
     * screen are reflected. The matching entry becomes current, and every other entry goes into
     * the related list.
     */
    @SuppressLint("SetTextI18n")
    @Override
    override fun onVideoClicked(videoUrl: String, videoIds: String) {
        relatedVideos.clear()
        if ("favt" == intent?.getStringExtra("activity")!!){
            videoList!!.clear()
            videoList = appDataBase!!.favoriteVideos().getFavoriteVideos() as ArrayList<VideosDetails> }

        for (i in videoList!!.indices) {
            if (videoIds.equals(videoList!![i].video_id,true)) {
                videoId = videoIds
                videoPosition = i
                // Playback is stopped and the old player released before player() builds a new one
                // for the picked entry.
                simpleExoPlayer.playWhenReady = false
                simpleExoPlayer.stop()
                simpleExoPlayer.release()
                player()
            } else {
                relatedVideos.add(videoList!![i])
            }
        }

        if ("favt" == intent?.getStringExtra("activity")!!){
            // Recomputes the category label the same way onCreate does, but now for the newly
            // selected entry.
            binding!!.categoryName.text = appDataBase!!.favoriteVideos().getTittleName(videoList!![videoPosition].video_id!!) } else {
            binding!!.categoryName.text = SharedPreferenceUtility.getInstance(this@VideosDetailsActivity).getString("categoryName", "") }

        if (relatedVideos.size <= 0) binding!!.llRelatedVideo.visibility =
            View.GONE else binding!!.llRelatedVideo.visibility = View.VISIBLE
        videosAdapter?.updateList(relatedVideos)
        onFavorites()
    }

    @Override
    override fun onPause() {
        // Pauses without releasing, so onStart can rebuild through player() later. Any exception
        // here is printed rather than thrown.
        super.onPause()
        try {
            simpleExoPlayer.playWhenReady = false
            if (!isFinishing && loadingDialog.isShowing) loadingDialog.hideDialog()
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onDestroy() {
        // Releases the player's resources before the activity is torn down.
        simpleExoPlayer.release()
        super.onDestroy()
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * On Android 11 (API 30) and above, granting WRITE_EXTERNAL_STORAGE is followed by opening the
     * all-files-access settings page for this package when that access is missing. On lower
     * versions nothing further happens.
     */
    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                val intent =Intent()
                intent.action = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION
                val uri = Uri.fromParts("package", this.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
        }
    }

    /**
     * Shows a dialog that cannot be cancelled. Exit only dismisses it, while Allow runs the Dexter
     * check again with this activity as listener.
     */
    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(resources.getString(R.string.pleas_allow_permission))
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setCancelable(false)
        builder.setNegativeButton(resources.getString(R.string.exit)) { _, _ ->
            alertPermissioDialog!!.dismiss()
        }
        builder.setPositiveButton(resources.getString(R.string.allow_permission)) { _, _ ->
            Dexter.withActivity(this)
                    .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(this)
                    .check()
            alertPermissioDialog!!.dismiss()
        }
        alertPermissioDialog = builder.create()
        alertPermissioDialog!!.show()
    }

    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
        // Continues straight to the system prompt without showing a custom rationale. The token is
        // force-unwrapped and throws if Dexter passes null.
        token!!.continuePermissionRequest()
    }

}
