/*
 * Shows a dialog that pages through one of two lists in a ViewPager, picked by the "stickers_show"
 * argument. The value 1 shows app entries that open their store listing, and any other value shows
 * stickers that can be downloaded and shared. onViewCreated reads the arguments, builds the
 * matching adapter, jumps to the requested page and installs the page listener. The download icon
 * is a check mark only when a JPEG named from the title and the current image id already exists
 * under the public Pictures folder. Every button reaches this code through ClickHandler, which
 * uses the ViewPager's current item to pick the image or app.
 */
package com.veltevo.genevabible1599.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.DetailedMoreAppsAdapter
import com.veltevo.genevabible1599.adapter.DetailedStickersAdapter
import com.veltevo.genevabible1599.databinding.ActivityDetailStickerBinding
import com.veltevo.genevabible1599.model.StickersData
import com.veltevo.genevabible1599.model.StickersSubCategory
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility

import java.io.File
import java.io.FileOutputStream

/**
 * The dialog's layout is data-bound, so the buttons call ClickHandler methods rather than
 * listeners set in code.
 */
class DetailsStickersDialogFragment : DialogFragment() {
    private var detailedStickersAdapter: DetailedStickersAdapter? = null
    private var detailedMoreAppsAdapter: DetailedMoreAppsAdapter? = null
    private lateinit var binding: ActivityDetailStickerBinding

    /**
     * 1 selects the app-list mode. Bundle.getInt returns 0 for a missing key, so a missing
     * argument gives sticker mode.
     */
    private var stickersShow: Int? = 1
    /**
     * Page count supplied by the caller. It only drives the arrow visibility in onPageScrolled;
     * onNextClicked uses the adapter's count instead.
     */
    var array_length: Int = 1
    private var identifier: String? = null
    /**
     * Only one of imageList and moreAppList is filled, depending on stickersShow; the other stays
     * null.
     */
    private var imageList: ArrayList<StickersSubCategory>? = null
    private var moreAppList: ArrayList<StickersData>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ActivityDetailStickerBinding.inflate(
            inflater, container, false
        )
        // Clears the dialog window's default background so that only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before any data is loaded so the layout's click bindings reach ClickHandler.
        binding.listener = ClickHandler()

        val position: Int = requireArguments().getInt("position")
        array_length = requireArguments().getInt("array_length")
        identifier = requireArguments().getString("identifier")
        stickersShow = requireArguments().getInt("stickers_show")
        val identifierSubTittle = requireArguments().getString("identifier_sub_tittle")
        val identifierTittle = requireArguments().getString("identifier_tittle")

        binding.txtTittle.text = identifierTittle
        binding.txtTittleDesc.text = identifierSubTittle

        println("identifier Dialog = $identifier array_length = " + array_length)
        // Sticker mode. It needs the "sticker_list" argument; without it imageList!! throws.
        if (stickersShow == null || stickersShow != 1) {
            // The banner is added only when the device is online and the stored
            // "enable_google_ads" flag is exactly "1". imgAds is hidden in sticker mode either
            // way.
            if (Utility.isOnline(requireActivity())) {
                if (SharedPreferenceUtility.getInstance(requireActivity())
                        .getString("enable_google_ads", "") == "1"
                ) {
                    BannerAdds(binding, activity)
                }
            }
            binding.imgAds.visibility = View.GONE

            imageList =
                requireArguments().getParcelableArrayList<StickersSubCategory>("sticker_list")
            detailedStickersAdapter = DetailedStickersAdapter(
                requireActivity(),
                imageList!!,
                identifier
            )
            binding.viewPager.adapter = detailedStickersAdapter
        } else {
            // App-list mode. The same "sticker_list" key is read, but as StickersData entries.
            binding.imgAds.visibility = View.VISIBLE

            moreAppList =
                requireArguments().getParcelableArrayList<StickersData>("sticker_list")
            detailedMoreAppsAdapter = DetailedMoreAppsAdapter(
                requireActivity(),
                moreAppList!!,
                identifier
            )
            binding.viewPager.adapter = detailedMoreAppsAdapter
        }
        // Runs before the listener is registered, so the first icon check in
        // ViewPagerPageChangeListener reads this position as the current item.
        binding.viewPager.setCurrentItem(position, true)

        ViewPagerPageChangeListener()


    }

    /**
     * Sets the download icon once for the current page, then registers a listener that keeps the
     * icon and arrows in step while paging. setOnPageChangeListener replaces any listener
     * registered earlier instead of adding another.
     */
    fun ViewPagerPageChangeListener() {
        if (folderpath().exists()) {
            Glide.with(requireActivity()).load(R.drawable.ic_baseline_check_24)
                .placeholder(R.drawable.ic_baseline_check_24)
                .into(binding.imgDownload)
        } else {
            Glide.with(requireActivity()).load(R.drawable.ic_status_download)
                .placeholder(R.drawable.ic_status_download)
                .into(binding.imgDownload)
        }

        binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            // The work is done on every scroll callback rather than in onPageSelected. The icon
            // and arrows therefore refresh all through a swipe, and the file check runs each time.
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                println("position = $position array_length = " + array_length)
                if (folderpath().exists()) {
                    Glide.with(requireActivity()).load(R.drawable.ic_baseline_check_24)
                        .placeholder(R.drawable.ic_baseline_check_24)
                        .into(binding.imgDownload)
                } else {
                    Glide.with(requireActivity()).load(R.drawable.ic_status_download)
                        .placeholder(R.drawable.ic_status_download)
                        .into(binding.imgDownload)
                }
                // With array_length 5 the last index is 4. Position 0 shows only the next arrow,
                // position 4 only the previous arrow, and positions 1 to 3 show both.
                val arrayLength1: Int = array_length - 1
                if (position == 0) {
                    binding.imgNext.visibility = View.VISIBLE
                    binding.imgPrevious.visibility = View.INVISIBLE
                } else if (position == arrayLength1) {
                    binding.imgPrevious.visibility = View.VISIBLE
                    binding.imgNext.visibility = View.INVISIBLE
                } else {
                    binding.imgPrevious.visibility = View.VISIBLE
                    binding.imgNext.visibility = View.VISIBLE
                }
            }

            override fun onPageSelected(position: Int) {

            }
        })
    }

    /**
     * Draws the view at its current laid-out size into a new ARGB bitmap. A view that has not been
     * laid out has zero width or height, and Bitmap.createBitmap throws for that.
     */
    private fun getImageFromView(v: View): Bitmap {
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val bgDrawable = v.background
        if (bgDrawable != null) {
            bgDrawable!!.draw(canvas)
        } else {
            // JPEG has no alpha channel, so a white fill stops transparent areas from turning
            // black in the saved or shared file.
            canvas.drawColor(Color.WHITE)
        }
        v.draw(canvas)
        return bitmap
    }

    /**
     * Names the file after the current sticker's image_file and writes it into the external cache
     * dir. It then sends it through a chooser with a URI from Utility.fromFile. Any exception,
     * including one from a null imageList, ends in the error toast.
     */
    private fun shareImage(bitmap: Bitmap) {
        try {
            val cachePath = requireActivity().externalCacheDir

            val uri: Uri?

            val filename =
                Utility.getFilename(imageList!![binding.viewPager.currentItem].image_file!!)!!
            val file = File(cachePath, filename)

            // A cached file with the same name is reused as it is, so sharing the same sticker
            // again skips compressing.
            if (!file.exists()) {
                val stream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
            }

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/jpeg"


            // Lets the app chosen in the chooser read the URI placed in EXTRA_STREAM.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

            uri = Utility.fromFile(requireActivity(), file, intent)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(intent, "choose one"))

        } catch (e: Exception) {
            e.printStackTrace()
            activity?.let {
                Toast.makeText(it, "Unable to share the image", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds Pictures/<app_name>/Stickers/<title without spaces><image id>jpg, with "webp", "jpg"
     * and "png" stripped from the id. Example: title "Daily Verse" and id "rose.webp" give
     * "DailyVerserose.jpg". The path only says where the file would be; nothing is created here.
     */
    fun folderpath(): File {
        val folderPath: String =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() + File.separator + resources.getString(R.string.app_name) +
                    File.separator + "Stickers"

        val folderPath1: File = File(folderPath)
        // In app-list mode detailedStickersAdapter is null, so imageId is null and orEmpty leaves
        // just the title plus "jpg".
        val imageId = detailedStickersAdapter?.getImageId(binding.viewPager.currentItem)

        val filePath =
            File(
                folderPath1,
                (binding.txtTittle.text.toString().replace(" ", "") + imageId.orEmpty()
                    .replace("webp", "")
                    .replace("jpg", "")
                    .replace("png", "") + "jpg")
            )

        println("filePath $filePath")
        return filePath
    }

    /**
     * Saves the rendered sticker as a quality-100 JPEG when folderpath() does not exist yet. If
     * the file exists, it shows a toast and shares the image instead. Both paths end by asking for
     * a media scan and setting the check icon. The name built here must match folderpath(), or the
     * existence check and the written file drift apart.
     */
    private fun downloadImage(bitmap: Bitmap) {
        try {
            if (!folderpath().exists()) {
                val folderPath: String =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        .toString() + File.separator + resources.getString(R.string.app_name) +
                            File.separator + "Stickers"

                val folderPath1: File = File(folderPath)
                Log.d("DetailMageActivity", "FolderPath =$folderPath1")
                if (!folderPath1.exists()) {
                    // If the folder cannot be created, the FileOutputStream below throws and the
                    // catch shows an error toast.
                    folderPath1.mkdirs()
                }
                val imageId = detailedStickersAdapter?.getImageId(binding.viewPager.currentItem)
                // Same naming as folderpath(), but imageId!! throws when there is no sticker
                // adapter. The catch below turns that into the error toast.
                val file =
                    File(folderPath1,
                        binding.txtTittle.text.toString().replace(" ", "") + imageId!!
                            .replace("webp", "")
                            .replace("jpg", "")
                            .replace("png", "") + "jpg")


                val stream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
                stream.close()
                Toast.makeText(
                    requireActivity(),
                    resources.getString(R.string.msg_image_downloaded_share),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    requireActivity(),
                    resources.getString(R.string.msg_image_already_downloaded_share),
                    Toast.LENGTH_SHORT
                ).show()

                // Renders a fresh bitmap from the page's view; this local shadows the bitmap
                // parameter, which is used only when writing a new file.
                val getImageView = detailedStickersAdapter?.getImageView(binding.viewPager.currentItem)
                val bitmap = getImageFromView(getImageView!!)
                shareImage(bitmap)
            }
            // Ask the media scanner to index the saved image
            requireActivity().sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.parse("file://" + folderpath())
                )
            )
            // Reached after either branch, so the icon shows saved even when the image was only
            // shared.
            Glide.with(requireActivity()).load(R.drawable.ic_baseline_check_24)
                .placeholder(R.drawable.ic_baseline_check_24)
                .into(binding.imgDownload)
        } catch (e: Exception) {
            // Failures are logged and the user is shown an error message.
            e.printStackTrace()
            activity?.let {
                Toast.makeText(it, "Unable to save the image", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Inner class so the click methods can read binding, the adapters and the lists of the
     * enclosing dialog.
     */
    inner class ClickHandler() {
        fun onBackClicked() {
            dialog!!.dismiss()
        }

        /**
         * In sticker mode it renders the current page before any permission check and saves it,
         * subject to the storage permission. In app-list mode it opens the store link of the
         * current entry instead.
         */
        fun onDownloadClicked() {
            var bitmap: Bitmap
            if (stickersShow == null || stickersShow != 1) {
                val currentItem = detailedStickersAdapter?.getImageView(binding.viewPager.currentItem)
                bitmap = getImageFromView(currentItem!!)
                // Runtime storage permission applies from API 23 to 29. Below that the manifest
                // grant is enough, and from API 30 the app saves its own pictures without it, so
                // the image is saved directly.
                if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    if (ActivityCompat.checkSelfPermission(
                            requireActivity(),
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_DENIED
                    ) {
                        // True after an earlier denial. The dialog then sends the user to the
                        // app's settings screen instead of asking again, and it has no cancel
                        // button.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                requireActivity(),
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                        ) {
                            AlertDialog.Builder(requireActivity(),
                                5).setTitle("Info")
                                .setMessage("Please grant the storage permission to proceed...")
                                .setPositiveButton(R.string.label_allow) { dialog, which ->
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    intent.data = Uri.fromParts("package",
                                        requireActivity().packageName,
                                        null)
                                    startActivity(intent)
                                }
                                .show()
                        } else {
                            // Re-checks the grant, which the outer condition has already found
                            // denied. So on this path the result is normally the permission
                            // request below.
                            if (ActivityCompat.checkSelfPermission(
                                    requireActivity(),
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                downloadImage(bitmap)
                            } else {
                                // The result goes to the hosting activity, not to this fragment,
                                // so the save does not continue here after a grant; the user has
                                // to tap download again.
                                ActivityCompat.requestPermissions(
                                    requireActivity(),
                                    arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    1000
                                )
                            }
                        }
                    } else {
                        // Reached when the first check did not return PERMISSION_DENIED, so the
                        // image is normally saved here.
                        if (ActivityCompat.checkSelfPermission(
                                requireActivity(),
                                android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            downloadImage(bitmap)
                        } else {
                            ActivityCompat.requestPermissions(
                                requireActivity(),
                                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                1000
                            )
                        }
                    }
                } else {
                    downloadImage(bitmap)
                }
            } else {
                println("Current postion =  " + binding.viewPager.currentItem)
                // moreAppList is indexed by the ViewPager's current item, so the adapter's order
                // must match the list passed in the arguments.
                launchPlayStoreWithUri(moreAppList!![binding.viewPager.currentItem].appurl)

            }
        }

        fun onShareClicked() {
            val currentItem = detailedStickersAdapter?.getImageView(binding.viewPager.currentItem)
            val bitmap = getImageFromView(currentItem!!)
            shareImage(bitmap)
        }

        /**
         * Does nothing on the first page; otherwise moves back one page.
         */
        fun onPreviousClicked() {
            if (binding.viewPager.currentItem == 0) {
            } else {
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
            }
        }

        fun onNextClicked() {
            // Stops at the adapter's last page. A null adapter gives a null count, so the
            // comparison is false and the pager is asked to advance.
            if ((binding.viewPager.currentItem + 1) == binding.viewPager.adapter?.count) {
            } else {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }
    }

    /**
     * Limits the view intent to the Play Store package. When that app is missing, startActivity
     * throws ActivityNotFoundException and a long toast explains it.
     */
    private fun launchPlayStoreWithUri(uriString: String?) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(uriString)
        )
        intent.setPackage("com.android.vending")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity,
                R.string.cannot_find_play_store,
                Toast.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Creates a standard banner AdView, picks its unit id and adds it to the layout's adView
     * container before loading a request. The Context parameter is not read; requireActivity() is
     * used throughout.
     */
    fun BannerAdds(binding: ActivityDetailStickerBinding?, activity: Context?) {
        // Initialize the MobileAds
        MobileAds.initialize(requireActivity()) { }

        println("BannerAdds")
        val adView = AdView(requireActivity())
        adView.setAdSize(AdSize.BANNER)
        // In live mode the stored "adBannerGoogle" id is used unless it is null, empty or the
        // literal text "null". For example, a stored "null" falls through to the live id from
        // resources. Non-live builds always use banner_ads_id.
        if (Utility.live) {
            if (SharedPreferenceUtility.getInstance(requireActivity())
                    .getString("adBannerGoogle", "").isNullOrEmpty() ||
                SharedPreferenceUtility.getInstance(requireActivity())
                    .getString("adBannerGoogle", "") == ""
            ) {
                println("BannerAdds Live")
                adView.setAdUnitId(resources.getString(R.string.banner_ads_live_id))
            } else if (SharedPreferenceUtility.getInstance(requireActivity())
                    .getString("adBannerGoogle", "") != "null"
            ) {
                adView.setAdUnitId(
                    SharedPreferenceUtility.getInstance(requireActivity())
                        .getString("adBannerGoogle", "")!!)
            } else {
                println("BannerAdds Live")
                adView.setAdUnitId(resources.getString(R.string.banner_ads_live_id))
            }
        } else {
            adView.setAdUnitId(resources.getString(R.string.banner_ads_id))
        }
        // The ad view is only added when the binding and its container are non-null, but loadAd
        // below still runs either way.
        binding?.adView?.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

}
