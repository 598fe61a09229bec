/*
 * Fetches wallpaper categories from a remote service and shows them two ways: as a category list,
 * and as tabs over a view pager. onCreate checks connectivity and, when online, calls
 * getTabsTitle. Its asynchronous callback rebuilds the tabs, the list adapter and the pager
 * adapter from the response. Choosing a category from the list calls onCategorySelected, which
 * hides the list, reveals the images layout and moves the pager. Both back paths undo that step
 * before finishing. The name of the current category is kept in shared preferences under
 * "categoryName".
 */
package com.veltevo.genevabible1599.activity

import android.os.Bundle
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayout
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.CategoryNameAdapter
import com.veltevo.genevabible1599.adapter.WallpaperViewPagerAdapter
import com.veltevo.genevabible1599.databinding.ActivityWallpaperBinding
import com.veltevo.genevabible1599.interfaces.CategoryName
import com.veltevo.genevabible1599.model.Categories
import com.veltevo.genevabible1599.model.CategoriesInfo
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.LoadingDialog
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.TitleViewModel

import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This activity is passed into CategoryNameAdapter, and onCategorySelected is its CategoryName
 * callback.
 */
class WallpaperActivity : AppCompatActivity(), CategoryName {
    /**
     * Null until setContentView in onCreate; every later use asserts non-null, so no method here
     * may run before onCreate.
     */
    var binding: ActivityWallpaperBinding? = null
    var imagesTabsTitle: Categories? = null
    /**
     * Null until the first successful response, and setCategoryMenu asserts it non-null.
     */
    var categoryList: List<CategoriesInfo>? = null
    /**
     * Emptied on every successful response before it is refilled, so a retry does not append
     * duplicate titles.
     */
    var tabsTitleList = ArrayList<String>()
    var wallpaperViewPagerAdapter: WallpaperViewPagerAdapter? = null
    private var titleViewModel: TitleViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper)
        // Gives the layout the ClickHandler whose methods are bound to views.
        binding!!.listener = ClickHandler()
        Utility.setToolBarColor(this@WallpaperActivity, binding!!.frameLayout)
        Utility.setStatusBarColor(this@WallpaperActivity)
        Constants.selectedFavouriteScreen = 3
        titleViewModel = ViewModelProvider(this).get<TitleViewModel>(TitleViewModel::class.java)
        // When offline, no request is made until onTryNowClicked succeeds in a later attempt.
        if (Utility.isOnline(this@WallpaperActivity)) {
            getTabsTitle()
            binding!!.noInternetLayout.visibility = View.GONE
        } else {
            binding!!.noInternetLayout.visibility = View.VISIBLE
        }
    }

    private fun getTabsTitle() {
        // Shown before the request and hidden in both onResponse and onFailure.
        val loadingDialog = LoadingDialog(this@WallpaperActivity)
        loadingDialog.showDialog()
        try {
            // A null result from fetchTitle throws here and is caught by the handlers below, so no
            // request is enqueued.
            val call: Call<Categories> = titleViewModel!!.fetchTitle(SharedPreferenceUtility.getInstance(this).getString("wallpaperAppId", "")!!, "Android", "com.veltevo.genevabible1599", "1.18.4")!!
            // Retrofit runs the request off the main thread and delivers these callbacks on the
            // main thread, so the views can be touched directly.
            call.enqueue(object : Callback<Categories?> {
                override fun onResponse(call: Call<Categories?>, response: Response<Categories?>) {
                    try {
                        if (response.isSuccessful()) {
                            tabsTitleList.clear()
                            imagesTabsTitle = response.body()

                            // Assigned before the result code is checked, so a response whose
                            // result is not "1" still replaces the list.
                            categoryList = imagesTabsTitle!!.data!!.category_list
                            // Tabs, the list and the pager are rebuilt only for result "1" and a
                            // non-empty category list.
                            if (imagesTabsTitle!!.result.equals("1")) {
                                if (!(imagesTabsTitle!!.data!!.category_list!!.isEmpty())) {
                                    if (!(imagesTabsTitle!!.data!!.category_list!!.isEmpty())) {
                                        // Clears tabs from an earlier fetch so a retry replaces
                                        // them rather than adding to them.
                                        binding!!.imagesTitleTab.removeAllTabs()
                                        for (i in 0 until imagesTabsTitle!!.data!!.category_list!!.size) {
                                            binding!!.imagesTitleTab.addTab(binding!!.imagesTitleTab.newTab()
                                                .setText(imagesTabsTitle!!.data!!.category_list!![i]!!.category_name))
                                            tabsTitleList.add(imagesTabsTitle!!.data!!.category_list!![i]!!.category_name)
                                            setCategoryMenu()
                                        }
                                        // Pages follow tab order, so pager position i matches
                                        // category_list[i] and tab i.
                                        wallpaperViewPagerAdapter = WallpaperViewPagerAdapter(
                                            getSupportFragmentManager(), binding!!.imagesTitleTab.tabCount,
                                            tabsTitleList, "Wallpaper"
                                        )
                                        binding!!.imagesViewPager.setAdapter(wallpaperViewPagerAdapter)
                                        // Removed before adding so repeated fetches do not stack
                                        // one tab-sync listener per call.
                                        binding!!.imagesViewPager.clearOnPageChangeListeners()
                                        // Keeps the selected tab in step when the user swipes the
                                        // pager.
                                        binding!!.imagesViewPager.addOnPageChangeListener(
                                            TabLayout.TabLayoutOnPageChangeListener(
                                                binding!!.imagesTitleTab
                                            )
                                        )
                                        // Stores the first category as the default before the user
                                        // selects any tab.
                                        SharedPreferenceUtility.getInstance(this@WallpaperActivity)
                                            .putString(
                                                "categoryName",
                                                imagesTabsTitle!!.data!!.category_list!![0]!!.category_name
                                            )

                                        // This setter keeps a single listener, so a later fetch
                                        // replaces this one.
                                        binding!!.imagesTitleTab.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                                            override fun onTabSelected(tab: TabLayout.Tab) {
                                                // When offline, selecting a tab neither moves the
                                                // pager nor updates the stored name.
                                                if (Utility.isOnline(this@WallpaperActivity)) {
                                                    binding!!.imagesViewPager.setCurrentItem(tab.getPosition())
                                                    SharedPreferenceUtility.getInstance(this@WallpaperActivity)
                                                        .putString(
                                                            "categoryName", "" + imagesTabsTitle!!.data!!
                                                                .category_list!![tab.getPosition()]!!
                                                                .category_name
                                                        )
                                                }
                                            }

                                            override fun onTabUnselected(tab: TabLayout.Tab) {}
                                            override fun onTabReselected(tab: TabLayout.Tab) {}
                                        })
                                    }
                                }
                            }
                        }
                    } catch (io: SocketTimeoutException) {
                        io.printStackTrace()
                    } catch (soc: SocketException) {
                        soc.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (loadingDialog.isShowing!!) {
                        loadingDialog.hideDialog()
                    }
                }

                // Hides the dialog only; nothing else on screen changes.
                override fun onFailure(call: Call<Categories?>, t: Throwable) {
                    if (loadingDialog.isShowing!!) {
                        loadingDialog.hideDialog()
                    }
                }
            })
        } catch (io: SocketTimeoutException) {
            io.printStackTrace()
        } catch (soc: SocketException) {
            soc.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun setCategoryMenu() {
        // Rebuilds the adapter over the whole current categoryList each time it is called.
        val adapter = CategoryNameAdapter(this, categoryList!!, this)
        binding!!.recyclerView.adapter = adapter
    }

    /**
     * The position comes from the list and indexes pager pages directly, because both were built
     * from categoryList in the same order.
     */
    override fun onCategorySelected(position: Int) {
        if (Utility.isOnline(this@WallpaperActivity)) {
            binding!!.imagesLayout.visibility = View.VISIBLE
            binding!!.imagesViewPager.setCurrentItem(position, true)
            binding!!.recyclerView.visibility = View.GONE
        } else {
            // When offline, the list is hidden and the no-internet layout is shown, so the user
            // can only retry from there.
            binding!!.noInternetLayout.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        }
    }

    inner class ClickHandler {
        fun onFavorites() {
            startActivity(Intent(this@WallpaperActivity, FavouritesActivity::class.java))
        }

        /**
         * Retries the fetch and restores the list; the offline layout stays visible until a check
         * succeeds.
         */
        fun onTryNowClicked() {
            if (Utility.isOnline(this@WallpaperActivity)) {
                getTabsTitle()
                binding!!.noInternetLayout.visibility = View.GONE
                binding!!.recyclerView.visibility = View.VISIBLE
            } else {
                binding!!.noInternetLayout.visibility = View.VISIBLE
            }
        }

        /**
         * Same two steps as onBackPressed (images to list, then list to finish), but it does
         * nothing when neither layout is visible.
         */
        fun onBack() {
            if (binding!!.imagesLayout.getVisibility() == View.VISIBLE) {
                binding!!.imagesLayout.setVisibility(View.GONE)
                binding!!.recyclerView.visibility = View.VISIBLE
            } else if (binding!!.recyclerView.visibility == View.VISIBLE) {
                this@WallpaperActivity.finish()
            }
        }
    }

    /**
     * From the images layout, back returns to the list; from the list, it finishes. Only when
     * neither is visible, such as on the offline screen, does the default handling run.
     */
    override fun onBackPressed() {
        if (binding!!.imagesLayout.getVisibility() == View.VISIBLE) {
            binding!!.imagesLayout.setVisibility(View.GONE)
            binding!!.recyclerView.visibility = View.VISIBLE
        } else if (binding!!.recyclerView.visibility == View.VISIBLE) {
            this@WallpaperActivity.finish()
        } else {
            super.onBackPressed()
        }
    }
}
