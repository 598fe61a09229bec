/*
 * Fills a RecyclerView with sticker packs, choosing one of two row layouts from each pack's
 * viewType, and puts packs whose premium field is 1 behind a rewarded interstitial ad. Each row
 * loads its tray image and its first five sticker images from app assets through Glide. A tap on a
 * free pack opens StickersDetailsActivity. A tap on a premium pack stores the row position in
 * shared preferences and opens an unlock dialog that plays the loaded ad. When the reward is
 * earned and the ad is dismissed, UpdateValue saves the pack through the view model and opens its
 * details. The path fields, the ad object and the onClick, reward and onetime flags are shared by
 * every row and callback, so whichever bind or load ran last decides their values.
 */
package com.veltevo.genevabible1599.adapter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.activity.StickersDetailsActivity
import com.veltevo.genevabible1599.databinding.FragementAppListBinding
import com.veltevo.genevabible1599.databinding.FragementStickerListBinding
import com.veltevo.genevabible1599.entity.StickerPackEntity
import com.veltevo.genevabible1599.interfaces.StickersAddCliked
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.StickerslistViewModel

/**
 * Implements OnUserEarnedRewardListener so the adapter itself can be passed to show(). The
 * activity is nullable, but most paths dereference it with !!, so it must be non-null once rows
 * are bound or dialogs shown.
 */
class StickerListAdapter(private val activity: FragmentActivity?, private val stickerslistViewModel: StickerslistViewModel, private val stickersAddCliked: StickersAddCliked) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),OnUserEarnedRewardListener {
    /**
     * Stays null until updateList runs. While it is null, getItemCount returns 0, so
     * onBindViewHolder and getItemViewType are not called and their !! never sees null.
     */
    private var stickerPackEntity: List<StickerPackEntity>? = null
    /**
     * Set by updateList. A value of 0 collapses every VIEW_TYPE_TWO row, and AppViewHolder passes
     * the value on as the "stickers_show" intent extra.
     */
    private var stickers_show = 0
    private var status = ""
    /**
     * These path fields are scratch values shared across the adapter and overwritten on every
     * bind. Each one is read only inside the same bind that wrote it.
     */
    private var path = ""
    private var path1 = ""
    private var path2 = ""
    private var path3 = ""
    private var path4 = ""
    private var path5 = ""
    /**
     * Holds the most recently loaded ad. It is replaced by every successful load and stays null
     * until the first load succeeds; while it is null, tapping the key image only logs.
     */
    private  var rewardedInterstitialAd: RewardedInterstitialAd? = null

    /**
     * viewType comes from getItemViewType: VIEW_TYPE_ONE inflates the sticker row and any other
     * value inflates the app row. Only one of the two lateinit bindings is ever assigned in a
     * given call.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        println("itemViewTpe  onCreateViewHolder = $viewType")
        lateinit var fragementStickerListBinding: FragementStickerListBinding
        lateinit var fragementAppListBinding: FragementAppListBinding
        val holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_ONE) {
            fragementStickerListBinding =
                FragementStickerListBinding.inflate(LayoutInflater.from(parent.context)
                    , parent, false)
            holder = NormalViewHolder(fragementStickerListBinding)
        } else {
            fragementAppListBinding = FragementAppListBinding.inflate(LayoutInflater.from(parent.context)
                    , parent, false)
            holder = AppViewHolder(fragementAppListBinding)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return stickerPackEntity?.size ?: 0
    }

    /**
     * Keeps the caller's list reference without copying or diffing it, then rebinds every row
     * through notifyDataSetChanged.
     */
    fun updateList(stickerPackEntity: List<StickerPackEntity>, stickers_show: Int) {
        this.stickerPackEntity = stickerPackEntity
        this.stickers_show = stickers_show
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! holds because RecyclerView binds only positions below getItemCount, which is 0
        // while the list is null.
        val sticker = stickerPackEntity!![position]
        println("viewType Size = " + stickerPackEntity!!.size)
        println("viewType = " + stickerPackEntity!![position].viewType)
        println("sticker = $sticker")
        val itemViewTpe = getItemViewType(position)
        println("itemViewTpe = $itemViewTpe")
        when (itemViewTpe) {
            VIEW_TYPE_ONE -> {
                val exampleViewHolder = holder as NormalViewHolder
                exampleViewHolder.bind(sticker)
            }
            VIEW_TYPE_TWO -> {
                val appViewHolder = holder as AppViewHolder
                appViewHolder.bind(sticker)
                // Holders are recycled between positions, so both branches set visibility and
                // layout params together. A row collapsed to 0×0 earlier gets
                // MATCH_PARENT×WRAP_CONTENT back when the device is online and stickers_show is
                // non-zero.
                if (Utility.isOnline(activity!!) && stickers_show != 0) {
                    appViewHolder.itemView.visibility = View.VISIBLE
                    appViewHolder.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    appViewHolder.itemView.visibility = View.GONE
                    // Zero-sized params together with GONE make the hidden row take up no space in
                    // the list.
                    val param = RecyclerView.LayoutParams(0, 0)
                    appViewHolder.itemView.layoutParams = param
                }
            }
        }
    }

    /**
     * Only a viewType of exactly 0 gives the sticker row; any other value, for example 1 or 2,
     * gives VIEW_TYPE_TWO.
     */
    override fun getItemViewType(position: Int): Int {
        return if (stickerPackEntity!![position].viewType == 0) {
            VIEW_TYPE_ONE
        } else {
            VIEW_TYPE_TWO
        }
    }

    inner class NormalViewHolder(private var fragementStickerListBinding: FragementStickerListBinding) : RecyclerView.ViewHolder(
        fragementStickerListBinding.root) {
        fun bind(stickerPack: StickerPackEntity) {
            fragementStickerListBinding.setVariable(11, stickerPack)
            fragementStickerListBinding.executePendingBindings()
            try {
                path = "file:///android_asset/stickers/" + stickerPack.identifier + "/" + stickerPack.tray_image_file


                val imageCount = stickerPack.stickerEntities.size

                // The body does not depend on j and always reads indices 0 to 4; a missing sticker
                // falls back to the error drawable. With none, the loop is skipped and no
                // thumbnails load.
                for (j in 0 until imageCount) {
                    path1 = "file:///android_asset/stickers/" + stickerPack.identifier + "/" + stickerPack.stickerEntities.getOrNull(0)?.image_file
                    path2 = "file:///android_asset/stickers/" + stickerPack.identifier + "/" + stickerPack.stickerEntities.getOrNull(1)?.image_file
                    path3 = "file:///android_asset/stickers/" + stickerPack.identifier + "/" + stickerPack.stickerEntities.getOrNull(2)?.image_file
                    path4 = "file:///android_asset/stickers/" + stickerPack.identifier + "/" + stickerPack.stickerEntities.getOrNull(3)?.image_file
                    path5 = "file:///android_asset/stickers/" + stickerPack.identifier + "/" + stickerPack.stickerEntities.getOrNull(4)?.image_file
                    Glide.with(activity!!).load(Uri.parse(path1)).placeholder(R.drawable.tab_selected_background).error(R.drawable.tab_selected_background).into(fragementStickerListBinding.imgBannerOne)
                    Glide.with(activity).load(Uri.parse(path2)).placeholder(R.drawable.tab_selected_background).error(R.drawable.tab_selected_background).into(fragementStickerListBinding.imgBannerTwo)
                    Glide.with(activity).load(Uri.parse(path3)).placeholder(R.drawable.tab_selected_background).error(R.drawable.tab_selected_background).into(fragementStickerListBinding.imgBannerThree)
                    Glide.with(activity).load(Uri.parse(path4)).placeholder(R.drawable.tab_selected_background).error(R.drawable.tab_selected_background).into(fragementStickerListBinding.imgBannerFour)
                    Glide.with(activity).load(Uri.parse(path5)).placeholder(R.drawable.tab_selected_background).error(R.drawable.tab_selected_background).into(fragementStickerListBinding.imgBannerFive)

                }

                // The rewarded ad is preloaded only once, on the first bound pack
                if (onetime){
                    // The load captures this pack and position. Later dismissal or failure
                    // callbacks from that load act through UpdateValue, which rereads the position
                    // from preferences.
                    loadRewardedAd(stickerPack,adapterPosition)
                    onetime = false
                }

                Glide.with(activity!!).load(Uri.parse(path)).placeholder(R.drawable.tab_selected_background).error(R.drawable.tab_selected_background).into(fragementStickerListBinding.titleBanner)

                // For a premium pack with ads enabled, a new load starts, but the dialog opens at
                // once and shows whichever ad is already loaded. The saved position is what
                // UpdateValue later uses to find the pack.
                fragementStickerListBinding.root.setOnClickListener {
                    if (stickerPack.premium == 1) {
                        if (SharedPreferenceUtility.getInstance(activity).getString("enable_google_ads", "") == "1"){
                            loadRewardedAd(stickerPack,adapterPosition)
                        }
                        SharedPreferenceUtility.getInstance(activity).putInt("adapter_position", adapterPosition)
                        Premium(stickerPack,adapterPosition)
                    } else {
                        val intent = Intent(activity, StickersDetailsActivity::class.java)
                        intent.putExtra("identifier", stickerPack.identifier)
                        intent.putExtra("stickers_show", 0)
                        activity.startActivity(intent)
                    }
                }
                // Checked in order: a pack_added value of 2 shows "added" even for premium packs,
                // otherwise premium shows "unlock", and everything else shows "add".
                if (stickerPack.pack_added == 2) {
                    fragementStickerListBinding.addButton.text = activity.resources.getString(R.string.label_added)
                } else {
                    if (stickerPack.premium == 1) {
                        fragementStickerListBinding.addButton.text = activity.resources.getString(R.string.label_unlock)
                    } else {
                        fragementStickerListBinding.addButton.text = activity.resources.getString(R.string.label_add)
                    }
                }
                fragementStickerListBinding.addButton.setOnClickListener {
                    if (stickerPack.premium == 1) {
                        if (SharedPreferenceUtility.getInstance(activity).getString("enable_google_ads", "") == "1"){
                            loadRewardedAd(stickerPack,adapterPosition)
                        }


                        SharedPreferenceUtility.getInstance(activity).putInt("adapter_position", adapterPosition)
                        Premium(stickerPack,adapterPosition)

                    } else {
                        // The label set above acts as the guard, so a pack already marked added is
                        // not sent to onStickerValue again.
                        if (fragementStickerListBinding.addButton.text.toString() != activity.resources.getString(R.string.label_added)) {
                            stickersAddCliked.onStickerValue(stickerPack.name,stickerPack.identifier ,stickerPack)
                        }
                    }
                }

                // Native ads are shown only on the second and the last item
                if (SharedPreferenceUtility.getInstance(activity).getString("enable_google_ads", "") == "1"){

                    // When the "enable_google_ads" preference is not "1", this block is skipped
                    // and adFrame keeps whatever visibility the layout or an earlier bind gave it.
                    if (stickerPackEntity!!.size - 1 == adapterPosition) {
                        Utility.refreshAd(fragementStickerListBinding, activity)
                    } else if (adapterPosition == 1) {
                        Utility.refreshAd(fragementStickerListBinding, activity)
                    } else {
                        fragementStickerListBinding.adFrame.visibility = View.GONE
                    }
                }


            } catch (e: Exception) {
               // Any exception in bind is printed and swallowed, so the steps after the failing
               // one, such as the click listeners and button labels, are skipped for that row.
               e.printStackTrace()
            }
        }
    }

    /**
     * Loads the same images as NormalViewHolder but has no premium, ad or add-button handling. A
     * tap passes the adapter's current stickers_show value to the details screen.
     */
    inner class AppViewHolder(private var fragementAppListBinding: FragementAppListBinding) : RecyclerView.ViewHolder(fragementAppListBinding.root) {
        fun bind(stickerPack: StickerPackEntity) {
            fragementAppListBinding.setVariable(11, stickerPack)
            fragementAppListBinding.executePendingBindings()
            path = "file:///android_asset/stickers/" + stickerPack.identifier + "/" + stickerPack.tray_image_file
            val imageCount = stickerPack.stickerEntities.size
            for (j in 0 until imageCount) {
                path1 = "file:///android_asset/stickers/" + stickerPack.identifier + "/" + stickerPack.stickerEntities.getOrNull(0)?.image_file
                path2 = "file:///android_asset/stickers/" + stickerPack.identifier + "/" + stickerPack.stickerEntities.getOrNull(1)?.image_file
                path3 = "file:///android_asset/stickers/" + stickerPack.identifier + "/" + stickerPack.stickerEntities.getOrNull(2)?.image_file
                path4 = "file:///android_asset/stickers/" + stickerPack.identifier + "/" + stickerPack.stickerEntities.getOrNull(3)?.image_file
                path5 = "file:///android_asset/stickers/" + stickerPack.identifier + "/" + stickerPack.stickerEntities.getOrNull(4)?.image_file
                Glide.with(activity!!).load(Uri.parse(path1)).placeholder(R.drawable.tab_selected_background).error(R.drawable.tab_selected_background).into(fragementAppListBinding.imgBannerOne)
                Glide.with(activity).load(Uri.parse(path2)).placeholder(R.drawable.tab_selected_background).error(R.drawable.tab_selected_background).into(fragementAppListBinding.imgBannerTwo)
                Glide.with(activity).load(Uri.parse(path3)).placeholder(R.drawable.tab_selected_background).error(R.drawable.tab_selected_background).into(fragementAppListBinding.imgBannerThree)
                Glide.with(activity).load(Uri.parse(path4)).placeholder(R.drawable.tab_selected_background).error(R.drawable.tab_selected_background).into(fragementAppListBinding.imgBannerFour)
                Glide.with(activity).load(Uri.parse(path5)).placeholder(R.drawable.tab_selected_background).error(R.drawable.tab_selected_background).into(fragementAppListBinding.imgBannerFive)
            }
            Glide.with(activity!!).load(Uri.parse(path)).placeholder(R.drawable.tab_selected_background).error(R.drawable.tab_selected_background).into(fragementAppListBinding.titleBanner)

            fragementAppListBinding.root.setOnClickListener {
                val intent = Intent(activity, StickersDetailsActivity::class.java)
                intent.putExtra("identifier", stickerPack.identifier)
                intent.putExtra("stickers_show", stickers_show)
                activity.startActivity(intent)
            }

        }
    }

    /**
     * Builds a dialog that cannot be cancelled from a custom layout. The key image plays the
     * loaded ad when the device is online, and unlocks directly through UpdateValue when it is
     * offline. The dialog is dismissed in both cases, and exit_screen only dismisses it.
     */
    fun Premium(stickerPack: StickerPackEntity, adapterPosition: Int) {
        val alertadd = AlertDialog.Builder(activity)
        val factory = activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view1 = factory.inflate(R.layout.dialog_premium, null)
        alertadd.setCancelable(false)
        alertadd.setView(view1)
        alertadd.create()
        val dialog = alertadd.create()
        val exit_screen = view1.findViewById<AppCompatImageView>(R.id.exit_screen)
        val img_key = view1.findViewById<AppCompatImageView>(R.id.img_key)


        img_key.setOnClickListener { view: View? ->
            if (Utility.isOnline(activity)) {
                if (rewardedInterstitialAd != null) {
                    rewardedInterstitialAd!!.show(activity, this@StickerListAdapter)
                } else {
                    println("Rewared add null")
                }
                // This is set even when no ad is loaded. A pending load that later fails will then
                // unlock the pack through onAdFailedToLoad.
                onClick = true
            } else {
                UpdateValue(stickerPack)
            }
            dialog.dismiss()
        }
        exit_screen.setOnClickListener { view: View? ->
            dialog.dismiss()
        }
        // Window features must be requested before show(). The transparent background lets the
        // custom layout's own shape show through.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.attributes.windowAnimations = R.style.dialog_animation
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
    }


    /**
     * The ad unit id chosen by loadRewardedAd. reward is set by onUserEarnedReward and cleared in
     * UpdateValue; onetime limits the automatic preload to the first bound pack.
     */
    var mRewardedAd: String? = null
    var onClick = false
    var reward = false
    var onetime = true

    /**
     * Picks an ad unit id, then loads an ad asynchronously. In live mode it uses the
     * "ads_google_reward_id" preference unless that is null, empty or the literal text "null", and
     * otherwise falls back to the live resource id; outside live mode it uses the
     * reward_video_ads_id resource.
     */
    private fun loadRewardedAd(stickerPack: StickerPackEntity,adapterPosition:Int){
        MobileAds.initialize(activity!!) {}
        if (Utility.live) {
            if (SharedPreferenceUtility.getInstance(activity).getString("ads_google_reward_id", "")
                            .isNullOrEmpty() || SharedPreferenceUtility.getInstance(activity).getString("ads_google_reward_id", "") == "" || (SharedPreferenceUtility.getInstance(activity).getString("ads_google_reward_id", "") == "null")) {
                mRewardedAd = activity.getResources().getString(R.string.reward_video_ads_live_id)
            } else {
                mRewardedAd = SharedPreferenceUtility.getInstance(activity).getString("ads_google_reward_id", "")
            }
        } else {
            mRewardedAd = activity.getResources().getString(R.string.reward_video_ads_id)
        }
        val adRequest = AdRequest.Builder().build()
        RewardedInterstitialAd.load(activity, mRewardedAd!!, adRequest, object : RewardedInterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedInterstitialAd) {
                Log.i("TAG", "onAdLoaded")
                rewardedInterstitialAd = ad
                // Each loaded ad gets its own callback. On dismissal, the pack is unlocked only if
                // onUserEarnedReward fired while that ad was showing.
                rewardedInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Log.i("TAG", "onAdDismissedFullScreenContent $adapterPosition")
                        if (reward){
                            UpdateValue(stickerPack)
                        }
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // Called when ad fails to show.
                        Log.i("TAG", "onAdFailedToShowFullScreenContent")
                    }

                    override fun onAdShowedFullScreenContent() {
                        // Called when ad is shown; preload the next one.
                        Log.i("TAG", "onAdShowedFullScreenContent $adapterPosition")
                        // Starts loading the next ad while this one is on screen, so
                        // rewardedInterstitialAd is replaced when that load finishes. The new load
                        // reuses this call's pack and position.
                        loadRewardedAd(stickerPack,adapterPosition)
                    }
                }

            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Handle the error.
                Log.e("TAG", "onAdFailedToLoad $adapterPosition")
                // A load failure unlocks the pack without an ad, but only after the user has
                // tapped the key image at least once.
                if (onClick){
                    UpdateValue(stickerPack)
                }

            }


        })
    }
    fun UpdateValue(stickerPacks: StickerPackEntity) {
        // The pack is taken from the position stored under "adapter_position" (1 if none is
        // stored), so the unlock applies to the row most recently tapped.
        var stickerPack = stickerPackEntity!![SharedPreferenceUtility.getInstance(activity!!).getInt("adapter_position", 1)]
        println("StickerPackEntity identifier = " + stickerPack.identifier)
        reward = false
        // Saves a copy of the pack with the fifth and last constructor arguments set to 0 and
        // every other field copied, then opens its details with stickers_show 0.
        stickerslistViewModel.update(
                StickerPackEntity(stickerPack.id,
                        stickerPack.adds,
                        stickerPack.android_play_store_link,
                        stickerPack.identifier,
                        0,
                        stickerPack.stickerEntities,
                        stickerPack.publisher,
                        stickerPack.name,
                        stickerPack.tray_image_file,
                        stickerPack.viewType, 0))

        val intent = Intent(activity, StickersDetailsActivity::class.java)
        intent.putExtra("identifier", stickerPack.identifier)
        intent.putExtra("stickers_show", 0)
        activity.startActivity(intent)
    }

    companion object {
        const val VIEW_TYPE_ONE = 0
        const val VIEW_TYPE_TWO = 1
    }

    /**
     * Only sets the flag here. The unlock itself happens later, in onAdDismissedFullScreenContent.
     */
    override fun onUserEarnedReward(p0: RewardItem) {
        println("onUserEarnedReward =")
        reward = true
    }



}
