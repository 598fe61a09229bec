/*
 * Shows a vertical list of videos for the one category whose name was passed in as the "someValue"
 * argument. onViewCreated copies the arguments into node and status and, if the device is online,
 * getVideos fetches the category list through TitleViewModel, using the app id stored under
 * "videosAppId". Every category whose name equals node is passed to getVideosList, which fetches
 * that category's videos through CategoryDetailsViewModel and fills the binding's recycler view.
 * Both view models are created in onCreate and the binding in onCreateView, and both must exist
 * before getVideos runs.
 */
package com.veltevo.genevabible1599.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltevo.genevabible1599.adapter.HomeFragmentVideosAdapter
import com.veltevo.genevabible1599.databinding.FragmentVideosBinding
import com.veltevo.genevabible1599.model.Categories
import com.veltevo.genevabible1599.model.VideosEntity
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
class VideosFragment : Fragment() {
    /**
     * Set in onCreateView. The video callback dereferences it with !!, so it must still be set
     * when a video response arrives.
     */
    private var binding: FragmentVideosBinding? = null
    private var titleViewModel: TitleViewModel? = null
    private var categoryDetailsViewModel: CategoryDetailsViewModel? = null
    /**
     * Holds the most recent category response body. It is replaced on each successful title
     * response and read by the matching loop.
     */
    var videosTabsTitle: Categories? = null
    var status: String? = null
    /**
     * Category name taken from the "someValue" argument. It is compared exactly with each
     * category_name.
     */
    var node: String? = null

    /**
     * Builds a separate fragment and stores both values under "someValue" and "status", the keys
     * that onViewCreated reads back. The fields of the instance this is called on are not changed.
     */
    fun newInstance(someValue: String?, status: String): VideosFragment {
        val fragment = VideosFragment()
        val bundle = Bundle()
        bundle.putString("someValue", someValue)
        bundle.putString("status", status)
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this fragment and obtained here, so they exist before
        // onViewCreated starts any request through them.
        titleViewModel = ViewModelProvider(this).get(TitleViewModel::class.java)
        categoryDetailsViewModel =
            ViewModelProvider(this).get(CategoryDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVideosBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attach the click handler to the binding
        binding?.setListener(ClickHandler())

        // requireArguments throws if the fragment has no arguments. A key that is missing only
        // yields null.
        status = requireArguments().getString("status")
        node = requireArguments().getString("someValue")

        // When offline no request is made, so this fragment never attaches an adapter.
        if (Utility.isOnline(requireActivity())) {
            getVideos()
        }
    }

    private fun getVideos() {
        // Shown before the request. Each callback path hides it: an unsuccessful response, the end
        // of processing, or a failure.
        val loadingDialog = LoadingDialog(requireActivity())
        loadingDialog.showDialog()

        try {
            val call = titleViewModel!!.fetchVideosTitle(
                SharedPreferenceUtility.getInstance(requireActivity()).getString("videosAppId", "")!!,
                "Android",
                "com.veltevo.genevabible1599",
                "1.18.4"
            )

            // enqueue returns at once and the callbacks run later. This outer try therefore covers
            // only building and queuing the call, not handling the response.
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

                        videosTabsTitle = response.body()

                        // Processing continues only for a result of "1" with at least one
                        // category. For example, with node "B" and categories named "A", "B" and
                        // "B", getVideosList is called twice, once with each matching id.
                        if (videosTabsTitle!!.result == "1" && !videosTabsTitle!!.data.category_list.isEmpty()) {
                            if (!videosTabsTitle!!.data.category_list.isEmpty()) {
                                for (i in videosTabsTitle!!.data.category_list.indices) {
                                    // node!! throws when the argument was missing. The catch below
                                    // logs the exception, and the dialog is still hidden
                                    // afterwards.
                                    if (node!! == videosTabsTitle!!.data.category_list[i].category_name) {
                                        getVideosList(videosTabsTitle!!.data.category_list[i].category_id)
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

                    // This runs after the try, so the dialog closes whether processing finished or
                    // threw.
                    if (loadingDialog.isShowing) {
                        loadingDialog.hideDialog()
                    }
                }

                override fun onFailure(call: Call<Categories>, t: Throwable) {
                    t.printStackTrace()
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
     * Each successful response replaces the layout manager and adapter. If several categories
     * match, the response that arrives last decides what is shown.
     */
    @Throws(InterruptedException::class)
    fun getVideosList(categoryId: String) {
        val call = categoryDetailsViewModel?.fetchVideos(
            categoryId,
            "Android",
            "com.veltevo.genevabible1599",
            "1.18.4",
            "0"
        )

        call!!.enqueue(object : Callback<VideosEntity> {
            override fun onResponse(call: Call<VideosEntity>, response: Response<VideosEntity>) {
                // An unsuccessful response, like onFailure, leaves the list unchanged and shows no
                // message.
                if (!response.isSuccessful) {
                    return
                }

                val videosEntity = response.body()!!
                if (videosEntity.result == "1" && !videosEntity.data.video_list.isEmpty()) {
                    // The response is ignored if the fragment is detached when it arrives.
                    val context = activity ?: return
                    val linearLayoutManager = LinearLayoutManager(context)
                    binding?.recyclerView!!.layoutManager = linearLayoutManager
                    // The recycler view is made visible only once a non-empty video list has
                    // arrived.
                    binding!!.recyclerView.visibility = View.VISIBLE

                    binding?.recyclerView!!.adapter = HomeFragmentVideosAdapter(
                        context,
                        videosEntity.data.video_list,
                        "home"
                    )
                }
            }

            override fun onFailure(call: Call<VideosEntity>, t: Throwable) {
            }
        })
    }


    /**
     * Declares no members. An instance is handed to the binding's listener in onViewCreated.
     */
    inner class ClickHandler
}
