/*
 * Loads the images for one named category from a remote service and shows them in a two-column
 * grid. It makes two chained asynchronous Retrofit calls. getImages fetches the category list
 * through TitleViewModel and matches each category_name against the "someValue" argument. Each
 * match calls getImagesList, which fetches that category's images through CategoryDetailsViewModel
 * and installs an ImagesAdapter. Arguments are set by newInstance and read in onViewCreated, which
 * starts the fetch only when Utility.isOnline reports a connection. A loading dialog is shown for
 * the first call only.
 */
package com.veltevo.genevabible1599.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.veltevo.genevabible1599.adapter.ImagesAdapter
import com.veltevo.genevabible1599.databinding.FragmentQuotesBinding
import com.veltevo.genevabible1599.model.Categories
import com.veltevo.genevabible1599.model.ImagesEntity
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

class QuotesFragment : Fragment() {

    private lateinit var titleViewModel: TitleViewModel
    private lateinit var categoryDetailsViewModel: CategoryDetailsViewModel
    private lateinit var binding: FragmentQuotesBinding
    var node: String? = null
    var imagesTabsTitle: Categories? = null
    var status: String? = null

    /**
     * This is a member function, so callers need an existing instance. It returns a new fragment
     * carrying both values as arguments, without changing the receiver.
     */
    fun newInstance(someValue: String?, status: String): QuotesFragment {
        val myFragment = QuotesFragment()
        val args = Bundle()
        args.putString("someValue", someValue)
        args.putString("status", status)
        myFragment.setArguments(args)
        return myFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models are scoped to this fragment, so they last as long as it does.
        titleViewModel = ViewModelProvider(this).get(TitleViewModel::class.java)
        categoryDetailsViewModel = ViewModelProvider(this).get(CategoryDetailsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentQuotesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.listener = this.ClickHandler()

        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, for example without newInstance.
        status = requireArguments().getString("status")

        node = requireArguments().getString("someValue")
        // When offline, no request is made and the grid keeps whatever visibility the layout gives
        // it.
        if (Utility.isOnline(requireActivity())) {
            getImages()
        }
    }

    private fun getImages() {
        val loadingDialog = LoadingDialog(requireActivity())
        loadingDialog.showDialog()

        try {

            val callToTitleViewModel = titleViewModel.fetchTitle(
                SharedPreferenceUtility.getInstance(requireActivity())
                    .getString("quoteAppId", "")!!,
                "Android",
                "com.veltevo.genevabible1599",
                "1.18.4"
            )

            // Retrofit runs the callbacks asynchronously on Android's main thread, so the view can
            // be touched inside them.
            callToTitleViewModel!!.enqueue(object : Callback<Categories> {
                override fun onResponse(call: Call<Categories>, response: Response<Categories>) {
                    try {

                        // A non-2xx response hides the dialog and stops here, so no image request
                        // is made.
                        if (!response.isSuccessful) {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.hideDialog()
                            }
                            return
                        }
                        // A null body makes the !! below throw. The general catch handles that,
                        // and the dialog is still hidden afterwards.
                        imagesTabsTitle = response.body()

                        if (imagesTabsTitle!!.result == "1") {

                            if (imagesTabsTitle!!.data.category_list.isNotEmpty()) {

                                if (imagesTabsTitle!!.data.category_list.isNotEmpty()) {

                                    // Every entry whose name matches starts its own image request.
                                    // If two entries share the name, two requests run, and
                                    // whichever response arrives last sets the adapter.
                                    for (i in 0 until imagesTabsTitle!!.data.category_list.size) {

                                        // A null node makes node!! throw. The exception is caught
                                        // below, so nothing is loaded.
                                        if (node!! == imagesTabsTitle!!.data.category_list[i].category_name) {
                                            getImagesList(imagesTabsTitle!!.data.category_list[i].category_id)
                                        }
                                    }
                                }
                            }
                        }

                    } catch (ste: SocketTimeoutException) {
                        ste.printStackTrace()
                    } catch (se: SocketException) {
                        se.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Reached after success or any caught exception. The dialog closes as soon as
                    // the image requests are enqueued, not when they finish.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.hideDialog()
                    }
                }

                // A network or parsing failure only hides the dialog, so the grid stays as it is.
                override fun onFailure(call: Call<Categories>, t: Throwable) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.hideDialog()
                    }
                }
            })

        } catch (ste: SocketTimeoutException) {
            ste.printStackTrace()
        } catch (se: SocketException) {
            se.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @Throws(InterruptedException::class)
    fun getImagesList(categoryId: String) {

        val callToCategoryDetailsViewModel = categoryDetailsViewModel.fetchImages(categoryId,
            "Android",
            "com.veltevo.genevabible1599",
            "1.18.4",
            "0"
        )

        callToCategoryDetailsViewModel!!.enqueue(object : Callback<ImagesEntity> {
            override fun onResponse(
                call: Call<ImagesEntity>,
                response: Response<ImagesEntity>
            ) {

                // A null activity means the fragment is detached, and the code below needs it for
                // the layout manager and the adapter.
                if (!response.isSuccessful || activity == null) {
                    return
                }
                val imagesEntity = response.body()!!

                if (imagesEntity.result == "1") {
                    if (imagesEntity.data.img_list.isNotEmpty()) {

                        val gridLayoutManager = GridLayoutManager(activity, 2)

                        // Items at these positions span both columns
                        gridLayoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                            override fun getSpanSize(position: Int): Int {
                                // With 2 columns, positions 0 to 9 fill five rows of two. Position
                                // 10 takes a row alone, 11 to 18 fill four rows, and then 19 takes
                                // a row alone. The same pattern gives 28 and 39 full rows.
                                return if (position == 10 || position == 19 || position == 28 || position == 39) {
                                    2
                                } else {
                                    1
                                }
                            }
                        })

                        // The grid is shown only once a non-empty image list has arrived.
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.recyclerView.layoutManager = gridLayoutManager
                        binding.recyclerView.adapter =
                            ImagesAdapter(activity!!, imagesEntity.data.img_list, "home")
                    }
                }
            }

            // A failed image request is ignored and leaves the grid unchanged.
            override fun onFailure(call: Call<ImagesEntity>, t: Throwable) {

            }
        })
    }

    inner class ClickHandler {

    }
}
