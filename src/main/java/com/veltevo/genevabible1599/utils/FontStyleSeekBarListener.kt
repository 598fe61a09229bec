package com.veltevo.genevabible1599.utils

import android.content.Context
import android.os.Build
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import com.veltevo.genevabible1599.databinding.FontStyleDialogBinding
import com.veltevo.genevabible1599.fragment.ReadingPagerFragment

/**
 * Font size bar of the font dialog. Every change, including the stored progress that fontStyle sets after
 * attaching this listener, sets the range (20 to 50 on tablets, 10 to 30 on phones) and saves the size to
 * "dialog_font_size". Releasing the thumb rebuilds the reading pages when they are on screen.
 */
class FontStyleSeekBarListener(
    private val context: Context,
    private val binding: FontStyleDialogBinding,
    private val currentFragment: Fragment?
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // setMin exists only from API 26, so older devices keep a minimum of 0.
        if (Utility.isTabDevice(context)) {
            binding.seekBar.max = 50
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.seekBar.min = 20
            }
        } else {
            binding.seekBar.max = 30
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.seekBar.min = 10
            }
        }
        SharedPreferenceUtility.getInstance(context)!!
            .putFloat("dialog_font_size", binding.seekBar.progress.toFloat())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (currentFragment is ReadingPagerFragment) {
            currentFragment.refreshAdapter()
        }
    }
}
