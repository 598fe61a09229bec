/*
 * Sends a sticker pack to WhatsApp with the ENABLE_STICKER_PACK intent and records the outcome.
 * Subclasses call addStickerPackToWhatsApp, which stores its arguments in fields and then picks a
 * target by whitelist status: the chooser, the consumer app or the business app. Every launch uses
 * request code ADD_PACK, so onActivityResult can later read the stored entity, view model and
 * status. That is why addStickerPackToWhatsApp must run before any result arrives. On success, the
 * pack's pack_added value is advanced through the view model, and the code may reopen the details
 * screen and show an interstitial ad.
 */
package com.veltevo.genevabible1599.sticker

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.activity.StickersDetailsActivity
import com.veltevo.genevabible1599.entity.StickerPackEntity
import com.veltevo.genevabible1599.interfaces.StickersAdded
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.utils.WhitelistCheck
import com.veltevo.genevabible1599.viewmodel.StickerslistViewModel

open class AddStickerPackActivity : FragmentActivity() {
    /**
     * Request code shared by both launch paths; onActivityResult ignores results that carry any
     * other code.
     */
    private val ADD_PACK = 200
    private val TAG = "AddStickerPackActivity"
    private var stickersAdded: StickersAdded? = null
    val whitelistCheck: WhitelistCheck = WhitelistCheck()

    val EXTRA_STICKER_PACK_ID: String = "sticker_pack_id"
    val EXTRA_STICKER_PACK_AUTHORITY: String = "sticker_pack_authority"
    val EXTRA_STICKER_PACK_NAME: String = "sticker_pack_name"

    /**
     * These fields carry the arguments of the last addStickerPackToWhatsApp call across to
     * onActivityResult, which runs after WhatsApp returns.
     */
    var iidentifier: String? = null
    var status: String? = null
    var stickerPackEntityy: StickerPackEntity? = null
    var stickerslistViewModell: StickerslistViewModel? = null
    var fstickers_show: Int? = 0;

    /**
     * The fields are assigned before the install check, so they are overwritten even when the
     * method returns early with a toast. Any exception inside is caught, logged and shown as the
     * update prompt, so callers never see it.
     */
    fun addStickerPackToWhatsApp(identifier: String, stickerPackName: String, stickerslistViewModel: StickerslistViewModel?, stickerPackEntity: StickerPackEntity?, sstickers_show: Int, s: String) {
        try {
            this.status = s
            this.fstickers_show = sstickers_show
            this.iidentifier = identifier
            this.stickerslistViewModell = stickerslistViewModel
            this.stickerPackEntityy = stickerPackEntity

            // Both the consumer and business packages are checked, so this path is taken only when
            // neither is installed.
            if (!whitelistCheck.isWhatsAppConsumerAppInstalled(applicationContext.packageManager) &&
                !whitelistCheck.isWhatsAppSmbAppInstalled(applicationContext.packageManager)) {
                Toast.makeText(
                    this,
                    R.string.add_pack_fail_prompt_update_whatsapp,
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            val stickerPackWhitelistedInWhatsAppConsumer =
                whitelistCheck.isStickerPackWhitelistedInWhatsAppConsumer(
                    this@AddStickerPackActivity,
                    identifier
                )
            val stickerPackWhitelistedInWhatsAppSmb =
                whitelistCheck.isStickerPackWhitelistedInWhatsAppSmb(
                    this@AddStickerPackActivity,
                    identifier
                )
            Log.e(TAG, "stickerPackWhitelistedInWhatsAppSmb = $stickerPackWhitelistedInWhatsAppSmb stickerPackWhitelistedInWhatsAppConsumer = $stickerPackWhitelistedInWhatsAppConsumer")
            // Example: the consumer app has the pack and the business app does not, so only the
            // third branch runs and targets the business package. When neither app has the pack,
            // the chooser lets the user pick.
            if (!stickerPackWhitelistedInWhatsAppConsumer && !stickerPackWhitelistedInWhatsAppSmb) {
                launchIntentToAddPackToChooser(identifier, stickerPackName)
            } else if (!stickerPackWhitelistedInWhatsAppConsumer) {
                launchIntentToAddPackToSpecificPackage(
                    identifier,
                    stickerPackName,
                    whitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME
                )
            } else if (!stickerPackWhitelistedInWhatsAppSmb) {
                launchIntentToAddPackToSpecificPackage(
                    identifier,
                    stickerPackName,
                    whitelistCheck.SMB_WHATSAPP_PACKAGE_NAME
                )
            } else {
                // This branch is reached only when both apps report the pack as already
                // whitelisted.
                Toast.makeText(
                    this,
                    R.string.add_pack_fail_prompt_update_whatsapp,
                    Toast.LENGTH_LONG
                ).show()
            }
        } catch (e: Exception) {
            Log.e(TAG, "error adding sticker pack to WhatsApp", e)
            Toast.makeText(
                this,
                R.string.add_pack_fail_prompt_update_whatsapp,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * setPackage limits resolution to one app. If that package has no matching activity,
     * ActivityNotFoundException is turned into the update prompt.
     */
    private fun launchIntentToAddPackToSpecificPackage(
        identifier: String,
        stickerPackName: String,
        whatsappPackageName: String?
    ) {
        val intent = createIntentToAddStickerPack(identifier, stickerPackName)
        intent.setPackage(whatsappPackageName)
        try {
            startActivityForResult(intent, ADD_PACK)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                R.string.add_pack_fail_prompt_update_whatsapp,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The chooser wraps the same intent and is titled with the add_to_whatsapp string.
     */
    private fun launchIntentToAddPackToChooser(identifier: String, stickerPackName: String) {
        val intent = createIntentToAddStickerPack(identifier, stickerPackName)
        try {
            startActivityForResult(
                Intent.createChooser(intent, getString(R.string.add_to_whatsapp)),
                ADD_PACK
            )
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                this,
                R.string.add_pack_fail_prompt_update_whatsapp,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    fun setOnImageClickListener(stickersAdded: StickersAdded) {
        this.stickersAdded = stickersAdded
    }

    /**
     * The authority extra names the content provider that WhatsApp queries for the pack's data, so
     * it must match the provider's declared authority. The id and name extras identify the pack
     * within it.
     */
    private fun createIntentToAddStickerPack(identifier: String, stickerPackName: String): Intent {
        val intent = Intent()
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK")
        intent.putExtra(EXTRA_STICKER_PACK_ID, identifier)
        intent.putExtra(
            EXTRA_STICKER_PACK_AUTHORITY,
            "com.veltevo.genevabible1599.sticker.stickercontentprovider"
        )
        intent.putExtra(EXTRA_STICKER_PACK_NAME, stickerPackName)
        return intent
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Logs go to the error level for every result code, including success.
        if (requestCode == ADD_PACK) {
            Log.e(TAG,"resultCode $resultCode  requestCode $requestCode RESULT_OK ${Activity.RESULT_OK }")
            when (resultCode) {
                RESULT_OK -> {
                    // Sticker pack request accepted by WhatsApp
                    if (null != data){
                        Log.e(TAG,"data $data")
                        // A validation_error extra is only logged. It does not stop the pack_added
                        // update below.
                        val validationError: String? = data.getStringExtra("validation_error")
                        if (validationError != null) {
                            Log.e(TAG,"data $data")
                            Log.e(TAG,"Validation failed:$validationError")
                        }
                    }
                    // Both fields come from addStickerPackToWhatsApp. If they are null, the update
                    // and the navigation are skipped, but the ad check below still runs.
                    if (iidentifier != null && stickerPackEntityy != null ) {
                        // When url_type is "wball", pack_added steps 0→1 or 1→2, and any other
                        // value is left alone. Otherwise pack_added is set straight to 2, whatever
                        // its current value.
                        if (
                            SharedPreferenceUtility.getInstance(this@AddStickerPackActivity).getString("url_type", "") == "wball"
                        ) {
                                if ( stickerPackEntityy!!.pack_added == 0 ||  stickerPackEntityy!!.pack_added == 1){
                                    UpdateValue(stickerPackEntityy!!, stickerPackEntityy!!.pack_added + 1)
                                } 
                        } else {
                            UpdateValue(stickerPackEntityy!!,2)
                        }
                        System.out.println("status Add stiicker " + status)
                        // Kotlin's nullable equals returns false for a null status, so only an
                        // exact "DetailedScreen" match navigates.
                        if (status.equals("DetailedScreen")) {
                            val homeIntent = Intent(
                                this@AddStickerPackActivity,
                                StickersDetailsActivity::class.java
                            )
                            // The details screen is reopened for the same identifier with
                            // stickers_show reset to 0. finish() then removes this screen from the
                            // back stack.
                            homeIntent.putExtra("identifier", iidentifier)
                            homeIntent.putExtra("stickers_show", 0)
                            startActivity(homeIntent)
                            finish()
                        }
                    } 
                    // The interstitial is attempted after any accepted result, only when Utility
                    // reports the device is online.
                    if (Utility.isOnline(this)) {
                        Utility.showInterstitialAd(this)
                    }
                }
                // A cancelled add only logs any validation error; the stored entity is left
                // unchanged.
                RESULT_CANCELED -> {
                    // Sticker pack was not added
                    data?.let {
                        val validationError: String? = it.getStringExtra("validation_error")
                        if (validationError != null) {
                            Log.e(TAG,"Validation failed:$validationError")
                        }
                    }
                }
            }
            // This line runs for every ADD_PACK result, whether it was accepted, cancelled or any
            // other code.
            Log.e(TAG, "Validation Sucess")
        }
    }

    /**
     * A new StickerPackEntity is built with every field copied from stickerPack except pack_added,
     * which becomes `added`. The view model receives this copy. stickerslistViewModell must
     * already be set, because the !! throws if it is null.
     */
    fun UpdateValue(stickerPack: StickerPackEntity, added: Int){
        System.out.println("StickerPackEntity identifier = " + stickerPack.identifier)
        System.out.println("StickerPackEntity identifier = " + stickerPack.id)
        stickerslistViewModell!!.update(
            StickerPackEntity(
                stickerPack.id, stickerPack.adds, stickerPack.android_play_store_link,
                stickerPack.identifier, stickerPack.premium, stickerPack.stickerEntities, stickerPack.publisher,
                stickerPack.name, stickerPack.tray_image_file,
                stickerPack.viewType, added
            )
        )
    }

        /**
         * This is a nested class, not an inner one, so it cannot reach the activity's fields and
         * creates its own WhitelistCheck. OK dismisses the dialog, and the neutral button opens
         * the store page.
         */
        class StickerPackNotAddedMessageFragment : DialogFragment() {
            val whitelistCheck: WhitelistCheck = WhitelistCheck()

            override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())
                    .setMessage(R.string.add_pack_fail_prompt_update_whatsapp)
                    .setCancelable(true)
                    .setPositiveButton(R.string.label_ok) { dialog, id -> dismiss() }
                    .setNeutralButton(R.string.add_pack_fail_prompt_update_play_link) { dialog, id ->
                        launchWhatsAppPlayStorePage()
                    }
                return builder.create()
            }

            fun launchWhatsAppPlayStorePage() {
                // The activity check guards requireActivity, which throws once the fragment is
                // detached.
                if (activity != null) {
                    val pm = requireActivity().packageManager

                    // open the Play Store page of whichever WhatsApp app is installed
                    val isConsumerAvailable: Boolean =
                        whitelistCheck.isPackageInstalled(whitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME, pm)
                    val isSMBAvailable: Boolean =
                        whitelistCheck.isPackageInstalled(whitelistCheck.SMB_WHATSAPP_PACKAGE_NAME, pm)
                    // With both apps installed, a fixed https listing URL is used. With only one
                    // installed, an http URL is built from that package's constant. With neither,
                    // nothing opens.
                    if (isConsumerAvailable && isSMBAvailable) {
                        launchPlayStoreWithUri("https://play.google.com/store/apps/details?id=com.whatsapp")
                    } else if (isConsumerAvailable) {
                        launchPlayStoreWithUri(
                            "http://play.google.com/store/apps/details?id=" + whitelistCheck.CONSUMER_WHATSAPP_PACKAGE_NAME
                        )
                    } else if (isSMBAvailable) {
                        launchPlayStoreWithUri(
                            "http://play.google.com/store/apps/details?id=" + whitelistCheck.SMB_WHATSAPP_PACKAGE_NAME
                        )
                    }

                }
            }

            private fun launchPlayStoreWithUri(playStoreUri: String) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(playStoreUri)
                // Pinning the Play Store package means a device without it gets the
                // cannot_find_play_store toast instead of a browser.
                intent.setPackage("com.android.vending")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        activity,
                        R.string.cannot_find_play_store,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }
