/*
 * Shows a swipeable pager of images handed over in the launching intent and, for the page on
 * screen, keeps the favorite icon, the title text and the downloaded icon current. onCreate reads
 * the "image_list", "position" and "activity" extras, builds the adapter and sets up the first
 * page, then viewPagerChangeListener repeats that per-page refresh whenever the user swipes. The
 * layout calls ClickHandler for favorite toggling, sharing, saving to the public Pictures folder
 * and reporting. Favorites live in the favoriteImages table of AppDatabase. Saved files and
 * folderpath use the same Pictures/<app name without spaces>/Images/<imageId>.jpg path, so a
 * file's existence there decides which download icon shows.
 */
package com.veltevo.genevabible1599.activity

import android.content.DialogInterface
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
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.ImagesDetailsAdapter
import com.veltevo.genevabible1599.database.AppDatabase
import com.veltevo.genevabible1599.databinding.ActivityImageDetailsBinding
import com.veltevo.genevabible1599.entity.ImagesDetails
import com.veltevo.genevabible1599.interfaces.ImagePosition
import com.veltevo.genevabible1599.model.Reportclim
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.ReportViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ImagesDetailsActivity : AppCompatActivity(), ImagePosition {

    /**
     * Holds the pager's items, read from the intent in onCreate; in "favt" mode it is swapped for
     * a fresh list from the database each time a favorite is removed.
     */
    private var imagesList: ArrayList<ImagesDetails>? = ArrayList()
    private var appDataBase: AppDatabase? = null
    private var imagesDetailsAdapter: ImagesDetailsAdapter? = null
    private var binding: ActivityImageDetailsBinding? = null
    /**
     * Copy of the "activity" extra; the code checks it for "favt" (opened from favorites) and
     * "home".
     */
    var currentActivity: String = ""
    var repoertViewModel: ReportViewModel? = null


    /**
     * The "image_list" and "activity" extras are required, because the !! reads throw if either is
     * absent; "position" defaults to 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_details)

        binding!!.listener = ClickHandler()
        Utility.setToolBarColor(this@ImagesDetailsActivity, binding!!.frameLayout)
        Utility.setStatusBarColor(this@ImagesDetailsActivity)

        appDataBase = AppDatabase.getInstance(this)
        repoertViewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        imagesList = intent?.getParcelableArrayListExtra("image_list")
        val position = intent!!.getIntExtra("position", 0)
        imagesDetailsAdapter =
            ImagesDetailsAdapter(
                this, imagesList!!, this@ImagesDetailsActivity,
                intent.getStringExtra("activity")!!
            )
        binding?.imageDetailsViewPager?.adapter = imagesDetailsAdapter
        // setCurrentItem runs before the page listener is registered, so onPageSelected does not
        // fire for the first page; the favorite and title logic below sets up that page by hand.
        binding?.imageDetailsViewPager?.setCurrentItem(position, true)
        currentActivity = intent.getStringExtra("activity")!!
        // getFavoriteImage is used as a boolean: true when the current image id is already stored
        // as a favorite, which picks the filled heart icon.
        if (appDataBase!!.favoriteImages()
                .getFavoriteImage(imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id!!)
        ) {
            binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
        } else {
            binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
        }
        // In "favt" mode each item's title comes from its stored favorite row, because favorites
        // from different categories are mixed; otherwise every page shares the category name saved
        // in preferences.
        if ("favt" == intent.getStringExtra("activity")!!) {
            binding!!.categoryName.text =
                appDataBase!!.favoriteImages()
                    .getTittleName(imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id!!)
        } else {
            binding!!.categoryName.text = SharedPreferenceUtility.getInstance(this)
                .getString("categoryName", "")
        }
        viewPagerChangeListener()

    }

    /**
     * Sets the download icon for the first page now, then registers a listener that refreshes all
     * per-page UI on each swipe.
     */
    private fun viewPagerChangeListener() {
        downloadImage()
        binding?.imageDetailsViewPager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Runs on each page change in a fixed order: download icon, favorite icon, saved swipe
            // position, title, then ad-page handling, which may overwrite the title set just
            // before it.
            override fun onPageSelected(position: Int) {
                downloadImage()
                if (appDataBase!!.favoriteImages()
                        .getFavoriteImage(imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id!!)
                ) {
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)
                } else {
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon)
                }
                // Saves the visible index under "swipePosition" in shared preferences on every
                // selection.
                SharedPreferenceUtility.getInstance(this@ImagesDetailsActivity)
                    .putInt("swipePosition", binding!!.imageDetailsViewPager.currentItem)
                if ("favt" == currentActivity) {
                    binding!!.categoryName.text =
                        appDataBase!!.favoriteImages()
                            .getTittleName(imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id!!)
                } else {
                    binding!!.categoryName.text =
                        SharedPreferenceUtility.getInstance(this@ImagesDetailsActivity)
                            .getString("categoryName", "")
                }
                // True only for the listed ad positions in "home" mode; it hides the info, footer
                // and back controls for that page.
                var deletedWindow = false

                if ("home" == intent.getStringExtra("activity")!!) {
                    // These pages of the home list are ad pages
                    when (position) {
                        // Worked case: in "home" mode, position 19 sets the ads label and hides
                        // the controls, and swiping on to 20 makes them visible again.
                        10 -> {
                            deletedWindow = true
                        }
                        19 -> {
                            deletedWindow = true
                        }
                        28 -> {
                            deletedWindow = true
                        }
                        39 -> {
                            deletedWindow = true
                        }
                    }
                    if (!deletedWindow) {
                        binding?.categoryName?.text =
                            SharedPreferenceUtility.getInstance(this@ImagesDetailsActivity)
                                .getString("categoryName", "")
                    }
                }
                // Outside "home" mode deletedWindow stays false, so this always takes the visible
                // branch and restores any controls hidden earlier.
                if (deletedWindow) {
                    binding?.categoryName?.text = resources.getText(R.string.label_ads)
                    binding?.info?.visibility = View.INVISIBLE
                    binding?.linearFooter?.visibility = View.INVISIBLE
                    binding?.imgBack?.visibility = View.INVISIBLE

                } else {
                    binding?.info?.visibility = View.VISIBLE
                    binding?.linearFooter?.visibility = View.VISIBLE
                    binding?.imgBack?.visibility = View.VISIBLE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Inner class so its handlers can reach the binding, adapter and database; the layout binds it
     * as its listener in onCreate.
     */
    inner class ClickHandler {
        fun onBackClicked() {
            onBackPressed()
        }

        /**
         * Toggles the current image in the favorites table; an empty image id does nothing.
         */
        fun onFavoritesClicked() {

            if (imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id!!.isNotEmpty()) {
                if (!appDataBase!!.favoriteImages().getFavoriteImage(
                        imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id!!
                    )
                ) {
                    // The new row uses id 0, the current item's id, title and URL, the category
                    // name from preferences and the current time in milliseconds.
                    appDataBase!!.favoriteImages()
                        .insert(
                            ImagesDetails(
                                0,
                                imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id,
                                imagesList!![binding!!.imageDetailsViewPager.currentItem].image_title,
                                imagesList!![binding!!.imageDetailsViewPager.currentItem].image_url,
                                SharedPreferenceUtility.getInstance(this@ImagesDetailsActivity)
                                    .getString(
                                        "categoryName", ""
                                    ),
                                System.currentTimeMillis()
                            )
                        )
                    binding!!.imageFavorites.setImageResource(R.drawable.favorite_icon_selected)

                    Utility.showToast(
                        this@ImagesDetailsActivity,
                        resources.getString(R.string.message_added_to_favourites)
                    )
                } else {
                    // Removal path: deletes by image id and shows a confirmation toast; in "favt"
                    // mode the pager is rebuilt instead of just resetting the icon.
                    appDataBase!!.favoriteImages()
                        .deleteSingleData(imagesList!![binding!!.imageDetailsViewPager.currentItem].image_id!!)
                    if ("home" == intent.getStringExtra("activity")!!) {
                        binding!!.imageFavorites.setImageResource(
                            R.drawable.favorite_icon
                        )
                    }
                    Utility.showToast(
                        this@ImagesDetailsActivity,
                        resources.getString(R.string.message_removed_from_favourites)
                    )
                    // The pager must be rebuilt from the table so the removed image leaves the
                    // list. For example, removing item 3 of 5 leaves 4 items, and reselecting
                    // index 3 shows the image that followed it.
                    if ("favt" == intent.getStringExtra("activity")!!) {
                        // The index is captured before the adapter is replaced, because setting a
                        // new adapter moves the pager back to its first page.
                        val imageposition = binding?.imageDetailsViewPager?.currentItem!!
                        imagesList!!.clear()
                        imagesList = appDataBase!!.favoriteImages()
                            .getFavoriteImages() as ArrayList<ImagesDetails>
                        imagesDetailsAdapter = ImagesDetailsAdapter(
                            this@ImagesDetailsActivity, imagesList!!,
                            this@ImagesDetailsActivity, intent.getStringExtra("activity")!!
                        )
                        binding?.imageDetailsViewPager?.adapter = imagesDetailsAdapter
                        if (imageposition > 0) {
                            binding?.imageDetailsViewPager?.setCurrentItem(imageposition, true)
                        }
                        // When the last favorite has been removed the list is empty, so the screen
                        // closes.
                        if (imagesList!!.size == 0) {
                            onBackPressed()
                        }
                    }
                }
            }
        }

        /**
         * Snapshots the visible image view and shares it as a JPEG. Only on API levels from M up
         * to but not including R is the storage permission checked at runtime; on other levels the
         * share goes straight ahead.
         */
        fun onShareClicked() {
            val imageMolecule: Bitmap?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (ActivityCompat.checkSelfPermission(
                        this@ImagesDetailsActivity,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // When the system advises explaining the permission, the dialog's allow button
                    // opens this app's settings page rather than asking again, so the user grants
                    // it there and taps share again.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this@ImagesDetailsActivity,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        AlertDialog.Builder(
                            this@ImagesDetailsActivity,
                            android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT
                        )
                            .setTitle("Info")
                            .setMessage("Please grant the storage permission to proceed...")
                            .setPositiveButton(
                                R.string.label_allow,
                                DialogInterface.OnClickListener { dialog: DialogInterface,
                                                                  which: Int ->
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri = Uri.fromParts(
                                        "package",
                                        this@ImagesDetailsActivity.packageName, null
                                    )
                                    intent.data = uri
                                    this@ImagesDetailsActivity.startActivity(intent)
                                })
                            .show()
                    } else if (ContextCompat.checkSelfPermission(
                            this@ImagesDetailsActivity,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        imageMolecule = getImageFromView(
                            imagesDetailsAdapter!!.getImageView(binding?.imageDetailsViewPager?.currentItem!!)
                        )
                        shareImage(imageMolecule)
                    } else {
                        // Asks for the permission with request code 1000; the share itself does
                        // not happen in this call.
                        ActivityCompat.requestPermissions(
                            this@ImagesDetailsActivity,
                            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 1000
                        )
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(
                            this@ImagesDetailsActivity,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        imageMolecule = getImageFromView(
                            imagesDetailsAdapter!!.getImageView(binding?.imageDetailsViewPager?.currentItem!!)
                        )
                        shareImage(imageMolecule)
                    } else {
                        ActivityCompat.requestPermissions(
                            this@ImagesDetailsActivity,
                            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 1000
                        )
                    }
                }
            } else {
                imageMolecule = getImageFromView(
                    imagesDetailsAdapter!!.getImageView(binding?.imageDetailsViewPager?.currentItem!!)
                )
                shareImage(imageMolecule)
            }
        }


        /**
         * Shows a dialog that cannot be dismissed by back or outside taps, so one of its two
         * buttons must be chosen.
         */
        fun onInfoClicked() {
            val builder = AlertDialog.Builder(this@ImagesDetailsActivity)
            builder.setTitle(resources.getString(R.string.ownership))
            builder.setMessage(resources.getString(R.string.copy_right_description))

            builder.setPositiveButton("Cancel") { _, _ ->
            }
            // "Claim" runs Utility.initShareIntent with "Report" and then sends a report for the
            // current image's id through setReport.
            builder.setNegativeButton("Claim") { dialog, which ->
                Utility.initShareIntent(this@ImagesDetailsActivity,"Report")
                setReport(
                    imagesDetailsAdapter?.getImageId(binding?.imageDetailsViewPager?.currentItem!!)!!
                )
            }
            val alertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.show()
        }

        /**
         * Same permission flow as onShareClicked, but the bitmap is captured before any permission
         * check, and a granted path writes it to public storage instead of sharing it.
         */
        fun onDownloadClicked() {
            val imageMolecule: Bitmap = getImageFromView(
                imagesDetailsAdapter!!.getImageView(binding?.imageDetailsViewPager?.currentItem!!)
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (ActivityCompat.checkSelfPermission(
                        this@ImagesDetailsActivity,
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            this@ImagesDetailsActivity,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        AlertDialog.Builder(
                            this@ImagesDetailsActivity,
                            android.app.AlertDialog.THEME_DEVICE_DEFAULT_LIGHT
                        )
                            .setTitle("Info")
                            .setMessage("Please grant the storage permission to proceed...")
                            .setPositiveButton(
                                R.string.label_allow,
                                DialogInterface.OnClickListener { dialog: DialogInterface,
                                                                  which: Int ->
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri = Uri.fromParts(
                                        "package",
                                        this@ImagesDetailsActivity.packageName, null
                                    )
                                    intent.data = uri
                                    this@ImagesDetailsActivity.startActivity(intent)
                                })
                            .show()
                    } else if (ContextCompat.checkSelfPermission(
                            this@ImagesDetailsActivity,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        downloadImage(imageMolecule)
                    } else {
                        ActivityCompat.requestPermissions(
                            this@ImagesDetailsActivity,
                            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 1000
                        )
                    }
                } else {
                    if (ContextCompat.checkSelfPermission(
                            this@ImagesDetailsActivity,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        downloadImage(imageMolecule)
                    } else {
                        ActivityCompat.requestPermissions(
                            this@ImagesDetailsActivity,
                            arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), 1000
                        )
                    }
                }

            } else {
                downloadImage(imageMolecule)
            }
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of the same size; a 1080x1920 view needs
     * 1080*1920*4 = 8,294,400 bytes. A null view, or one with zero width or height (not yet laid
     * out), makes this throw.
     */
    private fun getImageFromView(molecule: View?): Bitmap {
        val imView = Bitmap.createBitmap(
            molecule!!.width, molecule.height,
            Bitmap.Config.ARGB_8888
        )
        val c = Canvas(imView)
        val drawable = molecule.background
        // The view's own background is painted first, or white when it has none, so transparent
        // areas do not come out black once the bitmap is compressed to JPEG, which has no alpha
        // channel.
        if (drawable != null)
            drawable.draw(c)
        else
            c.drawColor(Color.WHITE)
        molecule.draw(c)
        return imView
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the app's external cache, names it with the
     * current time in milliseconds so each share gets a new file, and opens a chooser for
     * ACTION_SEND.
     */
    private fun shareImage(imageMolecule: Bitmap?) {
        try {
            val file = File(this.externalCacheDir, "" + System.currentTimeMillis() + ".jpg")
            FileOutputStream(file).use { fOut ->
                imageMolecule!!.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
            }
            // Makes the cache file readable by all apps and adds the read-grant flag, so the
            // receiving app can open the stream given in EXTRA_STREAM.
            file.setReadable(true, false)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/jpeg"
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.putExtra(Intent.EXTRA_STREAM, Utility.fromFile(this, file,intent))
            startActivity(Intent.createChooser(intent, "choose one"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves the bitmap as <imageId>.jpg in the same folder that folderpath builds. Saving the same
     * image again overwrites the earlier file.
     */
    private fun downloadImage(imageMolecule: Bitmap?) {
        try {

            val folder =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator +
                        this.resources.getString(R.string.app_name).replace(" ", "") +
                        File.separator + "Images"

            val filePath = File(folder)
            Log.d("DetailMageActivity", "FolderPath =" + filePath)

            // mkdirs creates missing parent folders too; its result is not checked, so a failure
            // shows up later as an exception when the stream opens.
            if (!filePath.exists()) {
                filePath.mkdirs()
            }
            val imgFile: File = File(
                filePath,
                imagesDetailsAdapter?.getImageId(binding?.imageDetailsViewPager?.currentItem!!)!! + ".jpg"
            )
            FileOutputStream(imgFile).use { fOut ->
                imageMolecule!!.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.flush()
            }

            Toast.makeText(
                this,
                resources.getString(R.string.msg_image_downloaded_share),
                Toast.LENGTH_SHORT
            ).show()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val mediaScanIntent =
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                mediaScanIntent.data = Uri.parse("file://$imgFile")
                this.sendBroadcast(mediaScanIntent)
            } else {
                this.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.parse("file://$imgFile")
                    )
                )
            }

            // Switches the icon to the downloaded state at once, matching what downloadImage()
            // would now find on disk.
            Glide.with(this).load(R.drawable.after_downloaded_icon)
                .placeholder(R.drawable.after_downloaded_icon).into(
                binding?.imageDownload!!
            )

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Utility.showToast(this, "Unable to save the image")
        }
    }

    /**
     * Chooses the download icon for the current page by checking whether folderpath's file exists,
     * so an image saved in an earlier session still shows as downloaded.
     */
    fun downloadImage() {
        if (folderpath().exists()) {
            Glide.with(this).load(R.drawable.after_downloaded_icon)
                .placeholder(R.drawable.after_downloaded_icon).into(
                binding?.imageDownload!!
            )
        } else {

            Glide.with(this).load(R.drawable.download_icon)
                .placeholder(R.drawable.download_icon).into(
                binding?.imageDownload!!
            )
        }
    }

    /**
     * Opens a blocking HTTP connection and decodes the body into a Bitmap. On Android it must run
     * off the main thread, or the platform throws NetworkOnMainThreadException. It returns null on
     * IOException, and also when the bytes cannot be decoded.
     */
    fun getBitmapFromURL(src: String?): Bitmap? {
        return try {
            val url = URL(src)
            val connection: HttpURLConnection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val input: InputStream = connection.inputStream
            val myBitmap: Bitmap? = BitmapFactory.decodeStream(input)
            myBitmap
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Builds the expected save path without touching the disk: with an app name of "My App" and
     * image id "42" it gives <Pictures>/MyApp/Images/42.jpg.
     */
    fun folderpath(): File {
        val folder =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + File.separator +
                    this.resources.getString(R.string.app_name).replace(" ", "") + File.separator + "Images"
        val filePath = File(folder)
        val imgFile: File = File(
            filePath,
            imagesDetailsAdapter?.getImageId(binding?.imageDetailsViewPager?.currentItem!!)!! + ".jpg"
        )
        return imgFile
    }

    override fun onImagePosition(postion: Int?) {
    }


    /**
     * Sends an async report with the device id, the image id and the fixed type strings "Images"
     * and "Report". Only a non-200 response tells the user anything.
     */
    private fun setReport(imageID: String) {
        var retrofit: Call<Reportclim>?
        try {
            retrofit = repoertViewModel!!.reportContent(
                Utility.GetDevice_UDID(this)!!,
                imageID,
                "Images",
                "Report"
            )

            // enqueue returns at once, so the try/catch around it only covers building the call
            // and the device-id lookup; network errors arrive in onFailure, which ignores them.
            retrofit!!.enqueue(object : Callback<Reportclim?> {
                override fun onResponse(call: Call<Reportclim?>, response: Response<Reportclim?>) {
                    if (response.code() != 200) {
                        Utility.showToast(
                            this@ImagesDetailsActivity,
                            resources.getString(R.string.service_not_avaiable)
                        )
                    }
                }
                override fun onFailure(call: Call<Reportclim?>, t: Throwable) {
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

}
