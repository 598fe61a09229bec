/*
 * Shows video categories fetched from the server as both a tappable list and a set of tabs over a
 * swipeable pager. On creation, when online, the category request goes out through TitleViewModel,
 * and the response rebuilds the tabs, the category list, the pager adapter and the stored
 * "categoryName" together. Navigation has two levels: recyclerView lists the categories, and
 * imagesLayout holds the tabs and pager. Picking a category shows the pager, and back returns to
 * the list before the activity finishes. When offline, noInternetLayout is shown and the request
 * is retried only from onTryNowClicked.
 */
package com.veltevo.genevabible1599.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.CategoryNameAdapter
import com.veltevo.genevabible1599.adapter.VideosViewPagerAdapter
import com.veltevo.genevabible1599.databinding.ActivityVideosBinding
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
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class VideosActivity : AppCompatActivity(), CategoryName {
    /**
     * Set in onCreate; every other method dereferences it with !!, so all of them rely on onCreate
     * having run first.
     */
    var binding: ActivityVideosBinding? = null
    /**
     * Last successful response body; the tab listener indexes its category_list by tab position,
     * so tab order must match list order.
     */
    var imagesTabsTitle: Categories? = null
    /**
     * Holds the titles in tab order; cleared before each rebuild so a retry does not append a
     * second copy.
     */
    var tabsTitleList = ArrayList<String>()
    var videosViewPagerAdapter: VideosViewPagerAdapter? = null
    private var titleViewModel: TitleViewModel? = null
    /**
     * The same list as imagesTabsTitle.data.category_list; setCategoryMenu needs it assigned
     * before it runs.
     */
    var categoryList: List<CategoriesInfo>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_videos)
        binding!!.listener = ClickHandler()
        Utility.setToolBarColor(this, binding!!.frameLayout)
        Utility.setStatusBarColor(this)
        Constants.selectedFavouriteScreen = 2
        titleViewModel = ViewModelProvider(this)[TitleViewModel::class.java]

        if (Utility.isOnline(this)) {
            getTabsTitle()
            binding!!.noInternetLayout.visibility = View.GONE
        } else {
            binding!!.noInternetLayout.visibility = View.VISIBLE
        }
    }

    //fetch the names of title tabs
    private fun getTabsTitle() {
        // This dialog is hidden at the end of onResponse, after a handled response or a caught
        // exception, and on a failed request.
        val loadingDialog = LoadingDialog(this)
        loadingDialog.showDialog()
        try {
            // The app id comes from preference "videosAppId", defaulting to empty. enqueue returns
            // at once, and Retrofit on Android delivers onResponse and onFailure on the main
            // thread by default, which lets them touch views directly.
            titleViewModel!!.fetchVideosTitle(
                SharedPreferenceUtility.getInstance(this)
                    .getString("videosAppId", "")!!, "Android",
                "com.veltevo.genevabible1599",
                "1.18.4"
            )!!.enqueue(object : Callback<Categories?> {
                override fun onResponse(
                    call: Call<Categories?>,
                    response: Response<Categories?>
                ) {
                    try {
                        // A non-2xx reply returns before anything is cleared, so tabs from an
                        // earlier load stay in place.
                        if (!response.isSuccessful) {
                            if (loadingDialog.isShowing) loadingDialog.hideDialog()
                            return
                        }
                        tabsTitleList.clear()
                        binding!!.imagesTitleTab.removeAllTabs()
                        imagesTabsTitle = response.body()
                        // A null body throws here; the generic catch below handles it, and the
                        // dialog is still hidden afterwards.
                        categoryList = imagesTabsTitle!!.data.category_list

                        // Tabs, list and pager are built only when result is "1" and the list is
                        // non-empty; otherwise the tab bar stays cleared and empty.
                        if (imagesTabsTitle!!.result == "1") {
                            if (imagesTabsTitle!!.data.category_list.isNotEmpty()) {
                                if (imagesTabsTitle!!.data.category_list.isNotEmpty()) {
                                    // For example, three categories give tabs 0 to 2 and a
                                    // three-entry tabsTitleList in the same order, so tabCount is
                                    // 3 when the adapter is built.
                                    for (i in 0 until imagesTabsTitle!!.data.category_list.size) {
                                        binding!!.imagesTitleTab.addTab(
                                            binding!!.imagesTitleTab.newTab()
                                                .setText(imagesTabsTitle!!.data.category_list[i].category_name)
                                        )
                                        tabsTitleList.add(imagesTabsTitle!!.data.category_list[i].category_name)
                                        setCategoryMenu()
                                    }
                                    // Built after the loop so the tab count passed in equals the
                                    // number of categories.
                                    videosViewPagerAdapter = VideosViewPagerAdapter(
                                        supportFragmentManager, binding!!.imagesTitleTab!!.tabCount,
                                        tabsTitleList, "Videos"
                                    )
                                    binding!!.imagesViewPager.adapter = videosViewPagerAdapter
                                    // Cleared first so repeated loads do not stack several
                                    // listeners on the same pager.
                                    binding!!.imagesViewPager.clearOnPageChangeListeners()
                                    binding!!.imagesViewPager.addOnPageChangeListener(
                                        TabLayout.TabLayoutOnPageChangeListener(binding!!.imagesTitleTab)
                                    )

                                    // Defaults the stored name to the first category, which
                                    // matches the first tab shown.
                                    SharedPreferenceUtility.getInstance(this@VideosActivity)
                                        .putString(
                                            "categoryName", "" + imagesTabsTitle!!.data.category_list[0].category_name
                                        )
                                    // Tab clicks move the pager and record the category name only
                                    // when online; offline, the tab still changes visually but the
                                    // pager and stored name do not.
                                    binding!!.imagesTitleTab.setOnTabSelectedListener(object :
                                        TabLayout.OnTabSelectedListener {
                                        override fun onTabSelected(tab: TabLayout.Tab) {
                                            if (Utility.isOnline(this@VideosActivity)) {
                                                binding!!.imagesViewPager.currentItem =
                                                    tab.position
                                                SharedPreferenceUtility.getInstance(this@VideosActivity)
                                                    .putString(
                                                        "categoryName", "" + imagesTabsTitle!!.data.category_list[tab.position].category_name
                                                    )
                                            }
                                        }

                                        override fun onTabReselected(tab: TabLayout.Tab) {}
                                        override fun onTabUnselected(tab: TabLayout.Tab) {}
                                    })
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
                    // Reached after a handled response or a caught exception; the
                    // unsuccessful-response path has already hidden the dialog and returned.
                    if (loadingDialog.isShowing) {
                        loadingDialog.hideDialog()
                    }
                }

                override fun onFailure(call: Call<Categories?>, t: Throwable) {
                    if (loadingDialog.isShowing) loadingDialog.hideDialog()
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
     * The activity passes itself as the CategoryName callback, so taps in the list come back to
     * onCategorySelected.
     */
    private fun setCategoryMenu(){
        val adapter = CategoryNameAdapter(this, categoryList!!, this)
        binding!!.recyclerView.adapter = adapter
    }

    /**
     * position indexes the same category_list the tabs and pager were built from, so it selects
     * the matching page. Offline, the list is hidden and the no-internet view is shown instead.
     */
    override fun onCategorySelected(position: Int) {
        if (Utility.isOnline(this)){
            binding!!.imagesLayout.visibility = View.VISIBLE
            binding!!.imagesViewPager.setCurrentItem(position,true)
            binding!!.recyclerView.visibility = View.GONE

        }else{
            binding!!.noInternetLayout.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        }
    }

    /**
     * Attached to the layout through binding.listener in onCreate.
     */
    inner class ClickHandler {
        fun onFavorites() {
            startActivity(Intent(this@VideosActivity, FavouritesActivity::class.java))
        }

        fun onTryNowClicked() {
            if (Utility.isOnline(this@VideosActivity)) {
                getTabsTitle()
                binding!!.noInternetLayout.visibility = View.GONE
                // The list is shown again because onCategorySelected hides it when offline.
                binding!!.recyclerView.visibility = View.VISIBLE
            } else {
                binding!!.noInternetLayout.visibility = View.VISIBLE
            }
        }

        /**
         * Follows the same two steps as onBackPressed, except that when neither view is visible it
         * does nothing.
         */
        fun onBack() {
            if (binding!!.imagesLayout.visibility == View.VISIBLE) {
                binding!!.imagesLayout.visibility = View.GONE
                binding!!.recyclerView.visibility = View.VISIBLE
            } else {
                if (binding!!.recyclerView.visibility == View.VISIBLE) {
                    finish()
                }
            }
        }
    }

    /**
     * Pager view goes back to the list, and the list finishes the activity; any other state, such
     * as both hidden after an offline tap, falls back to default back handling.
     */
    override fun onBackPressed() {
        if (binding!!.imagesLayout.visibility == View.VISIBLE) {
            binding!!.imagesLayout.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
        } else {
            if (binding!!.recyclerView.visibility == View.VISIBLE) {
                finish()
            } else {
                super.onBackPressed()
            }
        }
    }
}
