/*
 * Feeds a RecyclerView of wallpaper items in which a few fixed positions show a Google native ad
 * instead of a plain wallpaper row. onCreateViewHolder picks the layout from getItemViewType, and
 * onBindViewHolder binds the item at that position into either holder. Binding an ad holder calls
 * refreshAd, which picks an ad unit id from Utility.live and stored preferences, loads an ad
 * asynchronously and hands it to populateUnifiedNativeAdView to fill and reveal the ad layout. The
 * ad_show flag, shared by all ad holders, decides whether a bound ad row is collapsed. Tapping
 * either kind of row opens WallpaperDetailsActivity with the full list and the tapped position.
 */
package com.veltevo.genevabible1599.adapter

import android.content.Context
import android.content.Intent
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
import com.veltevo.genevabible1599.activity.WallpaperDetailsActivity
import com.veltevo.genevabible1599.databinding.ImagesAdsLayoutBinding
import com.veltevo.genevabible1599.databinding.WallpaperItemListBinding
import com.veltevo.genevabible1599.entity.WallpaperDetails
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility

/**
 * KEY_ACTIVITY_HOME_VALUE is passed unchanged as the "activity" extra of every details intent, and
 * imageList is only read, then copied into a new ArrayList on each tap.
 */
class WallpaperAdapter(
        private val context: Context,
        private val imageList: List<WallpaperDetails> ,
        private val KEY_ACTIVITY_HOME_VALUE: String
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the most recently loaded ad.
     */
    var currentUnifiedNativeAd: NativeAd? = null

    /**
     * VIEW_TYPE_ONE selects the wallpaper row and VIEW_TYPE_TWO the ad row; onCreateViewHolder
     * treats any value other than VIEW_TYPE_ONE as an ad row.
     */
    companion object{
        const val VIEW_TYPE_ONE = 0
        const val VIEW_TYPE_TWO = 1
    }

    /**
     * The holder class created here must match the cast made in onBindViewHolder for the same view
     * type; inflating with attachToParent false leaves attaching to RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_ONE) {
            val imageQuotesListBinding = WallpaperItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = ViewHolder(imageQuotesListBinding)
        } else {
            val imageQuotesRowItemBinding = ImagesAdsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            viewHolder = AddViewHolder(imageQuotesRowItemBinding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every position, ad positions included, consumes a real list item, so the ad row at
        // position 10 is bound with imageList[10] and the item count stays equal to the list size.
        val obj = imageList[position]
        when (getItemViewType(position)) {
            VIEW_TYPE_ONE -> (holder as ViewHolder).bind(obj)
            VIEW_TYPE_TWO -> {
                (holder as AddViewHolder?)!!.bind(obj)
                // The check runs right after bind has only started an asynchronous ad load, so
                // ad_show reflects earlier loads: before any ad has been filled in it is 0 and the
                // row shrinks to 0 by 0. Offline, the row is collapsed even when ad_show is 1.
                if (!Utility.isOnline(context) || ad_show == 0) {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Ad rows sit at exactly these four positions, so a list of ten items or fewer shows no
        // ad, and every position past 39 is a wallpaper row.
        if (position == 10 || position == 19 || position == 28 || position == 39) {
            return VIEW_TYPE_TWO
        }
        return VIEW_TYPE_ONE
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    /**
     * Binds the item into the layout's imageList variable and wires the tap that opens the details
     * screen.
     */
    inner class ViewHolder(private val wallpaperItemListBinding: WallpaperItemListBinding) : RecyclerView.ViewHolder(wallpaperItemListBinding.root) {
        fun bind(obj: WallpaperDetails) {
            wallpaperItemListBinding.imageList = obj
            wallpaperItemListBinding.root.isLongClickable = false
            wallpaperItemListBinding.root.setOnClickListener { view: View? ->
                // Block repeated taps for two seconds
                wallpaperItemListBinding.root.isClickable = false
                // Re-enabling is posted to the main looper 2000 ms later, so taps within that
                // window are ignored instead of each starting another details activity.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        wallpaperItemListBinding.root.isClickable = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, 2000)
                // context starts the activity without FLAG_ACTIVITY_NEW_TASK, so it needs to be an
                // Activity context.
                val intent = Intent(context, WallpaperDetailsActivity::class.java)
                intent.putParcelableArrayListExtra("image_list", ArrayList(imageList))
                intent.putExtra("activity", KEY_ACTIVITY_HOME_VALUE)
                // adapterPosition is read at tap time, so the details screen gets the holder's
                // current position along with a copy of the whole list.
                intent.putExtra("position", adapterPosition)
                context.startActivity(intent)
            }
        }

    }

    /**
     * Holder for ad rows; it is its own click listener, registered once in init, and opens the
     * details screen with the same extras as a wallpaper row but without the two-second guard.
     */
    inner class AddViewHolder(private val imagesAdsLayoutBinding: ImagesAdsLayoutBinding) : RecyclerView.ViewHolder(imagesAdsLayoutBinding.getRoot()), View.OnClickListener {
        fun bind(obj: WallpaperDetails) {
            // 6 is the generated data binding variable id for the item
            imagesAdsLayoutBinding.setVariable(6, obj)
            imagesAdsLayoutBinding.executePendingBindings()
            // Each bind, including the rebind of a recycled holder, starts a new ad request for
            // this holder's layout.
            refreshAd(imagesAdsLayoutBinding, context)
        }

        override fun onClick(view: View) {
            val intent = Intent(context, WallpaperDetailsActivity::class.java)
            intent.putParcelableArrayListExtra("image_list", ArrayList(imageList))
            intent.putExtra("activity", KEY_ACTIVITY_HOME_VALUE)
            intent.putExtra("position", adapterPosition)
            context.startActivity(intent)
        }

        init {
            imagesAdsLayoutBinding.getRoot().setOnClickListener(this)
        }
    }


    /**
     * Chooses an ad unit id and, only when one was chosen, requests a single native ad for this
     * holder's layout.
     */
    private fun refreshAd(imagesAdsLayoutBinding: ImagesAdsLayoutBinding?, context: Context) {
        // The completion callback is empty, so nothing below depends on initialization having
        // finished.
        MobileAds.initialize(context) {}
        var builder: AdLoader.Builder? = null

        // In live mode an ad loads only when the stored adTypeNew is "1"; any other value,
        // including the default "0", leaves builder null and skips loading. Outside live mode the
        // native_add_id resource is always used.
        if (Utility.live){
            if (SharedPreferenceUtility.getInstance(context)
                            .getString("adTypeNew", "0") == "1"
            ) {
                // A missing, empty or literal "null" stored unit id falls back to the
                // native_add_live_id resource; any other stored value is used as the id.
                if (SharedPreferenceUtility.getInstance(context)
                                .getString("ads_google_native_id_android", "").isNullOrEmpty() ||
                        SharedPreferenceUtility.getInstance(context)
                                .getString("ads_google_native_id_android", "") == "" ||
                        SharedPreferenceUtility.getInstance(context)
                                .getString("ads_google_native_id_android", "") == "null") {
                    builder = AdLoader.Builder(context, context.resources.getString(R.string.native_add_live_id))
                } else {
                    // The check above ensures this read is non-empty, so let builds a Builder and
                    // also stores it in builder.
                    SharedPreferenceUtility.getInstance(context)
                            .getString("ads_google_native_id_android", "")?.let {
                                AdLoader.Builder(context,
                                    it
                                )
                            }.also { builder = it }
                }
            }
        }else {
            builder = AdLoader.Builder(context, context.resources.getString(R.string.native_add_id))
        }



        if (builder != null) {
            // Each ad holder keeps its own ad, so a newly loaded ad destroys only the one loaded
            // before it into the same holder.
            builder!!.forNativeAd { unifiedNativeAd: NativeAd ->
                (imagesAdsLayoutBinding!!.adView.tag as? NativeAd)?.destroy()
                imagesAdsLayoutBinding.adView.tag = unifiedNativeAd
                // currentUnifiedNativeAd is one field for the adapter, so with several ad rows it
                // holds whichever ad arrived last, while each row's own ad stays on its adView
                // tag.
                currentUnifiedNativeAd = unifiedNativeAd
                populateUnifiedNativeAdView(unifiedNativeAd, imagesAdsLayoutBinding!!.adView, imagesAdsLayoutBinding)
            }
            val videoOptions = VideoOptions.Builder().build()
            // Default video options are attached before build so they apply to this loader.
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
            builder!!.withNativeAdOptions(adOptions)
            // On failure nothing is shown or retried; the row keeps whatever state
            // onBindViewHolder gave it.
            val adLoader = builder!!.withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(errorCode: LoadAdError) {
                    errorCode.domain
                    errorCode.code
                    errorCode.message
                }
            }).build()
            // loadAd returns at once and the forNativeAd callback arrives later, so the row is
            // filled after onBindViewHolder has already returned.
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Starts at 0, becomes 1 the first time any ad is filled in and is never reset, so from then
     * on onBindViewHolder stops collapsing ad rows while online.
     */
    private var ad_show = 0
    /**
     * Reveals the ad row, maps each ad asset to its view in the layout, fills the assets the ad
     * supplies and then registers the ad with the view.
     */
    private fun populateUnifiedNativeAdView(nativeAd: NativeAd, adView: NativeAdView, imageQuotesRowItemBinding: ImagesAdsLayoutBinding) {
        imageQuotesRowItemBinding.adFrame.visibility = View.VISIBLE
        imageQuotesRowItemBinding.root.visibility = View.VISIBLE
        // Changes the current params in place, undoing the 0 by 0 size that the collapse in
        // onBindViewHolder may have set.
        imageQuotesRowItemBinding.root.layoutParams = imageQuotesRowItemBinding.root.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        ad_show = 1
        // Set the media view.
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
        (adView.headlineView as TextView).text = nativeAd.headline
        adView.mediaView!!.setMediaContent(nativeAd.mediaContent!!)
        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            // Missing text assets become INVISIBLE so they keep their space and the layout does
            // not shift; only the icon uses GONE.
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
            // Re-registers the same button already assigned as the call-to-action view above.
            adView.setCallToActionView(imageQuotesRowItemBinding.adCallToAction)
        }
        if (nativeAd.icon == null) {
            // GONE removes the icon's space, so neighbouring views move into it.
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon!!.drawable)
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
        // Comes last, after every asset view is assigned and filled, so the ad is registered with
        // the complete set of views.
        adView.setNativeAd(nativeAd)
        val vc = nativeAd.mediaContent?.videoController
        // Callbacks are attached only when the media holds video, and onVideoEnd adds nothing
        // beyond the default behaviour.
        if (vc != null && vc.hasVideoContent()) {
            // Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
            // VideoController will call methods on this object when events occur in the video
            // lifecycle.
            vc.videoLifecycleCallbacks = object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd()
                }
            }
        }
    }
}
