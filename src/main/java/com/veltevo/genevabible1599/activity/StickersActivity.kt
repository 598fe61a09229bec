/*
 * Hosts a single StickerFragment in the container view and forwards sticker-pack add requests to
 * the inherited addStickerPackToWhatsApp. onCreate binds the layout, attaches a ClickHandler whose
 * onBack closes the screen, tints the status bar and toolbar, and then installs the fragment.
 * onStickerAddValue is public, so code holding this activity can start the add flow, and it
 * supplies fixed extra arguments to the base call.
 */
package com.veltevo.genevabible1599.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.ActivityStickersBinding
import com.veltevo.genevabible1599.entity.StickerPackEntity
import com.veltevo.genevabible1599.fragment.StickerFragment
import com.veltevo.genevabible1599.sticker.AddStickerPackActivity
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.StickerslistViewModel

class StickersActivity : AddStickerPackActivity() {
    private var binding: ActivityStickersBinding? = null
    private var currentFragment: Fragment? = null
    /**
     * Created along with the activity, so each activity instance installs exactly one fragment
     * object.
     */
    private val stickerFragment = StickerFragment()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_stickers
        )
        // The layout's listener variable receives a ClickHandler, so its click bindings reach
        // onBack.
        binding!!.listener = ClickHandler()
        Utility.setStatusBarColor(this)
        Utility.setToolBarColor(this, binding!!.frameLayout);
        setFragment(stickerFragment)
    }

    inner class ClickHandler {
        fun onBack() {
            finish()
        }
    }

    /**
     * replace removes any fragment in R.id.container and tags the new one "stickerFragment".
     * commitAllowingStateLoss commits even after state is saved, so this change may be lost when
     * the activity is restored.
     */
    private fun setFragment(fragment: Fragment) {
        currentFragment = fragment
        supportFragmentManager.beginTransaction().setCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
            .replace(R.id.container, currentFragment!!, "stickerFragment")
            .commitAllowingStateLoss()
    }

    /**
     * identifier and tittle are forced non-null with !!, so a null throws before the base call
     * runs. Their order is swapped when they are passed on.
     */
    fun onStickerAddValue(
        tittle: String?,
        identifier: String?,
        stickerslistViewModel: StickerslistViewModel,
        stickerPackEntity: StickerPackEntity?
    ) {
        addStickerPackToWhatsApp(
            identifier!!,
            tittle!!,
            stickerslistViewModel,
            stickerPackEntity,
            1,
            "HomeScreen"
        )
    }





}
