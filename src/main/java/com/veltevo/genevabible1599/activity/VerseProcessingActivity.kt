/*
 * Lets the user place a Bible verse and its book name over a background image, restyle the text,
 * run GPU image filters on the background, and then save the composed picture to the public
 * Pictures folder or share it. onCreate reads the image from the "verseEditorImageUrl" extra,
 * shows it, applies the shared typeface and, when online, fills a wallpaper grid. From then on,
 * control arrives through the ClickHandler bound to the layout and through the adapter callback
 * interfaces this class implements (onImages, onFontStyleSelected, onHighlightClicked,
 * onFilterSelected). Those callbacks share mutable state: textAlpha and imageUrl here, plus the
 * companion values blackWhite, selectedPosition, tempImageFilterURl and FONT_TYPE_FACE. Saving and
 * sharing both render a view into a bitmap through getImageFromView, so the output is what is on
 * screen at the moment of capture.
 */
package com.veltevo.genevabible1599.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.ImageFiltersAdapter
import com.veltevo.genevabible1599.adapter.VerseEditorAdapter
import com.veltevo.genevabible1599.adapter.VerseEditorHighlightAdapter
import com.veltevo.genevabible1599.databinding.ActivityVerseProcessingBinding
import com.veltevo.genevabible1599.entity.WallpaperDetails
import com.veltevo.genevabible1599.interfaces.FontStyle
import com.veltevo.genevabible1599.interfaces.ImageFilterListener
import com.veltevo.genevabible1599.interfaces.VerseHighlight
import com.veltevo.genevabible1599.interfaces.VerseImagePosition
import com.veltevo.genevabible1599.model.ImageFilter
import com.veltevo.genevabible1599.model.WallpaperEntity
import com.veltevo.genevabible1599.utils.Constants.Companion.BOOK_NAME
import com.veltevo.genevabible1599.utils.Constants.Companion.CATEGORY_ID
import com.veltevo.genevabible1599.utils.Constants.Companion.FONT_TYPE_FACE
import com.veltevo.genevabible1599.utils.Constants.Companion.VERSE_CONTENT
import com.veltevo.genevabible1599.utils.Constants.Companion.blackWhite
import com.veltevo.genevabible1599.utils.Constants.Companion.selectedPosition
import com.veltevo.genevabible1599.utils.Constants.Companion.tempImageFilterURl
import com.veltevo.genevabible1599.utils.LoadingDialog
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.utils.Utility.Companion.fromFile
import com.veltevo.genevabible1599.utils.Utility.Companion.isOnline
import com.veltevo.genevabible1599.utils.Utility.Companion.setStatusBarColor
import com.veltevo.genevabible1599.utils.Utility.Companion.setToolBarColor
import com.veltevo.genevabible1599.utils.Utility.Companion.verseEditorFontStyle
import com.veltevo.genevabible1599.utils.displayToast
import com.veltevo.genevabible1599.utils.show
import com.veltevo.genevabible1599.view.CustomTextView
import com.veltevo.genevabible1599.viewmodel.CategoryDetailsViewModel
import com.veltevo.genevabible1599.viewmodel.EditImageViewModel
import com.veltevo.genevabible1599.viewmodel.TitleViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import jp.co.cyberagent.android.gpuimage.GPUImage

import org.koin.androidx.viewmodel.ext.android.viewModel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as the callback target for four adapter interfaces, so every adapter in this screen talks
 * back through methods on the activity itself rather than through separate listener objects.
 */
class VerseProcessingActivity : AppCompatActivity(), VerseImagePosition, FontStyle, VerseHighlight,
        ImageFilterListener {

    /**
     * Assigned first thing in onCreate; every handler and callback reads it, so none of them can
     * run before setContentView has completed.
     */
    lateinit var binding: ActivityVerseProcessingBinding
    /**
     * Only created after a successful wallpaper response; when offline or when the list is empty
     * it stays null and no image grid is shown.
     */
    private var verseEditorAdapter: VerseEditorAdapter? = null
    /**
     * Created afresh each time onVerseEditorColor runs; onBlackColor and onWhiteColor dereference
     * it with !!, so they depend on the colour panel having been opened at least once.
     */
    private var verseHighlightAdapter: VerseEditorHighlightAdapter? = null
    private var titleViewModel: TitleViewModel? = null
    private var categoryDetailsViewModel: CategoryDetailsViewModel? = null
    private val viewModel by viewModel<EditImageViewModel>()
    /**
     * Assigned in setupObservers; onFilterSelected reads it, so filter callbacks only work once
     * the filter panel has been set up.
     */
    lateinit var gpuImage: GPUImage
    /**
     * Snapshot of the preview taken when the filter pipeline is built; it is handed to GPUImage
     * once, so each selected filter replaces the previous one on this same base instead of
     * stacking on it.
     */
    private lateinit var originalBitmap: Bitmap
    /**
     * Observed in setupObservers, so assigning a value here repaints imagePreview.
     */
    private val filteredBitmap: MutableLiveData<Bitmap> = MutableLiveData()

    /**
     * Text alpha from 0 to 255, written by the contrast bar and re-applied by onHighlightClicked
     * so that a newly picked colour keeps the chosen transparency. The contrast bar's range is 50
     * to 250, so the starting value of 255 shows as 250 on that bar.
     */
    var textAlpha = 255
    /**
     * Stays true until setupObservers first runs; onVerseEditorFilter checks it so the filter
     * pipeline is built on the first visit to the panel and not again for the same image.
     */
    var onTimeFilter = true

    /**
     * Backs the wallpaper grid. Index 0 is the empty placeholder and the server images follow it,
     * so grid positions map one-to-one onto this list in onImages.
     */
    val temparray = ArrayList<WallpaperDetails>()
    /**
     * Source of the current background; onVerseEditorFilter compares it with tempImageFilterURl to
     * decide whether the filter base must be rebuilt.
     */
    var imageUrl = ""


    /**
     * Sets up the binding before anything else, because the view models, the text and the image
     * steps all write into bound views.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verse_processing)
        binding.setListener(ClickHandler())
        titleViewModel = ViewModelProvider(this).get(TitleViewModel::class.java)
        categoryDetailsViewModel = ViewModelProvider(this).get(CategoryDetailsViewModel::class.java)

        binding.verseContent.text = VERSE_CONTENT
        binding.bookName.text = BOOK_NAME

        val toolBar = binding.toolBar
        setToolBarColor(this, toolBar)
        setStatusBarColor(this)
        // The extra is mandatory: with !!, starting this activity without "verseEditorImageUrl"
        // throws here.
        imageUrl = intent.getStringExtra("verseEditorImageUrl")!!

        // Glide and uriToBitmap below both write to imagePreview. For URIs the content resolver
        // cannot open, only the Glide load shows anything.
        Glide.with(binding.imagePreview)
                .load(intent!!.getStringExtra("verseEditorImageUrl"))
                .into(binding.imagePreview)

        val string = intent.getStringExtra("verseEditorImageUrl")
        val selectedFileUri = string!!.toUri()
        uriToBitmap(selectedFileUri)

        refreshTypeFace()

        // The image tab starts tinted with the stored theme colour (default "#3366CC") because the
        // image grid is the panel visible on entry.
        binding.verseEditorImage.setColorFilter(Color.parseColor(SharedPreferenceUtility.getInstance(this).getString("themeColor", "#3366CC")))

        // The wallpaper list is fetched only when online. Otherwise temparray stays empty and
        // verseEditorAdapter stays null.
        if (isOnline(this)) {
            getImagesList(CATEGORY_ID)
        }
    }

    /**
     * Fetches the wallpapers for a category asynchronously with Retrofit and fills the grid on
     * success. The loading dialog is hidden on every exit path: an HTTP error, a completed
     * response and a network failure.
     */
    private fun getImagesList(categoryId: String) {
        val loadingDialog = LoadingDialog(this)
        loadingDialog.showDialog()
        val call: Call<WallpaperEntity> = categoryDetailsViewModel!!.fetchWallpaper(categoryId, "Android", "com.veltevo.genevabible1599", "1.18.4", "0")
        call.enqueue(object : Callback<WallpaperEntity> {
            override fun onResponse(call1: Call<WallpaperEntity>, response: Response<WallpaperEntity>) {

                if (!response.isSuccessful) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.hideDialog()
                    }
                    return
                }

                val wallpaperEntity: WallpaperEntity? = response.body()
                // body() is dereferenced with !!, so a successful response with no body throws.
                // Only a result of "1" with a non-empty img_list populates the grid.
                if (wallpaperEntity!!.result == "1") {
                    if (!wallpaperEntity.data.img_list.isEmpty()) {
                        binding.recyclerView.visibility = View.VISIBLE

                        val layoutManager = GridLayoutManager(this@VerseProcessingActivity, 3)
                        binding.recyclerView.layoutManager = layoutManager
                        // Leading empty entry is the slot that opens the gallery picker
                        temparray.add(WallpaperDetails(wallpaperEntity.data.img_list.size + 1, "", "", "", "", 0))
                        // temparray is appended to and never cleared, so every call adds another
                        // placeholder and another copy of the list.
                        temparray.addAll(wallpaperEntity.data.img_list)
                        // The adapter receives both the combined list, which includes the
                        // placeholder, and the raw server list.
                        verseEditorAdapter = VerseEditorAdapter(this@VerseProcessingActivity, temparray, this@VerseProcessingActivity, false, wallpaperEntity.data.img_list)
                        binding.recyclerView.adapter = verseEditorAdapter
                    }
                }

                if (loadingDialog.isShowing) {
                    loadingDialog.hideDialog()
                }
            }

            override fun onFailure(call: Call<WallpaperEntity>, t: Throwable) {
                if (loadingDialog.isShowing) {
                    loadingDialog.hideDialog()
                }
                Toast.makeText(this@VerseProcessingActivity, "Unable to load images", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * Decodes the image at full resolution through a read-only file descriptor. If the data cannot
     * be decoded, decodeFileDescriptor returns null and the preview is cleared. IO failures such
     * as an unsupported scheme are only printed.
     */
    private fun uriToBitmap(selectedFileUri: Uri) {
        try {
            val parcelFileDescriptor = contentResolver.openFileDescriptor(selectedFileUri, "r")
            val fileDescriptor = parcelFileDescriptor!!.fileDescriptor
            val image = BitmapFactory.decodeFileDescriptor(fileDescriptor)
            binding.imagePreview.setImageBitmap(image)
            parcelFileDescriptor.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Resets the stored "font_type" to 0 after the default back handling, so the value does not
     * carry over from this editing session.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        SharedPreferenceUtility.getInstance(this).putInt("font_type",0)
    }

    /**
     * Handed to the binding as its listener in onCreate; none of its public methods are called
     * from this class itself.
     */
    inner class ClickHandler {
        fun onBack() {
            onBackPressed()
        }

        /**
         * Captures frameLayout before any permission check, so the saved image is the composition
         * at the moment of the tap. The storage permission is checked only on API 23 to 29;
         * outside that range the image is written directly. When the permission is denied, either
         * the rationale dialog sends the user to app settings or a request with code 1000 is made,
         * and onRequestPermissionsResult completes that request.
         */
        fun onSave() {
            val captureView = binding.frameLayout
            val bitmap: Bitmap = getImageFromView(captureView)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                if (ActivityCompat.checkSelfPermission(this@VerseProcessingActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this@VerseProcessingActivity,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        val builder = AlertDialog.Builder(this@VerseProcessingActivity, 5)
                                .setTitle("Info")
                                .setMessage("Please grant the storage permission to proceed...")
                                .setPositiveButton(R.string.label_allow) { dialog, which ->
                                    val intent = Intent()
                                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    val uri = Uri.fromParts("package", packageName, null)
                                    intent.data = uri
                                    startActivity(intent)
                                }
                                .show()
                    } else if (ActivityCompat.checkSelfPermission(this@VerseProcessingActivity,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        downloadImage(bitmap)
                    } else {
                        ActivityCompat.requestPermissions(this@VerseProcessingActivity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                1000)
                    }
                } else if (ActivityCompat.checkSelfPermission(this@VerseProcessingActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    downloadImage(bitmap)
                } else {
                    ActivityCompat.requestPermissions(this@VerseProcessingActivity,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1000)
                }
            } else {
                downloadImage(bitmap)
            }

            // The share sheet opens straight after the save attempt, whatever the state of the
            // permission request.
            shareAsImageDialog()
        }

        /**
         * Shows a bottom sheet that previews the current composition and offers a share action.
         * The dialog is built and shown first, and its child views are looked up afterwards.
         */
        private fun shareAsImageDialog() {
            val dialog = BottomSheetDialog(this@VerseProcessingActivity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.verse_edit_share_as_image)
            dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
            // Avoids showing a dialog window over an activity that is already finishing.
            if (!isFinishing && !dialog.isShowing) {
                dialog.show()
            }
            val bgImage: AppCompatImageView = dialog.findViewById(R.id.bgImage)!!
            val shareTxt: CustomTextView = dialog.findViewById(R.id.share)!!

            val captureView = binding.frameLayout
            val bitmap: Bitmap = getImageFromView(captureView)

            Glide.with(bgImage)
                    .load(bitmap)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(bgImage)

            shareTxt.setOnClickListener {
                // Re-renders the preview ImageView rather than reusing the earlier capture, so the
                // shared image has the ImageView's size and scaling, with its background or white
                // behind it.
                val cropped: Bitmap = getImageFromView(bgImage)
                shareImage(cropped)
            }
        }

        /**
         * Writes a quality-100 JPEG named by the current milliseconds into the external cache,
         * converts it to a shareable URI through Utility.fromFile, and opens a chooser. Any
         * failure is only printed, with no message to the user.
         */
        private fun shareImage(bitmap: Bitmap) {
            val cacheDir = externalCacheDir
            try {
                val file = File(cacheDir, "${System.currentTimeMillis()}" + ".jpg")
                val fileOutputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                fileOutputStream.flush()
                fileOutputStream.close()
                file.setReadable(true, false)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/jpeg"
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.putExtra(Intent.EXTRA_STREAM, fromFile(this@VerseProcessingActivity, file, intent))
                startActivity(Intent.createChooser(intent, "choose one"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Adds 3 px per press while the height is at most 89. For example, 86 goes to 89 and then
         * to 92; the next press only greys the plus icon.
         */
        fun onLineHeightPlus() {
            if (binding.verseContent.lineHeight <= 89) {
                binding.verseContent.lineHeight = binding.verseContent.lineHeight + 3
                binding.imageHeightPlus.setColorFilter(ContextCompat.getColor(this@VerseProcessingActivity, android.R.color.black))
                binding.imageHeightMinus.setColorFilter(ContextCompat.getColor(this@VerseProcessingActivity, android.R.color.black))
                binding.lineHeightMinus.isEnabled = true
                binding.imageHeightMinus.isEnabled = true
            } else {
                binding.imageHeightPlus.setColorFilter(ContextCompat.getColor(this@VerseProcessingActivity, android.R.color.darker_gray))
            }
        }

        @SuppressLint("NotConstructor")
        fun onLineHeightMinus() {
            // Takes 3 px off per press while the height is above 80. For example, 92 steps to 89,
            // 86, 83 and 80, and then only greys the minus icon. In both branches the buttons stay
            // enabled, so the tint alone marks the limit.
            if (binding.verseContent.lineHeight > 80) {
                binding.verseContent.lineHeight = binding.verseContent.lineHeight - 3
                System.out.println("print the line ${binding.verseContent.lineHeight}")
                binding.imageHeightPlus.setColorFilter(ContextCompat.getColor(this@VerseProcessingActivity, android.R.color.black))
                binding.lineHeightPlus.isEnabled = true
                binding.imageHeightPlus.isEnabled = true
                binding.lineHeightMinus.isEnabled = true
                binding.imageHeightMinus.isEnabled = true
            } else {
                System.out.println("print the line height")
                binding.imageHeightMinus.setColorFilter(ContextCompat.getColor(this@VerseProcessingActivity, android.R.color.darker_gray))
                binding.lineHeightMinus.isEnabled = true
                binding.imageHeightMinus.isEnabled = true
            }
        }

        fun onLetterSpacePlus() {
            // Letter spacing is in ems and grows by 0.1f while it is at most 0.4, so the last step
            // can reach about 0.5. Repeated float additions may shift the exact ceiling.
            if (binding.verseContent.letterSpacing <= 0.4f) {
                binding.verseContent.letterSpacing = binding.verseContent.letterSpacing + 0.1f
                binding.imageSpacePlus.setColorFilter(ContextCompat.getColor(this@VerseProcessingActivity, android.R.color.black))
                binding.imageSpaceMinus.setColorFilter(ContextCompat.getColor(this@VerseProcessingActivity, android.R.color.black))
                binding.letterSpaceMinus.isEnabled = true
                binding.imageSpaceMinus.isEnabled = true
            } else {
                binding.imageSpacePlus.setColorFilter(ContextCompat.getColor(this@VerseProcessingActivity, android.R.color.darker_gray))
            }
        }

        fun onLetterSpaceMinus() {
            // Any positive value takes a full 0.1 step down, so a value such as 0.05 would become
            // -0.05. At or below 0, a press only greys the minus icon.
            if (binding.verseContent.letterSpacing > 0) {
                binding.verseContent.letterSpacing = binding.verseContent.letterSpacing - 0.1f
                binding.imageSpacePlus.setColorFilter(ContextCompat.getColor(this@VerseProcessingActivity, android.R.color.black))
                binding.letterSpacePlus.isEnabled = true
                binding.imageSpacePlus.isEnabled = true
                binding.letterSpaceMinus.isEnabled = true
                binding.imageSpaceMinus.isEnabled = true
            } else if (binding.verseContent.letterSpacing <= 0) {
                binding.imageSpaceMinus.setColorFilter(ContextCompat.getColor(this@VerseProcessingActivity, android.R.color.darker_gray))
                binding.letterSpaceMinus.isEnabled = true
                binding.imageSpaceMinus.isEnabled = true
            }
        }

        /**
         * START and END are relative gravities, so under a right-to-left layout these two buttons
         * swap sides. CENTER_VERTICAL keeps the vertical centring that CENTER gives.
         */
        fun onLeftAlign() {
            binding.verseContent.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }

        fun onCentreAlign() {
            binding.verseContent.gravity = Gravity.CENTER
        }

        fun onRightAlign() {
            binding.verseContent.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }

        /**
         * Sets the shared blackWhite flag before updateAdapter so the highlight adapter sees it
         * when it rebinds. Unlike onHighlightClicked, textAlpha is not re-applied, so the text is
         * fully opaque until the contrast bar is next released.
         */
        fun onBlackColor() {
            blackWhite = true
            verseHighlightAdapter!!.updateAdapter()
            binding.verseContent.setTextColor(Color.parseColor("#000000"))
            binding.bookName.setTextColor(Color.parseColor("#000000"))
        }

        fun onWhiteColor() {
            blackWhite = true
            verseHighlightAdapter!!.updateAdapter()
            binding.verseContent.setTextColor(Color.parseColor("#FFFFFF"))
            binding.bookName.setTextColor(Color.parseColor("#FFFFFF"))
        }

        /**
         * Shows the wallpaper grid and hides the other panels. Each tab handler then tints its own
         * tab (white in night mode, theme colour otherwise) and the other four tabs grey (#b2beb5)
         * or black.
         */
        fun onVerseEditorImage() {
            binding.recyclerView.visibility = View.VISIBLE
            binding.verseEditorFonts.visibility = View.GONE
            binding.verseEditorColorLayout.visibility = View.GONE
            binding.verseEditorAlignLayout.visibility = View.GONE
            binding.verseEditorFilterLayout.visibility = View.GONE


            if (SharedPreferenceUtility.getInstance(this@VerseProcessingActivity!!).getBoolean("nightModeOn")) {
                binding.verseEditorImage.setColorFilter(Color.parseColor("#FFFFFF"))
                binding.verseEditorAlign.setColorFilter(Color.parseColor("#b2beb5"))
                binding.verseEditorFont.setColorFilter(Color.parseColor("#b2beb5"))
                binding.verseEditorColor.setColorFilter(Color.parseColor("#b2beb5"))
                binding.verseEditorFilter.setColorFilter(Color.parseColor("#b2beb5"))
            } else {
                binding.verseEditorImage.setColorFilter(Color.parseColor(SharedPreferenceUtility.getInstance(this@VerseProcessingActivity!!).getString("themeColor", "#3366CC")))
                binding.verseEditorAlign.setColorFilter(Color.parseColor("#000000"))
                binding.verseEditorFont.setColorFilter(Color.parseColor("#000000"))
                binding.verseEditorColor.setColorFilter(Color.parseColor("#000000"))
                binding.verseEditorFilter.setColorFilter(Color.parseColor("#000000"))
            }

        }

        fun onVerseEditorAlign() {
            binding.recyclerView.visibility = View.GONE
            binding.verseEditorFonts.visibility = View.GONE
            binding.verseEditorColorLayout.visibility = View.GONE
            binding.verseEditorFilterLayout.visibility = View.GONE
            binding.verseEditorAlignLayout.visibility = View.VISIBLE


            // A new listener replaces the previous one each time the panel opens. Both text views
            // take the bar value directly as their size in sp.
            binding.seekBar.setOnSeekBarChangeListener(
                    object : SeekBar.OnSeekBarChangeListener {
                        @SuppressLint("NotConstructor")
                        override fun onProgressChanged(
                                seekBar: SeekBar,
                                i: Int,
                                b: Boolean) {

                            binding.verseContent.textSize = i.toFloat()
                            binding.bookName.textSize = i.toFloat()
                            binding.seekBar.min = 20
                            binding.seekBar.max = 30

                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar) {}

                        override fun onStopTrackingTouch(seekBar: SeekBar) {
                        }
                    }
            )

            if (SharedPreferenceUtility.getInstance(this@VerseProcessingActivity!!).getBoolean("nightModeOn")) {
                binding.verseEditorImage.setColorFilter(Color.parseColor("#b2beb5"))
                binding.verseEditorAlign.setColorFilter(Color.parseColor("#FFFFFF"))
                binding.verseEditorFont.setColorFilter(Color.parseColor("#b2beb5"))
                binding.verseEditorColor.setColorFilter(Color.parseColor("#b2beb5"))
                binding.verseEditorFilter.setColorFilter(Color.parseColor("#b2beb5"))
            } else {
                binding.verseEditorAlign.setColorFilter(Color.parseColor(SharedPreferenceUtility.getInstance(this@VerseProcessingActivity!!).getString("themeColor", "#3366CC")))
                binding.verseEditorImage.setColorFilter(Color.parseColor("#000000"))
                binding.verseEditorFont.setColorFilter(Color.parseColor("#000000"))
                binding.verseEditorColor.setColorFilter(Color.parseColor("#000000"))
                binding.verseEditorFilter.setColorFilter(Color.parseColor("#000000"))
            }

        }

        /**
         * Shows the font list. Only the image grid is hidden here; the colour, align and filter
         * panels keep their current visibility.
         */
        fun onVerseEditorFont() {
            binding.recyclerView.visibility = View.GONE
            binding.verseEditorFonts.visibility = View.VISIBLE
            // Fills the font list with this activity as its FontStyle callback, so a pick arrives
            // in onFontStyleSelected.
            verseEditorFontStyle(this@VerseProcessingActivity, this@VerseProcessingActivity, binding.verseFontsRecyclerView)


            if (SharedPreferenceUtility.getInstance(this@VerseProcessingActivity!!).getBoolean("nightModeOn")) {
                binding.verseEditorImage.setColorFilter(Color.parseColor("#b2beb5"))
                binding.verseEditorAlign.setColorFilter(Color.parseColor("#b2beb5"))
                binding.verseEditorFont.setColorFilter(Color.parseColor("#FFFFFF"))
                binding.verseEditorColor.setColorFilter(Color.parseColor("#b2beb5"))
                binding.verseEditorFilter.setColorFilter(Color.parseColor("#b2beb5"))
            } else {
                binding.verseEditorFont.setColorFilter(Color.parseColor(SharedPreferenceUtility.getInstance(this@VerseProcessingActivity!!).getString("themeColor", "#3366CC")))
                binding.verseEditorImage.setColorFilter(Color.parseColor("#000000"))
                binding.verseEditorAlign.setColorFilter(Color.parseColor("#000000"))
                binding.verseEditorColor.setColorFilter(Color.parseColor("#000000"))
                binding.verseEditorFilter.setColorFilter(Color.parseColor("#000000"))
            }


        }

        /**
         * Builds a fresh highlight adapter from R.array.verseHighlightColors each time. A colour
         * tap arrives in onHighlightClicked.
         */
        fun onVerseEditorColor() {
            binding.recyclerView.visibility = View.GONE
            binding.verseEditorColorLayout.visibility = View.VISIBLE
            binding.verseEditorFonts.visibility = View.GONE
            binding.verseEditorAlignLayout.visibility = View.GONE
            binding.verseEditorFilterLayout.visibility = View.GONE

            verseHighlightAdapter = VerseEditorHighlightAdapter(this@VerseProcessingActivity,
                    this@VerseProcessingActivity.resources.getStringArray(R.array.verseHighlightColors), this@VerseProcessingActivity)


            binding.verseEditorColorRecyclerView.adapter = verseHighlightAdapter

            binding.verseContrastSeekBar.max = 250
            binding.verseContrastSeekBar.min = 50
            // Initialises the contrast bar from textAlpha so it reflects the last released value.
            binding.verseContrastSeekBar.progress = textAlpha

            binding.verseContrastSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                // The alpha is applied only when the thumb is released, not while dragging.
                // withAlpha keeps the RGB and replaces the alpha; for example, progress 128 on
                // white text gives 0x80FFFFFF.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    binding.verseContent.setTextColor(binding.verseContent.textColors.withAlpha(seekBar.progress))
                    binding.bookName.setTextColor(binding.bookName.textColors.withAlpha(seekBar.progress))
                    textAlpha = seekBar.progress
                }
            }
            )

            if (SharedPreferenceUtility.getInstance(this@VerseProcessingActivity!!).getBoolean("nightModeOn")) {
                binding.verseEditorImage.setColorFilter(Color.parseColor("#b2beb5"))
                binding.verseEditorAlign.setColorFilter(Color.parseColor("#b2beb5"))
                binding.verseEditorFont.setColorFilter(Color.parseColor("#b2beb5"))
                binding.verseEditorColor.setColorFilter(Color.parseColor("#FFFFFF"))
                binding.verseEditorFilter.setColorFilter(Color.parseColor("#b2beb5"))
            } else {
                binding.verseEditorColor.setColorFilter(Color.parseColor(SharedPreferenceUtility.getInstance(this@VerseProcessingActivity!!).getString("themeColor", "#3366CC")))
                binding.verseEditorImage.setColorFilter(Color.parseColor("#000000"))
                binding.verseEditorFont.setColorFilter(Color.parseColor("#000000"))
                binding.verseEditorAlign.setColorFilter(Color.parseColor("#000000"))
                binding.verseEditorFilter.setColorFilter(Color.parseColor("#000000"))
            }


        }

        /**
         * Rebuilds the filter pipeline when the background has changed since the last build, or on
         * the first visit. For example, after picking another server image, imageUrl no longer
         * equals tempImageFilterURl, so the snapshot is retaken.
         */
        fun onVerseEditorFilter() {
            binding.recyclerView.visibility = View.GONE
            binding.verseEditorFonts.visibility = View.GONE
            binding.verseEditorAlignLayout.visibility = View.GONE
            binding.verseEditorColorLayout.visibility = View.GONE
            binding.verseEditorFilterLayout.visibility = View.VISIBLE

            System.out.println("tempImageFilterURl $tempImageFilterURl")
            System.out.println("imageUrl $imageUrl")

            // tempImageFilterURl lives in the Constants companion and so outlives this activity
            // instance; a new instance with the same URL still builds once, through the
            // onTimeFilter branch.
            if (tempImageFilterURl.isNotEmpty() && tempImageFilterURl != imageUrl) {

                onTimeFilter = true
                setupObservers()
            } else if (onTimeFilter) {
                setupObservers()
            }


            if (SharedPreferenceUtility.getInstance(this@VerseProcessingActivity!!).getBoolean("nightModeOn")) {
                binding.verseEditorImage.setColorFilter(Color.parseColor("#b2beb5"))
                binding.verseEditorAlign.setColorFilter(Color.parseColor("#b2beb5"))
                binding.verseEditorFont.setColorFilter(Color.parseColor("#b2beb5"))
                binding.verseEditorColor.setColorFilter(Color.parseColor("#b2beb5"))
                binding.verseEditorFilter.setColorFilter(Color.parseColor("#FFFFFF"))
            } else {
                binding.verseEditorFilter.setColorFilter(Color.parseColor(SharedPreferenceUtility.getInstance(this@VerseProcessingActivity!!).getString("themeColor", "#3366CC")))
                binding.verseEditorImage.setColorFilter(Color.parseColor("#000000"))
                binding.verseEditorFont.setColorFilter(Color.parseColor("#000000"))
                binding.verseEditorAlign.setColorFilter(Color.parseColor("#000000"))
                binding.verseEditorColor.setColorFilter(Color.parseColor("#000000"))
            }


        }
    }

    /**
     * Receives a grid tap. selectedPosition is stored first so the adapter can read it when
     * redrawing. Position 0 opens the system gallery with request code 1; any other position looks
     * up temparray, not imageLists, and replaces the background. A changed background is not
     * filtered until the filter panel is reopened.
     */
    override fun onImages(position: Int, imageLists: List<WallpaperDetails>) {
        selectedPosition = position
        if (position == 0) {
            val getIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            getIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityForResult(getIntent, 1)
        } else {
            imageUrl = temparray[position].image_url!!
            verseEditorAdapter!!.notifyDataSetChanged()
            Glide.with(binding.imagePreview)
                    .load(temparray[position].image_url)
                    .into(binding.imagePreview)
        }
    }

    /**
     * These empty overrides satisfy the FontStyle interface; this screen does nothing on these
     * events.
     */
    override fun onFontHeight(footerHeight: Float) {}

    override fun onFontSpacing(footerSpace: Float) {}

    /**
     * Ignores both arguments and reloads the typeface from FONT_TYPE_FACE, so the shared value
     * must already hold the chosen file name when this is called.
     */
    override fun onFontStyleSelected(position: Int, fontStyle: String) {
        refreshTypeFace()
        if (Utility.verseEditorFontAdapter != null) {
            Utility.verseEditorFontAdapter!!.notifyDataSetChanged()
        }
    }

    override fun onFontFooterStyleSelected(position: Int, style: String) {

    }

    override fun onFooterFontHeight(footerHeight: Float) {

    }

    override fun onFooterFontSize() {

    }

    override fun onFooterFontSpacing(footerSpace: Float) {

    }

    /**
     * The colour is set first and its alpha then replaced with textAlpha, so a pick keeps the
     * current contrast. For example, "#FF0000" with textAlpha 120 ends as 0x78FF0000.
     */
    @SuppressLint("SetTextI18n")
    override fun onHighlightClicked(color: String) {
        binding.verseContent.setTextColor(Color.parseColor(color))
        binding.bookName.setTextColor(Color.parseColor(color))
        binding.verseContent.setTextColor(binding.verseContent.textColors.withAlpha(textAlpha))
        binding.bookName.setTextColor(binding.bookName.textColors.withAlpha(textAlpha))
    }

    /**
     * Loads the font from assets/fonts/ named by FONT_TYPE_FACE, creating a new Typeface on every
     * call. createFromAsset throws if the asset does not exist.
     */
    private fun refreshTypeFace() {
        binding.verseContent.typeface = Typeface.createFromAsset(assets, "fonts/$FONT_TYPE_FACE")
        binding.bookName.typeface = Typeface.createFromAsset(assets, "fonts/$FONT_TYPE_FACE")
    }

    /**
     * Applies the chosen filter to originalBitmap, renders it synchronously on the calling thread,
     * and pushes the result through filteredBitmap into the preview.
     */
    override fun onFilterSelected(imageFilter: ImageFilter) {
        gpuImage.setFilter(imageFilter.filter)
        filteredBitmap.value = gpuImage.bitmapWithFilterApplied
    }

    /**
     * The flag and URL are recorded first so that onVerseEditorFilter will not rebuild for the
     * same image. The current preview is then snapshotted and used to seed both the LiveData and
     * GPUImage, and the same bitmap is sent to the view model to generate the filter list. Both
     * observers use the activity as lifecycle owner.
     */
    private fun setupObservers() {
        onTimeFilter = false
        tempImageFilterURl = imageUrl
        gpuImage = GPUImage(applicationContext)
        // The base is the rendered view at the view's own size, not the source image, so filters
        // and any later save work at screen resolution.
        originalBitmap = getImageFromView(binding.imagePreview)

        filteredBitmap.value = originalBitmap
        gpuImage.setImage(originalBitmap)
        binding.imagePreview.setImageBitmap(originalBitmap)
        binding.imagePreview.show()

        viewModel.loadImageFilters(originalBitmap)
        viewModel.imageFiltersUiState.observe(this,
                Observer { state ->
                    if (state.imageFilters != null) {
                        // Each new filter state gets a new adapter with this activity as listener,
                        // so picks arrive in onFilterSelected.
                        val imageFiltersAdapter = ImageFiltersAdapter(state.imageFilters, this)
                        binding.filterRecyclerView.adapter = imageFiltersAdapter
                    } else if (state.error != null) {
                        displayToast(state.error)
                    }
                })

        filteredBitmap.observe(
                this,
                Observer { bitmap ->
                    binding.imagePreview.setImageBitmap(bitmap)
                })
    }

    /**
     * Creates a new GPUImage and, when the "imageUri" extra is present, asks the view model to
     * prepare a preview from it; with no extra, only the GPUImage is replaced.
     */
    private fun prepareImagePreview() {
        gpuImage = GPUImage(applicationContext)
        val imageUri: Uri? = intent.getParcelableExtra("imageUri")
        imageUri?.let {
            viewModel.prepareImagePreview(it)
        }
    }

    /**
     * Paints the view's background, or white when it has none, and then the view itself onto a new
     * ARGB_8888 bitmap. The view must already be laid out: a zero width or height makes
     * createBitmap throw. At 4 bytes per pixel, a 1080×1080 view costs about 4.7 MB.
     */
    private fun getImageFromView(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val background = view.background
        if (background != null) {
            background.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return bitmap
    }

    /**
     * Saves to Pictures/<app name without spaces>/Images (for example "My App" becomes "MyApp") as
     * a quality-100 JPEG named by the current milliseconds, then broadcasts a media scan so
     * galleries pick up the file. A write failure shows a toast; an earlier failure is only
     * printed.
     */
    @SuppressLint("SimpleDateFormat")
    private fun downloadImage(bmp: Bitmap) {
        try {
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() +
                    File.separator + resources.getString(R.string.app_name).replace(" ", "") +
                    File.separator + "Images"
            val dir = File(path)
            Log.d("DetailMageActivity", "FolderPath =$dir")
            if (!dir.exists()) {
                dir.mkdirs()
            }

            val file = File(dir, "${System.currentTimeMillis()}" + ".jpg")
            try {

                val fos = FileOutputStream(file)
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
                if (Build.VERSION.SDK_INT >= 19) {
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    val contentUri = Uri.parse("file://$file")
                    intent.data = contentUri
                    this.sendBroadcast(intent)
                } else {
                    this.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://$file")))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "Unable to save the image", Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-applies the bottom bar colour and tab tints on every return, so night mode or theme
     * changes made elsewhere show up. The image tab is always the one highlighted here, whichever
     * panel is open.
     */
    override fun onResume() {
        super.onResume()
        if (SharedPreferenceUtility.getInstance(this).getBoolean("nightModeOn")) {
            binding.bottomBar.setBackgroundColor(Color.parseColor("#333333"))

            binding.verseEditorImage.setColorFilter(Color.parseColor("#FFFFFF"))
            binding.verseEditorAlign.setColorFilter(Color.parseColor("#B2BEB5"))
            binding.verseEditorFont.setColorFilter(Color.parseColor("#B2BEB5"))
            binding.verseEditorColor.setColorFilter(Color.parseColor("#B2BEB5"))
            binding.verseEditorFilter.setColorFilter(Color.parseColor("#B2BEB5"))

        } else {
            binding.bottomBar.setBackgroundColor(Color.parseColor("#FFFFFF"))

            binding.verseEditorImage.setColorFilter(Color.parseColor(SharedPreferenceUtility.getInstance(this).getString("themeColor", "#3366CC")))
            binding.verseEditorAlign.setColorFilter(Color.parseColor("#000000"))
            binding.verseEditorFont.setColorFilter(Color.parseColor("#000000"))
            binding.verseEditorColor.setColorFilter(Color.parseColor("#000000"))
            binding.verseEditorFilter.setColorFilter(Color.parseColor("#000000"))
        }
    }

    /**
     * Handles only request code 1000 with a first result of granted. The frame is captured again
     * at this point, so the saved image is the current composition rather than the one captured
     * when Save was tapped.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadImage(getImageFromView(binding.frameLayout))
        }
    }

    /**
     * Handles the gallery pick from onImages (request code 1). Rather than updating this screen,
     * it starts a new instance of this activity with the picked URI, leaving the current one on
     * the back stack.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            if (uri != null) {
                val personalizeIntent = Intent(this@VerseProcessingActivity, VerseProcessingActivity::class.java)
                personalizeIntent.putExtra("verseEditorImageUrl", uri.toString())
                startActivity(personalizeIntent)
            }
        }
    }
}
