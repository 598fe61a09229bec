/*
 * Shows the wallpaper images of the one category whose name was passed in as the "someValue"
 * argument, in a two-column grid. onViewCreated copies the arguments into node and status and, if
 * the device is online, getImages fetches the category list through TitleViewModel.fetchTitle,
 * using the app id stored under "wallpaperAppId". Every category whose name equals node goes to
 * getImagesList, which fetches that category's images through
 * CategoryDetailsViewModel.fetchWallpaper and attaches a WallpaperAdapter to the binding's
 * recycler view. The view models are created in onCreate and the binding in onCreateView, and both
 * are needed before any request or callback runs.
 */
package com.veltevo.genevabible1599.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.veltevo.genevabible1599.adapter.WallpaperAdapter
import com.veltevo.genevabible1599.databinding.FragmentWallpaperBinding
import com.veltevo.genevabible1599.model.Categories
import com.veltevo.genevabible1599.model.WallpaperEntity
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

@Suppress("NAME_SHADOWING")
class WallpaperFragment : Fragment() {
    /**
     * Set in onCreateView and dereferenced with !! in the image callback, so it must still be set
     * when that response arrives.
     */
    private var binding: FragmentWallpaperBinding? = null
    private var titleViewModel: TitleViewModel? = null
    private var categoryDetailsViewModel: CategoryDetailsViewModel? = null

    /**
     * Last category response body. It is replaced on every successful title response and read by
     * the loop that matches node.
     */
    var imagesTabsTitle: Categories? = null
    var status: String? = null
    /**
     * Category name from the "someValue" argument. Only categories whose name matches it exactly
     * are loaded.
     */
    var node: String? = null

    /**
     * Creates a separate fragment whose arguments hold both values under the keys that
     * onViewCreated reads back. The instance this is called on is left unchanged.
     */
    fun newInstance(someValue: String?, status: String): WallpaperFragment {
        val fragment = WallpaperFragment()
        val args = Bundle()
        args.putString("someValue", someValue)
        args.putString("status", status)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained in onCreate so they exist before onViewCreated triggers getImages.
        titleViewModel = ViewModelProvider(this).get(TitleViewModel::class.java)
        categoryDetailsViewModel =
            ViewModelProvider(this).get(CategoryDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWallpaperBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attach the click handler to the binding
        binding?.setListener(ClickHandler())

        // requireArguments throws for a fragment without arguments. An absent key just gives null.
        status = requireArguments().getString("status")
        node = requireArguments().getString("someValue")

        // Offline, no request is made and the grid never receives an adapter.
        if (Utility.isOnline(requireActivity())) {
            getImages()
        }
    }

    private fun getImages() {
        val loadingDialog = LoadingDialog(requireActivity())
        // Shown before the request. The unsuccessful-response path, the end of processing and
        // onFailure all hide it.
        loadingDialog.showDialog()

        try {
            val call = titleViewModel!!.fetchTitle(
                SharedPreferenceUtility.getInstance(requireActivity()).getString("wallpaperAppId", "")!!,
                "Android",
                "com.veltevo.genevabible1599",
                "1.18.4"
            )

            // The callbacks run after enqueue returns, so the surrounding try only guards creating
            // and queuing the call.
            call!!.enqueue(object : Callback<Categories> {
                override fun onResponse(
                    call: Call<Categories>,
                    response: Response<Categories>
                ) {
                    try {
                        if (!response.isSuccessful) {
                            if (loadingDialog.isShowing) {
                                loadingDialog.hideDialog()
                            }
                            return
                        }

                        imagesTabsTitle = response.body()
                        // Continues only when result is "1" and there are categories. If node is
                        // "B" and two categories are named "B", getImagesList runs twice and the
                        // response that arrives later sets the grid.
                        if (imagesTabsTitle!!.result == "1" && !imagesTabsTitle!!.data.category_list.isEmpty()) {
                            if (!imagesTabsTitle!!.data.category_list.isEmpty()) {
                                for (i in imagesTabsTitle!!.data.category_list.indices) {
                                    // node!! throws if the argument was absent. The exception is
                                    // caught and logged below, and the dialog is still hidden.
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
                    } catch (je: Exception) {
                        je.printStackTrace()
                    }

                    // Placed after the try so the dialog is dismissed whether processing completed
                    // or threw.
                    if (loadingDialog.isShowing) {
                        loadingDialog.hideDialog()
                    }
                }

                // Unlike the successful path, a failure is not logged. The dialog is hidden and
                // nothing else happens.
                override fun onFailure(call: Call<Categories>, t: Throwable) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.hideDialog()
                    }
                }
            })

        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (je: Exception) {
            je.printStackTrace()
        }
    }

    /**
     * Each successful, non-empty response replaces the layout manager and adapter. A failure or an
     * unsuccessful response leaves the grid as it was.
     */
    fun getImagesList(categoryId: String) {
        val call = categoryDetailsViewModel?.fetchWallpaper(
            categoryId,
            "Android",
            "com.veltevo.genevabible1599",
            "1.18.4",
            "0"
        )

        call!!.enqueue(object : Callback<WallpaperEntity> {
            override fun onResponse(
                call: Call<WallpaperEntity>,
                response: Response<WallpaperEntity>
            ) {
                if (!response.isSuccessful) {
                    return
                }

                val wallPhotos = response.body()!!
                if (wallPhotos.result == "1" && !wallPhotos.data.img_list.isEmpty()) {
                    // Two columns. Every item takes one column unless the lookup below gives it
                    // both.
                    val mLayoutManager = GridLayoutManager(activity, 2)

                    // Items at these positions span the full row
                    mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(i: Int): Int {
                            // Example: position 10 returns 2 and fills a whole row alone, while
                            // position 11 returns 1 and shares the next row. The other listed
                            // positions work the same way, and every position not listed returns
                            // 1.
                            return if (i == 10 || i == 19 || i == 28 || i == 39) 2 else 1
                        }
                    }

                    // The grid is made visible and its layout manager set before the activity
                    // check, so these two steps happen even when no adapter follows.
                    binding!!.recyclerView.visibility = View.VISIBLE
                    binding?.recyclerView!!.layoutManager = mLayoutManager
                    // activity is null once the fragment is detached, so no adapter is set if the
                    // response arrives after that.
                    val activity = activity ?: return
                    binding?.recyclerView!!.adapter = WallpaperAdapter(activity, wallPhotos.data.img_list, "home")
                }
            }

            override fun onFailure(call: Call<WallpaperEntity>, t: Throwable) {
            }
        })
    }

    /**
     * Has no members. An instance is passed to the binding's listener in onViewCreated.
     */
    inner class ClickHandler
}
