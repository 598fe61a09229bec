/*
 * Shows a tabbed image picker whose tabs come from a category list fetched over the network, and a
 * few seconds after opening it shows a hint about what to do on the screen. onCreate binds the
 * layout and gets the TitleViewModel. Only when online does it call getTabsTitle; otherwise it
 * shows the no-internet layout and builds no tabs. The request callback fills the tab strip and
 * tabsTitleList, creates the pager adapter from them, and links the pager and tabs both ways. The
 * selected category is kept in shared state, Constants.CATEGORY_ID and the "categoryName"
 * preference, which is set to the first category on load and updated on tab selection.
 */
package com.veltevo.genevabible1599.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.VerseEditorPagerAdapter
import com.veltevo.genevabible1599.databinding.ActivityVerseEditorBinding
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

class VerseEditorActivity : AppCompatActivity() {

    /**
     * Nullable binding set in onCreate; all later uses dereference it with !!, so it must not be
     * touched before setContentView runs.
     */
    var binding: ActivityVerseEditorBinding? = null
    private var titleViewModel: TitleViewModel? = null
    /**
     * Last successful response body; the tab listener indexes its category_list by tab position,
     * so tab order and list order must match.
     */
    var imagesTabsTitle: Categories? = null
    var categoryList: List<CategoriesInfo>? = null
    /**
     * Category names in tab order, cleared before each fill and handed to the pager adapter.
     */
    var tabsTitleList: ArrayList<String> = ArrayList()
    var verseEditorPagerAdapter: VerseEditorPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_verse_editor)

        binding!!.listener = ClickHandler()

        Utility.setToolBarColor(this@VerseEditorActivity, binding!!.frameLayout)
        Utility.setStatusBarColor(this@VerseEditorActivity)

        // Created before the online check because getTabsTitle dereferences it with !!.
        titleViewModel = ViewModelProvider(this@VerseEditorActivity).get(TitleViewModel::class.java)
        if (Utility.isOnline(this@VerseEditorActivity)) {
            getTabsTitle()
            binding!!.noInternetLayout.visibility = View.GONE
        } else {
            binding!!.noInternetLayout.visibility = View.VISIBLE
        }

        // The hint is posted to the main looper; the check inside skips the dialog if the activity
        // is finishing or destroyed when the 3500 ms delay ends.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({

            if (!isFinishing && !isDestroyed) {
                verseEditorAlert()
            }
        }, 3500)
    }

    /**
     * Shows a loading dialog, enqueues the category request and builds the tabs in the callback;
     * onResponse and onFailure each hide the dialog if it is still showing.
     */
    private fun getTabsTitle() {
        val loadingDialog = LoadingDialog(this@VerseEditorActivity)
        loadingDialog.showDialog()
        try {
            val call: Call<Categories?>? = titleViewModel!!.fetchTitle(
                SharedPreferenceUtility.getInstance(this@VerseEditorActivity)!!.getString("verseEditorAppId", "")!!,
                "Android",
                "com.veltevo.genevabible1599",
                "1.18.4"
            ) as Call<Categories?>?
            call!!.enqueue(object : Callback<Categories?> {
                override fun onResponse(call: Call<Categories?>, response: Response<Categories?>) {
                    try {
                        // A non-successful HTTP status hides the dialog and returns, leaving the
                        // tabs and the stored category unchanged.
                        if (!response.isSuccessful) { //if response isn't successful in any case
                            if (loadingDialog.isShowing) {
                                loadingDialog.hideDialog()
                            }
                            return
                        }
                        // Cleared before refilling so that a later response does not append
                        // duplicate names.
                        tabsTitleList.clear()
                        imagesTabsTitle = response.body()
                        categoryList = imagesTabsTitle!!.data.category_list

                        // Tabs are built only when result is "1" and the list has entries;
                        // otherwise nothing is added and the dialog is hidden further down.
                        if (imagesTabsTitle!!.result.equals("1") && imagesTabsTitle!!.data.category_list.isNotEmpty() && imagesTabsTitle!!.data.category_list.isNotEmpty()) {
                            //Binding categories into the tabs and passing it to the fragment for initializing data
                            for (source in imagesTabsTitle!!.data.category_list.indices) {
                                binding!!.imagesTitleTab.addTab(
                                    binding!!.imagesTitleTab.newTab()
                                        .setText(imagesTabsTitle!!.data.category_list[source].category_name)
                                )
                                tabsTitleList.add(imagesTabsTitle!!.data.category_list[source].category_name)
                            }

                            // The page count equals the tab count, so 4 categories give 4 tabs and
                            // 4 pages whose titles come from tabsTitleList in the same order.
                            verseEditorPagerAdapter = VerseEditorPagerAdapter(
                                supportFragmentManager,
                                binding!!.imagesTitleTab.tabCount,
                                tabsTitleList,
                                "Wallpaper"
                            )
                            binding!!.imagesViewPager.adapter = verseEditorPagerAdapter


                            // Swiping the pager moves the tab indicator; the reverse direction,
                            // tab to page, is handled by the tab listener below.
                            binding!!.imagesViewPager.addOnPageChangeListener(
                                TabLayout.TabLayoutOnPageChangeListener(binding!!.imagesTitleTab)
                            )
                            // Stores the first category as the initial selection, so readers of
                            // CATEGORY_ID and "categoryName" have a value before any tab is
                            // tapped; index 0 exists because the list was checked non-empty.
                            SharedPreferenceUtility.getInstance(this@VerseEditorActivity)!!.putString(
                                "categoryName",
                                imagesTabsTitle!!.data.category_list[0].category_name
                            )
                            Constants.CATEGORY_ID = imagesTabsTitle!!.data.category_list[0].category_id

                            binding!!.imagesTitleTab.setOnTabSelectedListener(object :
                                TabLayout.OnTabSelectedListener {
                                override fun onTabSelected(tab: TabLayout.Tab) {
                                    // When offline, a tap changes the tab highlight but not the
                                    // page or the stored category.
                                    if (Utility.isOnline(this@VerseEditorActivity)) {
                                        binding!!.imagesViewPager.currentItem = tab.position
                                        Constants.CATEGORY_ID =
                                            imagesTabsTitle!!.data.category_list[tab.position].category_id
                                        SharedPreferenceUtility.getInstance(this@VerseEditorActivity)!!
                                            .putString(
                                                "categoryName",
                                                "" + imagesTabsTitle!!.data.category_list[tab.position].category_name
                                            )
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
                    // Reached after a matching result, a non-matching result or a caught
                    // exception, so the dialog is hidden in each of these cases.
                    if (loadingDialog.isShowing) {
                        loadingDialog.hideDialog()
                    }
                }

                // Covers network or conversion failures: it only logs the error and hides the
                // dialog, and no tabs are shown.
                override fun onFailure(call: Call<Categories?>, t: Throwable) {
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
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Informational dialog whose single OK button only dismisses it.
     */
    private fun verseEditorAlert(){
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(this@VerseEditorActivity)
        alertDialog.setMessage("Select any image to set as background for the selected verse")
        alertDialog.setPositiveButton("OK") { view, integer -> }
        alertDialog.show()
    }

    /**
     * Bound to the layout's listener variable; onBack closes the screen.
     */
    inner class ClickHandler {
        fun onBack() {
            finish()
        }
    }
}
