/*
 * Shows a three-column grid of images for one category and lets the user open either a listed
 * image or one picked from the device gallery in VerseProcessingActivity. When the view is created
 * and the device is online, getImages fetches the category list, finds the entry whose
 * category_name equals the "someValue" argument, and passes its id to getImagesList, which fills
 * the grid with an extra cell at position 0. The adapter gets this fragment as its
 * VerseImagePosition, and taps come back through onImages. Position 0 launches the gallery picker,
 * whose result arrives in onActivityResult. Any other position opens a bottom-sheet pager at the
 * tapped image. selectedImage and Constants.selectedPosition carry the current choice between the
 * pager and its Continue button.
 */
package com.veltevo.genevabible1599.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.activity.VerseProcessingActivity
import com.veltevo.genevabible1599.adapter.ImagesEditorPagerAdapter
import com.veltevo.genevabible1599.adapter.VerseEditorAdapter
import com.veltevo.genevabible1599.databinding.FragmentVerseEditorBinding
import com.veltevo.genevabible1599.databinding.ImagesPagerBinding
import com.veltevo.genevabible1599.entity.WallpaperDetails
import com.veltevo.genevabible1599.interfaces.VerseImagePosition
import com.veltevo.genevabible1599.model.Categories
import com.veltevo.genevabible1599.model.WallpaperEntity
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.LoadingDialog
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.CategoryDetailsViewModel
import com.veltevo.genevabible1599.viewmodel.TitleViewModel

import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VerseEditorFragment : Fragment(), VerseImagePosition {

    private lateinit var binding: FragmentVerseEditorBinding
    private lateinit var titleViewModel: TitleViewModel
    var status: String? = null
    /**
     * status and node are copied from the arguments in onViewCreated. node must equal a
     * category_name from the server, or no image list is ever requested.
     */
    var node: String? = null
    var imagesTabsTitle: Categories? = null
    var imageCount = 0
    /**
     * Holds the image_url of the page currently shown in the pager. It is what Continue sends, and
     * it stays empty until a pager has been opened.
     */
    var selectedImage: String =""
    private lateinit var categoryDetailsViewModel: CategoryDetailsViewModel

    /**
     * This is a member function, so it needs an existing instance, and it returns a different one.
     * The keys "someValue" and "status" must match the ones onViewCreated reads with
     * requireArguments, which throws if the fragment has no arguments bundle.
     */
    fun newInstance(someValue: String?,status:String): VerseEditorFragment {
        val fragment = VerseEditorFragment()
        val args = Bundle()
        args.putString("someValue", someValue)
        args.putString("status",status)
        fragment.arguments = args
        return fragment
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both ViewModels are scoped to this fragment and are created before any view exists, so
        // getImages can use them as soon as onViewCreated runs.
        titleViewModel = ViewModelProvider(this).get(TitleViewModel::class.java)
        categoryDetailsViewModel = ViewModelProvider(this).get(CategoryDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVerseEditorBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listener = ClickHandler()
        status = requireArguments().getString("status")
        node = requireArguments().getString("someValue")

        // When offline, nothing is requested and the grid keeps whatever the layout shows.
        if (Utility.isOnline(requireActivity())) {
            getImages()
        }
    }
    private fun getImages() {
        val loadingDialog = LoadingDialog(requireActivity())
        loadingDialog.showDialog()
        try {
            // The catch blocks around this call only cover building and enqueuing the request. The
            // response is handled later on the callback, which has its own catches.
            val call: Call<Categories> = titleViewModel.fetchTitle(
                SharedPreferenceUtility.getInstance(requireActivity()).getString("verseEditorAppId", "")!!,
                "Android",  "com.veltevo.genevabible1599",
                "1.18.4"
            )!!
            call.enqueue(object : Callback<Categories> {
                override fun onResponse(
                    call: Call<Categories>,
                    response: Response<Categories>
                ) {
                    try {
                        // A non-2xx response hides the dialog here and returns early, skipping the
                        // shared hide at the end.
                        if (!response.isSuccessful) {
                            if (loadingDialog.isShowing)
                                loadingDialog.hideDialog()
                            return
                        }
                        imagesTabsTitle = response.body()
                        // The server marks success with result "1". Every category whose name
                        // equals node starts its own getImagesList request, so two matching
                        // entries would each replace the grid adapter when their responses arrive.
                        if (imagesTabsTitle!!.result.equals("1")
                            && imagesTabsTitle!!.data.category_list.isNotEmpty()
                        ) {

                            if (imagesTabsTitle!!.data.category_list.isNotEmpty()) {
                                for (i in 0 until imagesTabsTitle!!.data.category_list.size) {
                                    // If the fragment had no "someValue" argument, node!! throws
                                    // here. The generic catch below swallows it, and the dialog is
                                    // still hidden.
                                    if (node!! == imagesTabsTitle!!.data.category_list[i].category_name) {
                                        getImagesList(imagesTabsTitle!!.data.category_list[i].category_id)
                                    }
                                }
                            }
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // This runs after any caught exception too, so the dialog closes once the
                    // category list is handled. That happens before the image list from
                    // getImagesList arrives.
                    if (loadingDialog.isShowing)
                        loadingDialog.hideDialog()
                }

                override fun onFailure(call: Call<Categories>, t: Throwable) {
                    if (loadingDialog.isShowing)
                        loadingDialog.hideDialog()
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

    /**
     * Requests the images of one category and builds the grid from them. A failed request is
     * ignored, and the grid stays as it was.
     */
    fun getImagesList(categoryId: String) {
        val call: Call<WallpaperEntity>? = categoryDetailsViewModel?.fetchWallpaper(categoryId,
            "Android", "com.veltevo.genevabible1599", "1.18.4",
            "0")
        call!!.enqueue(object : Callback<WallpaperEntity> {

            override fun onResponse(
                call: Call<WallpaperEntity>,
                response: Response<WallpaperEntity>
            ) {
                // The activity check skips UI work if the fragment was detached before the
                // response came back, because the layout manager and adapter both need it.
                if (response.isSuccessful && activity != null) {

                    var wallpaperEntity: WallpaperEntity = response.body()!!
                    if (wallpaperEntity.result.equals("1") && wallpaperEntity.data.img_list.isNotEmpty()) {
                        val gridLayoutManager = GridLayoutManager(activity, 3)
                        binding.recyclerView.visibility = View.VISIBLE
                        var wallpaperList: ArrayList<WallpaperDetails>? = ArrayList()
                        var tempArray: ArrayList<WallpaperDetails>? = ArrayList()
                        // the first cell opens the gallery picker
                        val i: Int = wallpaperEntity.data.img_list.size+1
                        wallpaperList!!.add(WallpaperDetails(i,"","","","",0))
                        wallpaperList.addAll(wallpaperEntity.data.img_list)

                        println("temp array count ${wallpaperList.size}")
                        binding.apply {
                            recyclerView.layoutManager = gridLayoutManager
                            // The adapter receives both the list with the placeholder and the raw
                            // img_list. onImages indexes its list with position - 1, which lines
                            // up with img_list only because of the placeholder at position 0.
                            recyclerView.adapter = VerseEditorAdapter(
                                activity!!,
                                wallpaperList,
                                this@VerseEditorFragment,
                                true,
                                wallpaperEntity.data.img_list
                            )
                        }
                    }
                }
            }

            override fun onFailure(call: Call<WallpaperEntity>, t: Throwable) {

            }
        })
    }

    inner class ClickHandler {

    }


    /**
     * position is the tapped grid position, where 0 is the gallery cell.
     * Constants.selectedPosition is kept on that same 1-based scale for listed images.
     */
    override fun onImages(position: Int, imageLists: List<WallpaperDetails>) {
        Constants.selectedPosition = position
        if(position==0)
        {
            // Request code 1 must match the check in onActivityResult.
            val pickImageIntent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            pickImageIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // the picked image is handled in onActivityResult
            startActivityForResult(pickImageIntent, 1)

        }
        else
        {
            // Each tap builds a new dialog and binding. This local binding shadows the fragment's
            // binding field.
            val dialog = BottomSheetDialog(requireActivity())
            var binding: ImagesPagerBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.images_pager, null, false)
            dialog.setContentView(binding.root)
            if (!requireActivity().isFinishing && !dialog.isShowing) dialog.show()
            println("images list print ${imageLists.size}")
            // The arrows start in the right state for the tapped image. With 5 images, tapping
            // position 1 hides Previous, and tapping position 5 hides Next.
            if (Constants.selectedPosition==1) {
                binding.imagePrevious.visibility = View.GONE
            }
            if ((Constants.selectedPosition==imageLists.size)) {
                binding.imageNext.visibility = View.GONE
            }
            binding.viewPager.adapter = ImagesEditorPagerAdapter(
                requireActivity(),
                imageLists as ArrayList<WallpaperDetails>
            )
            // Grid position is converted to a pager index. For example, position 3 shows page 2,
            // which is img_list[2].
            binding.viewPager.setCurrentItem(position - 1, true)
            selectedImage = imageLists.get(position - 1).image_url!!
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // pos is 0-based. Arrow visibility, selectedImage and the 1-based
                // Constants.selectedPosition are all recomputed from it on each page change.
                override fun onPageSelected(pos: Int) {
                    if (pos == 0) {
                        binding.imagePrevious.visibility = View.GONE
                    } else {
                        binding.imagePrevious.visibility = View.VISIBLE
                    }

                    if (pos + 1 == imageLists.size) {
                        binding.imageNext.visibility = View.GONE
                    } else {
                        binding.imageNext.visibility = View.VISIBLE
                    }
                    println("Print the position $pos")


                    selectedImage = imageLists.get(pos).image_url!!
                    Constants.selectedPosition = pos + 1
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
            // The Continue background is tinted dark grey in night mode, or else with the stored
            // themeColor (default #3366CC). SRC mode replaces the drawable's own colours, and
            // parseColor throws if the stored string is not a valid colour.
            if (SharedPreferenceUtility.getInstance(requireActivity())
                    .getBoolean("nightModeOn")
            ) {
                val drawable: Drawable = binding.textContinue.background
                drawable.setColorFilter(
                    Color.parseColor("#333333"),
                    PorterDuff.Mode.SRC
                )
                binding.textContinue.background = drawable
            } else {
                val drawable: Drawable = binding.textContinue.background
                drawable.setColorFilter(
                    Color.parseColor(
                        SharedPreferenceUtility.getInstance(requireActivity())
                            .getString(
                                "themeColor",
                                "#3366CC"
                            )
                    ),
                    PorterDuff.Mode.SRC
                )
                binding.textContinue.background = drawable
            }
            // Sends whichever image is shown at the moment of the click, not necessarily the one
            // that was tapped.
            binding.textContinue.setOnClickListener {
                val intent = Intent(requireActivity(), VerseProcessingActivity::class.java)
                intent.putExtra("verseEditorImageUrl", selectedImage)
                startActivity(intent)
            }

            // The position test here uses the tapped position captured when the sheet opened, not
            // the current page. onPageSelected then resets both arrows for the page actually
            // reached.
            binding.imageNext.setOnClickListener {
                if (position == imageLists.size) {
                    binding.imageNext.visibility = View.GONE
                }
                binding.imagePrevious.visibility = View.VISIBLE
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1

            }

            binding.imagePrevious.setOnClickListener {
                if (position == 1) {
                    binding.imagePrevious.visibility = View.GONE
                }

                binding.imageNext.visibility = View.VISIBLE
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
            }
        }

    }
    /**
     * Only request code 1 with RESULT_OK and non-null data is handled. The content URI is passed
     * as a string under the same extra key Continue uses, so VerseProcessingActivity receives
     * either a listed image_url or a URI string there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data
            uri?.let {

                val intent = Intent(requireActivity(), VerseProcessingActivity::class.java)
                intent.putExtra("verseEditorImageUrl", "$uri")
                startActivity(intent)
            }
        }
    }
}
