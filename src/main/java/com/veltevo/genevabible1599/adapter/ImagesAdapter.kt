/*
 * Feeds a RecyclerView with image rows built from imageList, and turns the rows at positions 10,
 * 19, 28 and 39 into native ad rows that still hold their list item. Binding an ad row makes
 * refreshAd request a Google Mobile Ads native ad. When the ad arrives,
 * populateUnifiedNativeAdView fills and shows the row and sets ad_show, which onBindViewHolder
 * reads to decide whether to collapse ad rows. Tapping either kind of row opens
 * ImagesDetailsActivity with a copy of the whole list, the KEY_ACTIVITY_HOME_VALUE string and the
 * tapped position.
 */
package com.veltevo.genevabible1599.adapter

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.activity.ImagesDetailsActivity
import com.veltevo.genevabible1599.databinding.ImagesAdsLayoutBinding
import com.veltevo.genevabible1599.databinding.ImagesItemListBinding
import com.veltevo.genevabible1599.entity.ImagesDetails
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility

/**
 * KEY_ACTIVITY_HOME_VALUE is not read here except to be passed on unchanged as the "activity"
 * extra of every detail intent.
 */
class ImagesAdapter(private val context: Context, private val imageList: List<ImagesDetails>, private val KEY_ACTIVITY_HOME_VALUE: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the latest ad delivered to any ad row and is overwritten by each arrival; each row's
     * own ad is tracked in its adView.tag instead.
     */
    var currentUnifiedNativeAd: NativeAd? = null
    /**
     * Starts at 0 and becomes 1 once any ad has been populated, and nothing resets it;
     * onBindViewHolder collapses ad rows while it is 0.
     */
    private var ad_show = 0
    /**
     * viewType comes from getItemViewType; anything other than VIEW_TYPE_ONE gets the ad layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == VIEW_TYPE_ONE){
            val imagesItemListBinding = ImagesItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(imagesItemListBinding)
        }else{
            val imagesAdsLayoutBinding = ImagesAdsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return AddViewHolder(imagesAdsLayoutBinding)
        }
    }

    /**
     * Ad rows replace list items rather than being inserted, so the count is just the list size; a
     * list of 15 items shows one ad row, at position 10.
     */
    override fun getItemCount(): Int {
        return imageList.size
    }

    /**
     * Picks an ad unit id, builds a loader and requests one native ad, whose result arrives later
     * through the forNativeAd callback. It runs on every bind of an ad row, so scrolling an ad row
     * back into view requests a fresh ad.
     */
    private fun refreshAd(imagesAdsLayoutBinding : ImagesAdsLayoutBinding?,context: Context) {
        var adLoader: AdLoader.Builder? = null
        MobileAds.initialize(context) {}
        // When Utility.live is true, an ad is requested only if the stored "adTypeNew" preference
        // equals "1"; otherwise adLoader stays null and the request is skipped.
        if (Utility.live) {
            if (SharedPreferenceUtility.getInstance(context).getString("adTypeNew","") == "1"){
                // A stored id that is null, empty or the literal text "null" falls back to the
                // native_add_live_id string resource.
                if (SharedPreferenceUtility.getInstance(context).getString("ads_google_native_id_android","").isNullOrEmpty() || SharedPreferenceUtility.getInstance(context).getString("ads_google_native_id_android","") == ""  || SharedPreferenceUtility.getInstance(context).getString("ads_google_native_id_android","") == "null") {
                    adLoader = AdLoader.Builder(context, context.resources.getString(R.string.native_add_live_id))
                } else {
                    adLoader = AdLoader.Builder(context, SharedPreferenceUtility.getInstance(context).getString("ads_google_native_id_android","")!!)
                }

            }
        } else {
            // When Utility.live is false, the id always comes from the native_add_id resource.
            adLoader = AdLoader.Builder(context, context.resources.getString(R.string.native_add_id))
        }


        if (adLoader != null) {
            adLoader.forNativeAd { unifiedNativeAd: NativeAd ->
                // You must call destroy on old ads when you are done with them,
                // otherwise you will have a memory leak.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                ) {
                }
                // Each ad that arrives destroys only the ad previously shown in this same row.
                (imagesAdsLayoutBinding!!.adView.tag as? NativeAd)?.destroy()
                // Keeps the new ad on the row's view so that the next ad for this row can destroy
                // it.
                imagesAdsLayoutBinding.adView.tag = unifiedNativeAd
                currentUnifiedNativeAd = unifiedNativeAd
                val adView =
                    imagesAdsLayoutBinding!!.adView
                // Runs in the loader's callback, which may come after onBindViewHolder has
                // collapsed the row; populating restores its visibility and size.
                populateUnifiedNativeAdView(unifiedNativeAd, adView,imagesAdsLayoutBinding)
            }
            val videoOptions =
                VideoOptions.Builder().build()
            // The video options are built with defaults only.
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            adLoader.withNativeAdOptions(adOptions)
            val adLoader1 = adLoader.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    val error =
                        """
            domain: ${errorCode.domain}, code: ${errorCode.code}, message: ${errorCode.message}
            """.trimIndent()
                }
            }).build()
            // One request per call; a failure reaches onAdFailedToLoad and leaves the row as
            // onBindViewHolder left it.
            adLoader1.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Registers each asset view with the NativeAdView, fills the assets the ad supplies and hides
     * the rest, then hands the ad to the view. It also undoes the collapse that onBindViewHolder
     * applies to ad rows.
     */
    private fun populateUnifiedNativeAdView(
        nativeAd: NativeAd,
        adView: NativeAdView,
        imageQuotesRowItemBinding: ImagesAdsLayoutBinding
    ) {
        // Set the media view.
        imageQuotesRowItemBinding.adFrame.visibility = View.VISIBLE
        imageQuotesRowItemBinding.root.visibility = View.VISIBLE
        // Replaces the 0x0 params set in onBindViewHolder so the row takes the full width and the
        // height of its content.
        imageQuotesRowItemBinding.root.layoutParams = imageQuotesRowItemBinding.root.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Once this is set, ad rows bound later are no longer collapsed while their own ad loads.
        ad_show = 1
        adView.mediaView = imageQuotesRowItemBinding.adMedia
        // Set other ad assets.
        adView.headlineView = imageQuotesRowItemBinding.adHeadline
        adView.bodyView = imageQuotesRowItemBinding.adBody
        adView.callToActionView = imageQuotesRowItemBinding.adCallToAction
        adView.iconView = imageQuotesRowItemBinding.adAppIcon
        adView.priceView = imageQuotesRowItemBinding.adPrice
        adView.starRatingView = imageQuotesRowItemBinding.adStars
        adView.storeView = imageQuotesRowItemBinding.adStore
        adView.advertiserView = imageQuotesRowItemBinding.adAdvertiser

        // The headline and mediaContent are guaranteed to be in every UnifiedNativeAd.
        (adView.headlineView as TextView).text = nativeAd.headline
        // Both !! assume the media view and mediaContent exist; a missing mediaContent throws
        // here.
        adView.mediaView!!.setMediaContent(nativeAd.mediaContent!!)

        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            // INVISIBLE keeps the view's space so the layout does not shift; only the icon uses
            // GONE.
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
            adView.callToActionView = imageQuotesRowItemBinding.adCallToAction
        }
        if (nativeAd.icon == null) {
            // A missing icon is removed from the layout entirely, unlike the other optional
            // assets.
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            adView.iconView!!.visibility = View.VISIBLE
        }
        if (nativeAd.price == null) {
            adView.priceView!!.visibility = View.INVISIBLE
        } else {
            adView.priceView!!.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView!!.visibility = View.INVISIBLE
        } else {
            adView.storeView!!.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.starRating == null) {
            adView.starRatingView!!.visibility = View.INVISIBLE
        } else {
            (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView!!.visibility = View.VISIBLE
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView!!.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = nativeAd.advertiser
            adView.advertiserView!!.visibility = View.VISIBLE
        }
        // Called only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd)
        val vc: VideoController? = if (nativeAd.mediaContent != null) {
            nativeAd.mediaContent!!.videoController
        } else {
            null
        }
        // Callbacks are attached only to ads with video content; onVideoEnd just defers to the
        // base class.
        if (vc != null && vc.hasVideoContent()) {
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            }
        }
    }


    /**
     * Both holder types receive the list item at the same position, because ad rows occupy item
     * slots.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val obj = imageList[position]
        when (getItemViewType(position)) {
            VIEW_TYPE_ONE -> (holder as ViewHolder).bind(obj)
            VIEW_TYPE_TWO -> {
                (holder as AddViewHolder).bind(obj)
                // When offline, the ad row is hidden and shrunk to 0x0 so it leaves no gap, even
                // though bind has already started an ad request.
                if (!Utility.isOnline(context)) {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }else{
                   // When online, the row stays collapsed until some ad has been populated in this
                   // adapter; the pending request's callback can then reopen it.
                   if (ad_show == 0){
                       holder.itemView.visibility = View.GONE
                       holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                   }
                }
            }
        }
    }

    /**
     * Positions are fixed: with 40 or more items, rows 10, 19, 28 and 39 are ads, while row 11 is
     * an ordinary image row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 10 || position == 19 || position == 28 || position == 39) {
            VIEW_TYPE_TWO
        } else {
            VIEW_TYPE_ONE
        }
    }

    /**
     * Holder for ordinary image rows, filled through data binding.
     */
    inner class ViewHolder(private val imagesItemListBinding: ImagesItemListBinding) : RecyclerView.ViewHolder(imagesItemListBinding.root) {
        fun bind(obj: ImagesDetails) {
            imagesItemListBinding.imageList = obj
            imagesItemListBinding.root.isLongClickable = false
            // A tap disables the row for 2000 ms on the main looper, so a quick double tap starts
            // only one activity.
            imagesItemListBinding.root.setOnClickListener {
                imagesItemListBinding.root.isClickable = false
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        imagesItemListBinding.root.isClickable = true
                    }catch (e : Exception){
                        e.printStackTrace()
                    }
                }, 2000)
                val intent = Intent(context, ImagesDetailsActivity::class.java)
                // Copies the whole list into an ArrayList for the parcelable extra, so the detail
                // screen gets the full list plus the start position.
                intent.putParcelableArrayListExtra("image_list", ArrayList(imageList))
                intent.putExtra("activity", KEY_ACTIVITY_HOME_VALUE)
                // adapterPosition equals the index in imageList because ad rows do not shift the
                // items.
                intent.putExtra("position", adapterPosition)
                context.startActivity(intent)
            }
        }

    }

    /**
     * Holder for ad rows; a tap on the row outside the ad's own views opens the same detail screen
     * that image rows open.
     */
    inner class AddViewHolder(binding: ImagesAdsLayoutBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private var imagesAdsLayoutBinding: ImagesAdsLayoutBinding ?

        init {
            imagesAdsLayoutBinding = binding
            imagesAdsLayoutBinding!!.root.setOnClickListener(this)
        }

        fun bind(obj: ImagesDetails) {
            // Binds the item through the generated variable id and flushes the bindings at once,
            // before the ad request starts.
            imagesAdsLayoutBinding?.setVariable(6, obj)
            imagesAdsLayoutBinding?.executePendingBindings()
            refreshAd(imagesAdsLayoutBinding, context)
        }

        /**
         * Builds the same intent as an image row, using the item that shares this ad row's
         * position.
         */
        override fun onClick(v: View) {
            val intent = Intent(context, ImagesDetailsActivity::class.java)
            intent.putParcelableArrayListExtra("image_list", ArrayList(imageList))
            intent.putExtra("activity", KEY_ACTIVITY_HOME_VALUE)
            intent.putExtra("position", adapterPosition)
            context.startActivity(intent)
        }
    }

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        const val VIEW_TYPE_ONE = 0
        const val VIEW_TYPE_TWO = 1
    }
}
