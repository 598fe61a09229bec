/*
 * Shows quote categories fetched from a server as tabs over a view pager, plus a category list
 * that jumps into the pager. When the activity is created online, getTabsTitle requests categories
 * through TitleViewModel asynchronously while a loading dialog shows. The response rebuilds the
 * tab titles, list adapter and pager adapter, and links tabs and pager in both directions. The
 * chosen category name is kept in shared preferences under "categoryName", starting with the first
 * category. Back navigation first returns from the pager layout to the list, then finishes from
 * the list.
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
import com.veltevo.genevabible1599.adapter.ImagesViewPagerAdapter
import com.veltevo.genevabible1599.databinding.ActivityQuotesBinding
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

class QuotesActivity : AppCompatActivity(), CategoryName {
    var binding: ActivityQuotesBinding? = null
    /**
     * Tab titles in category order, handed to the pager adapter; cleared before each rebuild.
     */
    var tabsTitleList: ArrayList<String> = ArrayList()
    /**
     * Set from each successful response before setCategoryMenu runs, since that method
     * dereferences it with !!.
     */
    var categoryList: List<CategoriesInfo>? = null
    var imagesTabsTitle: Categories? = null
    var imagesViewPagerAdapter: ImagesViewPagerAdapter? = null
    private var titleViewModel: TitleViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quotes)
        binding!!.listener = ClickHandler()
        Utility.setToolBarColor(this, binding!!.frameLayout)
        Utility.setStatusBarColor(this)
        Constants.selectedFavouriteScreen = 1
        titleViewModel = ViewModelProvider(this).get(TitleViewModel::class.java)
        // Fetching happens only when online; otherwise the no-internet layout stays up until
        // onTryNowClicked retries.
        if (Utility.isOnline(this)) {
            getTabsTitle()
            binding!!.noInternetLayout.visibility = View.GONE
        } else {
            binding!!.noInternetLayout.visibility = View.VISIBLE
        }
    }

    private fun getTabsTitle() {
        val loadingDialog = LoadingDialog(this@QuotesActivity)
        loadingDialog.showDialog()
        try {
            // The call is enqueued, so it returns at once; the loading dialog is hidden in the
            // callbacks below, not here.
            titleViewModel!!.fetchTitle(SharedPreferenceUtility.getInstance(this@QuotesActivity).getString("quoteAppId", "")!!, "Android", "com.veltevo.genevabible1599", "1.18.4")!!.enqueue(object : Callback<Categories?> {
                override fun onResponse(call: Call<Categories?>, response: Response<Categories?>) {
                    try {
                        // A non-success HTTP status hides the dialog and leaves the existing tabs
                        // and list untouched.
                        if (!response.isSuccessful) {
                            if (loadingDialog.isShowing) loadingDialog.hideDialog()
                            return
                        }
                        // Clearing first keeps a retry from appending a second copy of every tab
                        // and title.
                        tabsTitleList.clear()
                        binding!!.imagesTitleTab.removeAllTabs()
                        imagesTabsTitle = response.body()
                        // A null body or data throws here; the generic Exception handler below
                        // catches it, and the dialog is still hidden afterwards.
                        categoryList = imagesTabsTitle!!.data!!.category_list
                        // Tabs are rebuilt only for result "1" with at least one category;
                        // otherwise they stay cleared.
                        if (imagesTabsTitle!!.result == "1" && imagesTabsTitle!!.data!!.category_list!!.isNotEmpty() &&
                                imagesTabsTitle!!.data!!.category_list!!.isNotEmpty()) {
                            for (i in imagesTabsTitle!!.data!!.category_list!!.indices) {
                                // Each category adds exactly one tab and one title, so tab index
                                // i, tabsTitleList index i and category_list index i all refer to
                                // the same category.
                                binding!!.imagesTitleTab.addTab(binding!!.imagesTitleTab.newTab().setText(imagesTabsTitle!!.data!!.category_list!![i].category_name))
                                tabsTitleList.add(imagesTabsTitle!!.data!!.category_list!![i].category_name!!)
                                setCategoryMenu()
                            }
                            // The tab count becomes the page count, so three categories give three
                            // pages in the same order as the tabs.
                            imagesViewPagerAdapter = ImagesViewPagerAdapter(supportFragmentManager, binding!!.imagesTitleTab.tabCount, tabsTitleList, "Image")
                            binding!!.imagesViewPager.adapter = imagesViewPagerAdapter
                            // Old listeners are removed first so repeated fetches don't stack
                            // several tab-syncing listeners on the pager.
                            binding!!.imagesViewPager.clearOnPageChangeListeners()
                            binding!!.imagesViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(binding!!.imagesTitleTab))
                            // The first category is stored as the default before the user picks
                            // any tab.
                            SharedPreferenceUtility.getInstance(this@QuotesActivity).putString("categoryName", imagesTabsTitle!!.data!!.category_list!![0].category_name)
                            binding!!.imagesTitleTab.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                                override fun onTabSelected(tab: TabLayout.Tab) {
                                    // When offline, tapping a tab changes neither the page nor the
                                    // stored category name.
                                    if (Utility.isOnline(this@QuotesActivity)) {
                                        binding!!.imagesViewPager.currentItem = tab.position
                                        // The tab position indexes category_list directly; tapping
                                        // tab 2 stores category_list[2].category_name.
                                        SharedPreferenceUtility.getInstance(this@QuotesActivity).putString("categoryName", imagesTabsTitle!!.data!!.category_list!![tab.position].category_name)
                                    }
                                }

                                override fun onTabUnselected(tab: TabLayout.Tab) {}
                                override fun onTabReselected(tab: TabLayout.Tab) {}
                            })
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Reached after success or after any caught exception, so the dialog is closed
                    // once the response has been handled.
                    if (loadingDialog.isShowing) loadingDialog.hideDialog()
                }

                // On a network failure the dialog is hidden, but the no-internet layout is not
                // shown.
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
     * Binds the current categoryList to the list view, with this activity receiving selections
     * through onCategorySelected.
     */
    private fun setCategoryMenu() {
        val adapter = CategoryNameAdapter(this@QuotesActivity, categoryList!!, this)
        binding!!.recyclerView.adapter = adapter
    }

    /**
     * The list and the pager are built from the same category order, so a list position maps
     * directly to the page index and is scrolled to smoothly.
     */
    override fun onCategorySelected(position: Int) {
        if (Utility.isOnline(this)) {
            binding!!.imagesLayout.visibility = View.VISIBLE
            binding!!.imagesViewPager.setCurrentItem(position, true)
            binding!!.recyclerView.visibility = View.GONE
        } else {
            binding!!.noInternetLayout.visibility = View.VISIBLE
            binding!!.recyclerView.visibility = View.GONE
        }
    }

    /**
     * Assigned to the binding's listener in onCreate so the layout can call these methods.
     */
    inner class ClickHandler {
        fun onFavorites() {
            startActivity(Intent(this@QuotesActivity, FavouritesActivity::class.java))
        }

        /**
         * Works like onBackPressed, except that nothing happens when neither the pager layout nor
         * the list is visible.
         */
        fun onBack() {
            if (binding!!.imagesLayout.visibility == View.VISIBLE) {
                binding!!.imagesLayout.visibility = View.GONE
                binding!!.recyclerView.visibility = View.VISIBLE
            } else if (binding!!.recyclerView.visibility == View.VISIBLE) {
                finish()
            }
        }

        /**
         * A retry refetches the categories and brings the list back into view once the device is
         * online.
         */
        fun onTryNowClicked() {
            if (Utility.isOnline(this@QuotesActivity)) {
                getTabsTitle()
                binding!!.noInternetLayout.visibility = View.GONE
                binding!!.recyclerView.visibility = View.VISIBLE
            } else {
                binding!!.noInternetLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The pager layout goes back to the list, the list finishes the activity, and any other state
     * falls back to default back handling.
     */
    override fun onBackPressed() {
        if (binding!!.imagesLayout.visibility == View.VISIBLE) {
            binding!!.imagesLayout.visibility = View.GONE
            binding!!.recyclerView.visibility = View.VISIBLE
        } else if (binding!!.recyclerView.visibility == View.VISIBLE) {
            finish()
        } else super.onBackPressed()
    }
}
