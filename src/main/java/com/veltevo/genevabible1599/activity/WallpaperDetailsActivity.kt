/*
 * Shows a swipeable pager of wallpaper images handed over by the launching screen, and lets the
 * user favourite, save, share or report the image on the current page. onCreate reads the image
 * list, the start position and a source tag from the intent, builds the pager adapter, and then
 * sets the favourite icon and the title. The page-change listener repeats those steps on every
 * swipe and also refreshes the download icon. Favourite state lives in the local database, keyed
 * by image_id. The title comes either from that database (source "favt") or from the shared
 * "categoryName" preference. Saving fetches the image on a background thread and writes it on the
 * UI thread under Pictures/<app name without spaces>/Images/<image id>.jpg, while sharing draws
 * the page's view into a bitmap and sends it from the external cache directory.
 */
package com.veltevo.genevabible1599.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.WallpaperDetailsAdapter
import com.veltevo.genevabible1599.database.AppDatabase
import com.veltevo.genevabible1599.databinding.ActivityWallpaperDetailsBinding
import com.veltevo.genevabible1599.entity.WallpaperDetails
import com.veltevo.genevabible1599.interfaces.ImagePosition
import com.veltevo.genevabible1599.model.Reportclim
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.ReportViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements ImagePosition so this activity can be handed to the adapter as its callback, but
 * onImagePosition has an empty body.
 */
class WallpaperDetailsActivity : AppCompatActivity(), ImagePosition {
    /**
     * Set in onCreate and later dereferenced with !! in most members, so no listener or click
     * method may run before setContentView has assigned it.
     */
    private var binding: ActivityWallpaperDetailsBinding? = null
    private var appDataBase: AppDatabase? = null
    /**
     * Filled from the "image_list" extra; on the favourites screen it is replaced by a fresh
     * database query after an image is unfavourited.
     */
    private var imagesList: ArrayList<WallpaperDetails>? = null
    private var imagesDetailsAdapter: WallpaperDetailsAdapter? = null
    /**
     * Supplies the Retrofit call that setReport enqueues.
     */
    var repoertViewModel: ReportViewModel? = null
    /**
     * Source tag from the "activity" extra; "favt" takes the title from the database, and "home"
     * turns on the ad pages in the page listener.
     */
    var currentActivity = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout's listener variable gets a ClickHandler, whose public methods are the targets
        // of the layout's click bindings.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper_details)
        binding?.listener = ClickHandler()
        val context = this@WallpaperDetailsActivity
        Utility.setToolBarColor(context, binding!!.frameLayout)
        Utility.setStatusBarColor(this)
        appDataBase = AppDatabase.getInstance(this)
        repoertViewModel = ViewModelProvider(this).get(ReportViewModel::class.java)


        // A missing "image_list" extra leaves this null, and the !! on the adapter line below then
        // throws.
        imagesList = intent?.getParcelableArrayListExtra("image_list")
        // Defaults to 0, the first page, when the caller passes no position.
        val position = intent?.getIntExtra("position", 0)

        // The adapter gets the list, this activity as its ImagePosition callback and the source
        // tag, and a missing "activity" extra throws on the !!.
        imagesDetailsAdapter =
            WallpaperDetailsAdapter(context, imagesList!!, this, intent?.getStringExtra("activity")!!)
        binding?.imageDetailsViewPager?.setAdapter(imagesDetailsAdapter)
        // The start page is set before the favourite and title lookups below, because those
        // lookups read currentItem.
        binding?.imageDetailsViewPager?.setCurrentItem(position!!, true)

        currentActivity = intent?.getStringExtra("activity")!!
        // getFavoriteImage may yield null through the safe calls, and comparing with == true
        // treats null the same as "not a favourite".
        if (appDataBase?.favoriteWallpaper()
                ?.getFavoriteImage(imagesList?.get(binding!!.imageDetailsViewPager.currentItem)?.image_id!!)
                ?.equals(true) == true
        ) {
            binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
        } else {
            binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
        }

        // Calling equals on the literal makes a null tag fall into the else branch instead of
        // throwing.
        if ("favt".equals(intent?.getStringExtra("activity"))) {
            println(
                "print if part " + appDataBase?.favoriteWallpaper()?.getTittleName(
                    imagesList?.get(
                        binding!!.imageDetailsViewPager.currentItem
                    )?.image_id!!
                )
            )
            // On the favourites screen, the title is the category name stored with the favourite
            // row when it was inserted.
            binding!!.categoryName.text =
                appDataBase?.favoriteWallpaper()
                    ?.getTittleName(imagesList?.get(binding!!.imageDetailsViewPager.currentItem)?.image_id!!)
        } else {
            println("print else part")
            // Other sources show the last category name saved in preferences, or an empty title if
            // none was stored.
            binding!!.categoryName.text =
                SharedPreferenceUtility.getInstance(
                    context
                ).getString("categoryName", "")
        }

        // Runs last, because downloadImage inside it needs the adapter and the pager page set
        // above.
        viewPagerChangeListener()
    }

    /**
     * Enqueues a report for one image id, sending the device UDID, the id, "Images" and "Report";
     * the success callback does nothing and a failure only prints its stack trace.
     */
    private fun setReport(id: String) {
        try {
            val claimapi: Call<Reportclim> = repoertViewModel!!.reportContent(
                Utility.GetDevice_UDID(this@WallpaperDetailsActivity)!!,
                id,
                "Images",
                "Report"
            )!!
            // enqueue runs the call asynchronously, so the catch blocks below only see exceptions
            // thrown while building or enqueuing, and network errors arrive in onFailure instead.
            claimapi.enqueue(object : Callback<Reportclim> {
                override fun onResponse(call: Call<Reportclim>, response: Response<Reportclim>) {
                }

                override fun onFailure(call: Call<Reportclim>, t: Throwable) {
                    t.printStackTrace()
                }
            })
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun viewPagerChangeListener() {
        // Sets the download icon for the start page, since onPageSelected fires only after a
        // swipe.
        downloadImage()
        binding?.imageDetailsViewPager?.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                pos: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(arg0: Int) {

            }

            // By the time this runs, currentItem already equals position, so every lookup below
            // uses the newly selected page.
            override fun onPageSelected(position: Int) {
                downloadImage()
                if (appDataBase?.favoriteWallpaper()
                        ?.getFavoriteImage(imagesList?.get(binding!!.imageDetailsViewPager.currentItem)?.image_id!!)
                        ?.equals(true) == true
                ) {
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
                } else {
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
                }

                // Stores the new page index under "swipePosition" on each page change.
                SharedPreferenceUtility.getInstance(this@WallpaperDetailsActivity)
                    .putInt("swipePosition", binding!!.imageDetailsViewPager.currentItem)

                // Repeats the onCreate title rule for the new page; for "favt" the database title
                // is used, and otherwise the stored category name.
                if ("favt".equals(currentActivity)) {
                    binding!!.categoryName.text = appDataBase?.favoriteWallpaper()
                        ?.getTittleName(imagesList?.get(binding!!.imageDetailsViewPager.currentItem)?.image_id!!)
                } else {
                    binding!!.categoryName.text =
                        SharedPreferenceUtility.getInstance(this@WallpaperDetailsActivity)
                            .getString("categoryName", "")
                }

                // On the home list, the four positions in the when hide the info button, footer
                // and back button and show the ads label; any other position restores them and
                // resets the title. For example, swiping to 19 hides the controls, and moving on
                // to 20 shows them again.
                if ("home".equals(intent?.getStringExtra("activity"))) {
                    // These pages of the home list show ads
                    when (position) {
                        10 -> {
                            binding?.categoryName?.text = resources.getText(R.string.label_ads)
                            binding!!.info.visibility = View.INVISIBLE
                            binding?.linearFooter?.visibility = View.INVISIBLE
                            binding?.imgBack?.visibility = View.INVISIBLE
                        }
                        19 -> {
                            binding?.categoryName?.text = resources.getText(R.string.label_ads)
                            binding!!.info.visibility = View.INVISIBLE
                            binding?.linearFooter?.visibility = View.INVISIBLE
                            binding?.imgBack?.visibility = View.INVISIBLE
                        }
                        28 -> {
                            binding?.categoryName?.text = resources.getText(R.string.label_ads)
                            binding!!.info.visibility = View.INVISIBLE
                            binding?.linearFooter?.visibility = View.INVISIBLE
                            binding?.imgBack?.visibility = View.INVISIBLE
                        }
                        39 -> {
                            binding?.categoryName?.text = resources.getText(R.string.label_ads)
                            binding!!.info.visibility = View.INVISIBLE
                            binding?.linearFooter?.visibility = View.INVISIBLE
                            binding?.imgBack?.visibility = View.INVISIBLE
                        }
                        else -> {
                            // Overwrites the title set just above with the category preference, so
                            // on the home list a normal page never shows a database title.
                            binding?.categoryName?.text =
                                SharedPreferenceUtility.getInstance(this@WallpaperDetailsActivity)
                                    .getString("categoryName", "")
                            binding?.info?.visibility = View.VISIBLE
                            binding?.linearFooter?.visibility = View.VISIBLE
                            binding?.imgBack?.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // Other sources have no ad pages, so the controls are always made visible.
                    binding!!.info.visibility = View.VISIBLE
                    binding?.linearFooter?.visibility = View.VISIBLE
                    binding?.imgBack?.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Builds the save path without creating anything. For example, an app name of "My App" and an
     * image id of 42 give Pictures/MyApp/Images/42.jpg; callers only test it with exists().
     */
    fun folderpath(): File {
        val path =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() +
                    File.separator + resources.getString(R.string.app_name)
                .replace(" ", "") + File.separator + "Images"
        val fileFolder = File(path)
        // The file name comes from the adapter's id for the current page, and a null id throws on
        // the !!.
        val file = File(
            fileFolder,
            imagesDetailsAdapter?.getImageId(binding?.imageDetailsViewPager?.currentItem!!)!! + ".jpg"
        )
        return file
    }

    // Shows whether the current image has already been saved
    fun downloadImage() {
        // Whether the file exists decides the icon, so an image saved earlier shows the downloaded
        // icon when its page is revisited.
        if (folderpath().exists()) {
            Glide.with(this).load(R.drawable.after_downloaded_icon)
                .placeholder(R.drawable.after_downloaded_icon).into(binding?.imageDownload!!)
        } else {
            Glide.with(this).load(R.drawable.download_icon).placeholder(R.drawable.download_icon)
                .into(binding?.imageDownload!!)
        }

    }

    /**
     * Bound as the layout listener in onCreate; every method acts on the pager's current page when
     * it is tapped.
     */
    inner class ClickHandler {
        fun onBackClicked() {
            onBackPressed()
        }

        /**
         * Shows the ownership notice. "Cancel" only closes it, and "Claim" opens the share intent
         * with "Report" and enqueues a report for the image on screen.
         */
        fun onInfoClicked() {
            val mBuilder = AlertDialog.Builder(this@WallpaperDetailsActivity)
            mBuilder.setTitle(resources.getString(R.string.ownership))
            mBuilder.setMessage(resources.getString(R.string.copy_right_description))
            mBuilder.setPositiveButton("Cancel") { dialogInterface, i -> }
            mBuilder.setNegativeButton("Claim") { dialogInterface, i ->
                Utility.initShareIntent(
                    this@WallpaperDetailsActivity,
                    "Report"
                )
                setReport(
                    imagesDetailsAdapter?.getImageId(
                        binding?.imageDetailsViewPager?.currentItem!!
                    )!!
                )
            }
            val dialog = mBuilder.create()
            // Not cancelable, so the dialog closes only through one of its two buttons.
            dialog.setCancelable(false)
            dialog.show()
        }


        /**
         * Toggles the current image between favourite and not favourite in the database, and
         * updates the icon and shows a toast.
         */
        fun onFavoritesClicked() {
            // An empty image_id skips the whole toggle, while a null one throws on the !!.
            if (imagesList?.get(binding!!.imageDetailsViewPager.currentItem)?.image_id!!.isNotEmpty()) {
                // The !! here turns a null favourite lookup into an exception rather than a false.
                if (appDataBase?.favoriteWallpaper()
                        ?.getFavoriteImage(imagesList?.get(binding!!.imageDetailsViewPager.currentItem)?.image_id!!)!!
                ) {
                    // Removes the favourite row for this image id.
                    appDataBase?.favoriteWallpaper()?.deleteSingleData(imagesList?.get(binding!!.imageDetailsViewPager.currentItem)?.image_id!!)
                    // The icon is reset here only when the source is home; the favourites screen
                    // rebuilds its pager below instead.
                    if ("home".equals(intent?.getStringExtra("activity"))) {
                        binding?.imageFavorites?.setImageResource(R.drawable.favorite_icon)
                    }
                    Utility.showToast(
                        this@WallpaperDetailsActivity,
                        resources.getString(R.string.message_removed_from_favourites)
                    )
                    // On the favourites screen, an unfavourited image must leave the pager, so the
                    // list is reloaded from the database and a new adapter is set.
                    if ("favt".equals(intent?.getStringExtra("activity"))) {
                        // The index is saved before the adapter swap, because setting a new
                        // adapter returns the pager to the first page.
                        val currentPosition = binding?.imageDetailsViewPager?.currentItem
                        imagesList?.clear()
                        imagesList =
                            appDataBase?.favoriteWallpaper()?.getFavoriteImages() as ArrayList<WallpaperDetails>
                        imagesDetailsAdapter =
                            WallpaperDetailsAdapter(
                                this@WallpaperDetailsActivity,
                                imagesList!!,
                                this@WallpaperDetailsActivity,
                                intent?.getStringExtra("activity")!!
                            )
                        binding?.imageDetailsViewPager?.setAdapter(imagesDetailsAdapter)
                        // ViewPager clamps an index past the end to the last page, so removing the
                        // final image lands on the one before it; index 0 is skipped because the
                        // new adapter already starts there.
                        if (currentPosition!! > 0) {
                            binding?.imageDetailsViewPager?.setCurrentItem(currentPosition, true)
                        }
                        // Once the last favourite is gone, there is nothing left to show, so the
                        // screen closes.
                        if (imagesList!!.size == 0) {
                            onBackPressed()
                        }
                    }
                } else {
                    // The new row copies the current image's id, title and URL, together with the
                    // current category preference and the insert time in milliseconds.
                    appDataBase?.favoriteWallpaper()?.insert(
                        WallpaperDetails(
                            0,
                            imagesList?.get(binding!!.imageDetailsViewPager.currentItem)?.image_id,
                            imagesList?.get(binding!!.imageDetailsViewPager.currentItem)?.image_title,
                            imagesList?.get(binding!!.imageDetailsViewPager.currentItem)?.image_url,
                            SharedPreferenceUtility.getInstance(this@WallpaperDetailsActivity)
                                .getString("categoryName", ""),
                            System.currentTimeMillis()
                        )
                    )
                    // The icon turns selected on every source after an insert.
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
                    Utility.showToast(
                        this@WallpaperDetailsActivity,
                        resources.getString(R.string.message_added_to_favourites)
                    )
                }
            }
        }

        /**
         * Saves the current image, or shares it if it is already saved on disk.
         */
        fun onDownloadClicked() {
            val imageUrl =
                    imagesList?.get(binding?.imageDetailsViewPager?.currentItem!!)?.image_url!!.replace(
                        "http://",
                        "https://"
                    )
            // The fetch runs on a new thread because Android forbids network access on the main
            // thread; runOnUiThread then brings the toasts, dialogs and file work back to the UI
            // thread.
            Thread {
            // The image is fetched over the network even when the file already exists.
            val bmp =
                getBitmapFromURL(imageUrl)
            runOnUiThread {
            val path =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    .toString() +
                        File.separator + resources.getString(R.string.app_name)
                    .replace(" ", "") + File.separator + "Images"
            val fileFolder = File(path)
            val file = File(
                fileFolder,
                imagesDetailsAdapter?.getImageId(binding?.imageDetailsViewPager?.currentItem!!)!! + ".jpg"
            )


            // An already saved image is not written again; a toast is shown instead, and 2000 ms
            // later the visible page's view is drawn into a bitmap and shared.
            if (folderpath().exists()) {


                Toast.makeText(
                    this@WallpaperDetailsActivity,
                    resources.getString(R.string.message_image_already_downloaded),
                    Toast.LENGTH_SHORT
                ).show()

                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    // The view is looked up when the delayed task runs, so it belongs to whatever
                    // page is current at that moment.
                    val bmp: Bitmap =
                        getImageFromView(imagesDetailsAdapter?.getImageView(binding?.imageDetailsViewPager?.currentItem!!)!!)!!
                    shareImage(bmp)
                }, 2000)

            } else {


                // Before Android M, storage permission is granted at install time, and from
                // Android 11 the app saves its own pictures without it, so the image is saved
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {

                    // On Android M through Q, a denied storage permission is handled first;
                    // anything else falls through to the direct save.
                    if (ActivityCompat.checkSelfPermission(
                            this@WallpaperDetailsActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        // The platform returns true here after an earlier denial that was not
                        // marked "don't ask again", so the user is sent to settings rather than
                        // asked again.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this@WallpaperDetailsActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {

                            AlertDialog.Builder(
                                this@WallpaperDetailsActivity,
                                android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT
                            )
                                .setTitle("Info")
                                .setMessage("Please grant the storage permission to proceed...")
                                .setPositiveButton(
                                    R.string.label_allow
                                ) { dialog, which ->
                                    // navigate the user to Application info page
                                    // from here user can manually grant permissions
                                    val intent = Intent()
                                    // Opens this app's own details page in system settings, where
                                    // the permission can be granted by hand.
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
                        } else {
                            if (ActivityCompat.checkSelfPermission(
                                    this@WallpaperDetailsActivity,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                // A failed fetch leaves bmp null, and then nothing is saved and no
                                // message is shown.
                                bmp?.let { downloadImage(it) }
                            } else {
                                // Request code 1000 is used for every storage permission request
                                // in this class.
                                ActivityCompat.requestPermissions(
                                    this@WallpaperDetailsActivity,
                                    arrayOf(
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ), 1000
                                )
                            }
                        }
                    } else if (ActivityCompat.checkSelfPermission(
                            this@WallpaperDetailsActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        bmp?.let { downloadImage(it) }
                    } else {
                        ActivityCompat.requestPermissions(
                            this@WallpaperDetailsActivity,
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ), 1000
                        )
                    }
                } else {
                    // Outside the M-to-Q range, no runtime check is made and the bitmap is written
                    // directly.
                    bmp?.let { downloadImage(it) }
                }
            }
            }
            }.start()
        }

        /**
         * Creates the folder if it is missing, writes the bitmap as the current page's id plus
         * .jpg, and then announces the file to the media scanner and swaps the icon. Any exception
         * is printed, and the steps after it are skipped.
         */
        private fun downloadImage(bitmap: Bitmap) {
            try {
                val path =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .toString() +
                            File.separator + resources.getString(R.string.app_name)
                        .replace(" ", "") + File.separator + "Images"

                // Create the folder.
                val folder = File(path)
                Log.d(
                    "DetailMageActivity",
                    "FolderPath =$folder"
                )

                if (!folder.exists()) {
                    // mkdirs also creates any missing parent folders on the path.
                    folder.mkdirs()
                }

                // Create the file.
                val file =
                    File(
                        folder,
                        imagesDetailsAdapter?.getImageId(binding?.imageDetailsViewPager?.currentItem!!)!! + ".jpg"
                    )

                val fOut: OutputStream = FileOutputStream(file)
                // A quality of 100 keeps the JPEG at maximum quality.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut)

                fOut.flush()
                fOut.close()
                Toast.makeText(
                    this@WallpaperDetailsActivity,
                    resources.getString(R.string.msg_image_downloaded_share),
                    Toast.LENGTH_SHORT
                ).show()

                // Both branches send the same scan-file broadcast for the new file, so it appears
                // in gallery apps.
                if (Build.VERSION.SDK_INT >= 19) {
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = Uri.parse("file://$file")
                    this@WallpaperDetailsActivity.sendBroadcast(intent)
                } else {
                    val intent = Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://$file")
                    )
                    this@WallpaperDetailsActivity.sendBroadcast(intent)
                }

                // Switches to the downloaded icon right away, matching what downloadImage() would
                // show after an exists() check.
                Glide.with(this@WallpaperDetailsActivity)
                    .load(R.drawable.after_downloaded_icon)
                    .placeholder(R.drawable.after_downloaded_icon).into(binding?.imageDownload!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Renders the view at its current size into an ARGB_8888 bitmap. Areas with no background
         * are filled white, and a view with zero width or height makes createBitmap throw.
         */
        private fun getImageFromView(v: View): Bitmap? {
            val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(b)
            // The background is painted first so that the view's own drawing lands on top of it.
            if (v.background != null) v.background.draw(c) else c.drawColor(Color.WHITE)
            v.draw(c)
            return b
        }


        /**
         * Applies the same permission steps as saving, but takes the bitmap from the page's view
         * on screen instead of downloading it.
         */
        fun onShareClicked() {
            var bmp: Bitmap? = null
            // On Android M through Q, the storage permission must be granted before sharing; other
            // versions share directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (ActivityCompat.checkSelfPermission(
                        this@WallpaperDetailsActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this@WallpaperDetailsActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        AlertDialog.Builder(
                            this@WallpaperDetailsActivity,
                            android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT
                        )
                            .setTitle("Info")
                            .setMessage("Please grant the storage permission to proceed...")
                            .setPositiveButton(
                                R.string.label_allow
                            ) { dialog, which ->
                                // navigate the user to Application info page
                                // from here user can manually grant permissions
                                val intent = Intent()
                                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                val uri = Uri.fromParts(
                                    "package",
                                    packageName,
                                    null
                                )
                                intent.data = uri
                                startActivity(intent)
                            }
                            .show()
                    } else {
                        if (ActivityCompat.checkSelfPermission(
                                this@WallpaperDetailsActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            bmp =
                                getImageFromView(imagesDetailsAdapter?.getImageView(binding?.imageDetailsViewPager?.currentItem!!)!!)
                            shareImage(bmp!!)
                        } else {
                            ActivityCompat.requestPermissions(
                                this@WallpaperDetailsActivity,
                                arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ), 1000
                            )
                        }
                    }
                } else if (ActivityCompat.checkSelfPermission(
                        this@WallpaperDetailsActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    bmp =
                        getImageFromView(imagesDetailsAdapter?.getImageView(binding?.imageDetailsViewPager?.currentItem!!)!!)
                    shareImage(bmp!!)
                } else {
                    ActivityCompat.requestPermissions(
                        this@WallpaperDetailsActivity,
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ), 1000
                    )
                }
            } else {
                bmp =
                    getImageFromView(imagesDetailsAdapter?.getImageView(binding?.imageDetailsViewPager?.currentItem!!)!!)
                shareImage(bmp!!)
            }


        }
    }

    /**
     * Opens an HTTP connection, decodes the body into a bitmap, and returns null on any
     * IOException. It must run off the main thread because it blocks on the network.
     */
    fun getBitmapFromURL(src: String?): Bitmap? {
        return try {
            val url = URL(src)
            val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
            try {
                connection.setDoInput(true)
                connection.connect()
                val input: InputStream = connection.getInputStream()
                // use closes the stream after decoding; decodeStream returns null when the bytes
                // are not an image.
                input.use { BitmapFactory.decodeStream(it) }
            } finally {
                // Disconnects in finally, so the connection is released whether decoding succeeds
                // or throws.
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Writes the bitmap to a new file named with the current millisecond time in the external
     * cache directory, then offers it through a chooser. Any failure is printed and no chooser
     * appears.
     */
    private fun shareImage(bitmap: Bitmap) {
        try {
            val fileToSend = File(externalCacheDir, System.currentTimeMillis().toString() + ".jpg")
            val fos =
                FileOutputStream(fileToSend)

            //Compressing the bitmap as jpg, 100 means it will have the higher quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            //Close the fileOutputStream
            fos.flush()
            fos.close()
            // The second argument false makes the file readable by everyone, not only by its
            // owner.
            fileToSend.setReadable(true, false)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/jpeg"
            // Lets the app chosen in the chooser read the content URI placed in EXTRA_STREAM.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Utility.fromFile receives the intent as well as the file when it builds the shared
            // URI.
            intent.putExtra(Intent.EXTRA_STREAM, Utility.fromFile(this, fileToSend, intent))
            startActivity(
                Intent.createChooser(
                    intent,
                    "choose one"
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The adapter's position callback is accepted, but it has no effect here.
     */
    override fun onImagePosition(position: Int?) {
    }
}
