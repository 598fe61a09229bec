/*
 * Shows one sticker pack, chosen by the "identifier" intent extra, by combining the pack's row
 * from StickerslistViewModel with its entry in the bundled stickers/contents.json asset. onCreate
 * picks a mode from stickers_show. When it is 0, the screen shows the pack's stickers, an optional
 * banner ad and the add button. Any other value, or null, shows the pack's header from assets with
 * a list of other apps fetched through MorelistViewModel. Every adapter copies the title and
 * subtitle text from the binding, so the asset parsing that fills those views must run before the
 * adapter is built. onStickersAdded, the StickersAdded callback, refreshes the pack row and
 * switches the add label once the pack counts as added.
 */
package com.veltevo.genevabible1599.activity

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.MoreAppSubListAdapter
import com.veltevo.genevabible1599.adapter.StickerSubListAdapter
import com.veltevo.genevabible1599.databinding.FragmentStickersDetailsBinding
import com.veltevo.genevabible1599.entity.StickerPackEntity
import com.veltevo.genevabible1599.interfaces.StickersAdded
import com.veltevo.genevabible1599.model.Moreapps
import com.veltevo.genevabible1599.model.StickersSubCategory
import com.veltevo.genevabible1599.sticker.AddStickerPackActivity
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.MorelistViewModel
import com.veltevo.genevabible1599.viewmodel.StickerslistViewModel
import java.io.IOException
import java.io.InputStream
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StickersDetailsActivity : AddStickerPackActivity(), StickersAdded {

    /**
     * Set in onCreate; every later method dereferences it with !!, so none of them may run before
     * setContentView.
     */
    private var binding: FragmentStickersDetailsBinding? = null
    private var stickerslistViewModel: StickerslistViewModel? = null
    /**
     * Read from the intent extras; onCreate and the click handler use identifier!!, so an intent
     * without this extra throws there.
     */
    var identifier: String? = null
    /**
     * 0 selects the sticker-list mode and any other value selects the more-apps mode.
     * Bundle.getInt yields 0 when the key is absent, so a missing key also means sticker-list
     * mode.
     */
    var stickers_show: Int? = 0
    private var stickerListAdapter: StickerSubListAdapter? = null
    private var moreAppSubListAdapter: MoreAppSubListAdapter? = null
    /**
     * Stays null until getMoreApp receives a successful HTTP response; onFailure reuses whatever
     * it holds.
     */
    var moreapps_response: Moreapps? = null
    private var moreAppViewModel: MorelistViewModel? = null
    var stickerPackEntity: StickerPackEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.fragment_stickers_details
        )

        Utility.setStatusBarColor(this)
        Utility.setToolBarColor(this, binding!!.frameLayout)

        val bundle = getIntent().extras
        bundle?.let {
            identifier = bundle.getString("identifier")
            stickers_show = bundle.getInt("stickers_show")
        }
        binding?.setListener(ClickHandler())

        stickerslistViewModel = ViewModelProvider(this).get(StickerslistViewModel::class.java)
        // The returned entity feeds the layout's stickers variable and the pack_added checks
        // below.
        stickerPackEntity = stickerslistViewModel?.fetchsingledata(identifier!!)
        println("stickerPackEntity $stickerPackEntity")
        binding!!.setStickers(stickerPackEntity)

        binding!!.pressHere.blink(15)
        binding!!.pressHere.blink()

        // Mode switch: for example, stickers_show = 3 hides the ad view and lists more apps, while
        // 0 takes the sticker-list branch.
        if (stickers_show == null || stickers_show != 0) {
            binding!!.adView.visibility = View.GONE
            // Fills titleBanner, title and subtitle from assets before any MoreAppSubListAdapter
            // reads the title and subtitle text.
            MoreStickersparseData()
            moreAppViewModel = ViewModelProvider(this).get(MorelistViewModel::class.java)
            if (Utility.isOnline(this)) {
                getMoreApp()
            } else if (moreapps_response != null) {
                moreAppSubListAdapter = MoreAppSubListAdapter(
                    this,
                    moreapps_response!!.listData,
                    identifier,
                    supportFragmentManager,
                    binding!!.title.text.toString(),
                    binding!!.subtitle.text.toString(),
                    stickers_show!!
                )
                binding?.recyclerView?.adapter = moreAppSubListAdapter
            }
        } else{
            binding!!.adView.visibility = View.VISIBLE
            // Ads load only when the device is online and the stored "enable_google_ads" value is
            // exactly "1". A missing preference reads as "", so no ad loads.
            if(Utility.isOnline(this) && SharedPreferenceUtility.getInstance(this).getString("enable_google_ads","") == "1"){
                Utility.BannerAdds(binding, this)
            }
            // A pack_added value of 2 is treated as already added. The label text set here is what
            // onAddWhatsappClicked later compares against.
            if(stickerPackEntity!!.pack_added == 2){
                binding!!.addWahats.text = resources.getString(R.string.label_whats_added)
                binding!!.imageView.visibility = View.GONE
            }
            // Kotlin evaluates arguments left to right, so parseData() sets the title and subtitle
            // views before the following arguments read their text.
            stickerListAdapter = StickerSubListAdapter(
                this,
                parseData(),
                identifier,
                supportFragmentManager,
                binding!!.title.text.toString(),
                binding!!.subtitle.text.toString(),
                stickers_show!!
            )
            binding?.recyclerView?.adapter = stickerListAdapter
        }
    }

    /**
     * Fades the view between minAlpha and maxAlpha and reverses direction on each repeat. With
     * times = 15 the animation plays 16 times, 1 run plus 15 repeats, after a 200 ms start offset.
     */
    fun View.blink(
        times: Int = Animation.INFINITE,
        duration: Long = 200L,
        offset: Long = 200L,
        minAlpha: Float = 0.0f,
        maxAlpha: Float = 50.000f,
        repeatMode: Int = Animation.REVERSE
           ) {
        startAnimation(AlphaAnimation(minAlpha, maxAlpha).also {
            it.duration = duration
            it.startOffset = offset
            it.repeatMode = repeatMode
            it.repeatCount = times
        })
    }

    /**
     * Sends the more-apps request asynchronously; the adapter is replaced only inside the
     * callbacks, so the list stays as onCreate left it until a reply arrives.
     */
    private fun getMoreApp() {
        try {
            val morelistCall = moreAppViewModel?.fetchMoreApp("com.veltevo.genevabible1599")
            morelistCall!!.enqueue(object : Callback<Moreapps> {
                override fun onResponse(call: Call<Moreapps>, response: Response<Moreapps>) {
                    // A non-2xx status leaves both moreapps_response and the list unchanged.
                    if (!response.isSuccessful) {
                        return
                    }
                    moreapps_response = response.body()
                    // Only a result of "1" with a non-empty list changes the button label to
                    // tap-to-view. In both branches the adapter is built from the received list.
                    if (moreapps_response!!.result.contentEquals("1") && !moreapps_response!!.listData.isEmpty()) {
                        binding!!.addWahats.text = resources.getString(R.string.label_tab_to_view)
                        binding!!.imageView.visibility = View.GONE
                        moreAppSubListAdapter = MoreAppSubListAdapter(
                                this@StickersDetailsActivity,
                                moreapps_response!!.listData,
                                identifier,
                                supportFragmentManager,
                                binding!!.title.text.toString(),
                                binding!!.subtitle.text.toString(),
                                stickers_show!!
                        )
                        binding?.recyclerView?.adapter = moreAppSubListAdapter
                    } else {
                        moreAppSubListAdapter = MoreAppSubListAdapter(
                                this@StickersDetailsActivity,
                                moreapps_response!!.listData,
                                identifier,
                                supportFragmentManager,
                                binding!!.title.text.toString(),
                                binding!!.subtitle.text.toString(),
                                stickers_show!!
                        )
                        binding?.recyclerView?.adapter = moreAppSubListAdapter
                    }
                }

                // Reuses the last stored response; when none exists, moreapps_response!! throws,
                // the catch swallows it and the list is left unchanged.
                override fun onFailure(call: Call<Moreapps>, t: Throwable) {
                    try {

                        moreAppSubListAdapter = MoreAppSubListAdapter(
                                this@StickersDetailsActivity,
                                moreapps_response!!.listData,
                                identifier,
                                supportFragmentManager,
                                binding!!.title.text.toString(),
                                binding!!.subtitle.text.toString(),
                                stickers_show!!
                        )
                        binding?.recyclerView?.adapter = moreAppSubListAdapter
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun MoreStickersparseData() {
        try {
            val jsonData = readJsonFromAssets()
            val jsonObject = JSONObject(jsonData)
            val stickerPacksArray = jsonObject.getJSONArray("sticker_packs")
            for (i in 0 until stickerPacksArray.length()) {
                val stickerPackObject = stickerPacksArray.getJSONObject(i)
                if(identifier == stickerPackObject.optString("identifier")){
                    val titleImgPath = Uri.parse("file:///android_asset/stickers/$identifier/" + stickerPackObject.optString("tray_image_file"))
                    Glide.with(this).load(titleImgPath).placeholder(R.drawable.tab_selected_background).error(R.drawable.tab_selected_background)
                            .into(
                                    binding!!.titleBanner
                            )
                    binding!!.title.text =  stickerPackObject.optString("name")
                    binding!!.subtitle.text =  stickerPackObject.optString("publisher")
                }
            }
        } catch (e: JSONException) {
            // An empty string from readJsonFromAssets makes JSONObject throw, which lands here and
            // leaves the header views untouched.
            e.printStackTrace()
        }
    }

    /**
     * Same scan as MoreStickersparseData, but it also collects stickers: each matching pack's
     * "stickers" objects are converted one by one with Gson into StickersSubCategory and appended,
     * so duplicate matches add all their stickers.
     */
    private fun parseData(): List<StickersSubCategory> {
        try {
            val jsonData = readJsonFromAssets()
            val jsonObject = JSONObject(jsonData)
            val stickerPacksArray = jsonObject.getJSONArray("sticker_packs")
            val arrayList: ArrayList<StickersSubCategory> = ArrayList()
            val gson = Gson()
            for (i in 0 until stickerPacksArray.length()) {
                val stickerPackObject = stickerPacksArray.getJSONObject(i)
                if(identifier == stickerPackObject.optString("identifier")){
                    val titleImgPath = Uri.parse("file:///android_asset/stickers/$identifier/" + stickerPackObject.optString("tray_image_file"))
                    Glide.with(this).load(titleImgPath).placeholder(R.drawable.tab_selected_background).error(R.drawable.tab_selected_background)
                            .into(
                                    binding!!.titleBanner
                            )
                    binding!!.title.text =  stickerPackObject.optString("name")
                    binding!!.subtitle.text =  stickerPackObject.optString("publisher")
                    // optInt returns 0 when "adds" is missing, so a pack without the key also has
                    // imgAds made invisible.
                    val isAdds =  stickerPackObject.optInt("adds");
                    if(isAdds == 0){
                        binding!!.imgAds.visibility = View.INVISIBLE
                    }
                    val contentsArray = stickerPackObject.getJSONArray("stickers")
                    for (j in 0 until contentsArray.length()) {
                        val contentObject = contentsArray.getJSONObject(j)
                        arrayList.add(gson.fromJson(contentObject.toString(), StickersSubCategory::class.java))
                    }
                }
            }
            // When nothing matches, this returns an empty list rather than failing.
            return arrayList
        } catch (e: JSONException) {
            // Any JSONException, including the one caused by an unreadable asset, discards the
            // partial list, and the caller receives an empty list.
            e.printStackTrace()
        }
        return emptyList()
    }

    /**
     * Reads stickers/contents.json in one read sized by available(). On an IOException it returns
     * "", which callers then fail to parse as JSON.
     */
    private fun readJsonFromAssets(): String {
        return try {
            val inputStream: InputStream = assets.open("stickers/contents.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * The value argument is not used; the method re-fetches the pack row, rebinds it, and applies
     * the added label when pack_added has become 2.
     */
    override fun onStickersAdded(value: String) {
        stickerPackEntity = stickerslistViewModel?.fetchsingledata(identifier!!)
        binding!!.setStickers(stickerPackEntity)
        if(stickerPackEntity!!.pack_added == 2){
            binding!!.addWahats.text = resources.getString(R.string.label_whats_added)
            binding!!.imageView.visibility = View.GONE
        }
    }

    /**
     * Its methods are reached through the layout's listener variable set in onCreate; as an inner
     * class it reads the activity's fields directly.
     */
    inner class ClickHandler {

        fun onBackClicked() {
           finish()
        }

        fun onAddWhatsappClicked() {
            // The add action exists only in sticker-list mode; in more-apps mode a tap does
            // nothing.
            if(stickers_show==0) {
                // The label text serves as the added flag: once it reads label_whats_added,
                // further taps send nothing.
                if (binding!!.addWahats.text.toString() != resources.getString(R.string.label_whats_added)) {
                    addStickerPackToWhatsApp(identifier!!, binding?.title?.text.toString(), stickerslistViewModel, stickerPackEntity, 0, "DetailedScreen")
                }
            }
        }
    }
}
