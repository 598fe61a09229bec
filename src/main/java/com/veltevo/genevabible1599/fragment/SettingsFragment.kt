/*
 * Shows a settings dialog whose icon tints and background follow the stored night-mode and
 * theme-color preferences, and whose header shows the saved daily notification time in the
 * device's 12- or 24-hour style. The layout binding receives a ClickHandler, and the layout calls
 * its methods. Most of those methods dismiss the dialog first and then pass the action to the host
 * activity, which may be a ReadingActivity or a HomeActivity. State lives in
 * SharedPreferenceUtility: the fragment reads nightModeOn, themeColor, localNotificationHour,
 * localNotificationMinute and enableDailyVerse, and writes enableDailyVerse and homeActivity
 * directly. onResume and onDailyVerse keep the daily verse icon in step with the stored flag.
 */
package com.veltevo.genevabible1599.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.activity.AboutUsActivity
import com.veltevo.genevabible1599.activity.FeedbackActivity
import com.veltevo.genevabible1599.activity.HomeActivity
import com.veltevo.genevabible1599.activity.ReadingActivity
import com.veltevo.genevabible1599.databinding.FragmentSettingsBinding
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility

class SettingsFragment : DialogFragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before that call throws.
     */
    private lateinit var binding: FragmentSettingsBinding
    private var enableDailyVerse = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached to container here; the fragment machinery adds the returned
        // view itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background means the window draws nothing behind the layout, so
        // only settingsLayout's own background color is seen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancel turned off, back presses and outside taps do not close the dialog. Only
        // onClose or the action handlers dismiss it.
        dialog?.setCancelable(false)

        // The layout's binding expressions call the ClickHandler methods.
        binding.listener = ClickHandler()

        // In day mode each icon gets its own color resource. SRC_ATOP paints that color only over
        // the icon's drawn pixels, so transparent areas stay clear.
        if (!SharedPreferenceUtility.getInstance(requireActivity())!!.getBoolean("nightModeOn")) {
            val porterDuffColorFilter1 = PorterDuffColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.color_theme), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter2 = PorterDuffColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.color_font_style), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter3 = PorterDuffColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.color_night_mode), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter4 = PorterDuffColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.color_notification), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter5 = PorterDuffColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.color_reset), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter6 = PorterDuffColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.color_feedback), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter7 = PorterDuffColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.color_rate_us), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter8 = PorterDuffColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.color_about_us), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter9 = PorterDuffColorFilter(
                ContextCompat.getColor(requireActivity(), R.color.color_more_apps), PorterDuff.Mode.SRC_ATOP)

            binding.imgTheme.setColorFilter(porterDuffColorFilter1)
            binding.imgFontStyle.setColorFilter(porterDuffColorFilter2)
            binding.imgNightMode.setColorFilter(porterDuffColorFilter3)
            binding.imgNotification.setColorFilter(porterDuffColorFilter4)
            binding.imgReset.setColorFilter(porterDuffColorFilter5)
            binding.imgFeedback.setColorFilter(porterDuffColorFilter6)
            binding.imgRateUs.setColorFilter(porterDuffColorFilter7)
            binding.imgMoreApps.setColorFilter(porterDuffColorFilter9)

            // "#2089F6" is the fallback when no themeColor is stored. Color.parseColor throws
            // IllegalArgumentException if the stored string is not a color it can parse.
            val color = SharedPreferenceUtility.getInstance(requireActivity())!!.getString(
                "themeColor",
                "#2089F6"
            )
            binding.settingsLayout.setBackgroundColor(Color.parseColor(color!!))
        } else {
            // In night mode every icon, including imgDailyVerse, gets the same grey tint, and the
            // background uses a fixed color instead of themeColor.
            val porterDuffColorFilter = PorterDuffColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter2 = PorterDuffColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter3 = PorterDuffColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter4 = PorterDuffColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter5 = PorterDuffColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter6 = PorterDuffColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter7 = PorterDuffColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter8 = PorterDuffColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter9 = PorterDuffColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP)
            val porterDuffColorFilter10 = PorterDuffColorFilter(Color.parseColor("#333333"), PorterDuff.Mode.SRC_ATOP)

            binding.imgTheme.setColorFilter(porterDuffColorFilter)
            binding.imgFontStyle.setColorFilter(porterDuffColorFilter2)
            binding.imgNightMode.setColorFilter(porterDuffColorFilter3)
            binding.imgNotification.setColorFilter(porterDuffColorFilter4)
            binding.imgReset.setColorFilter(porterDuffColorFilter5)
            binding.imgFeedback.setColorFilter(porterDuffColorFilter6)
            binding.imgRateUs.setColorFilter(porterDuffColorFilter7)
            binding.imgMoreApps.setColorFilter(porterDuffColorFilter9)
            binding.imgDailyVerse.setColorFilter(porterDuffColorFilter10)
            binding.settingsLayout.setBackgroundColor(Color.parseColor("#565453"))
        }

        //region addingNotification
        if (DateFormat.is24HourFormat(requireContext())) {
            // The stored hour defaults to 8 when nothing is saved.
            binding.notificationHour.text = SharedPreferenceUtility.getInstance(requireContext())!!
                .getInt("localNotificationHour", 8).toString()
            // If the fragment has no context at this point, the minute text is set to null.
            binding.notificationMinute.text = context?.let {
                SharedPreferenceUtility.getInstance(it)!!.getInt("localNotificationMinute", 0).toString().padStart(2, '0')
            }
            // In 24-hour display a single-digit minute gets a leading zero. The hour is shown
            // exactly as stored, with 8 when nothing is saved.
            if (binding.notificationMinute.text.toString() == "0") {
                binding.notificationMinute.text = "00"
            }

            // The 24-hour display has no AM/PM suffix, so the label is cleared.
            binding.notificationAmPm.text = ""

        } else {
            // A 12-hour display reduces hours above 12 by 12. For example, a stored 15 shows 3,
            // while a stored 12 stays 12.
            if (SharedPreferenceUtility.getInstance(requireContext())!!.getInt("localNotificationHour", 8) > 12) {
                binding.notificationHour.text =
                    (SharedPreferenceUtility.getInstance(requireContext())!!.getInt("localNotificationHour", 8) - 12).toString()
            } else {
                binding.notificationHour.text =
                    SharedPreferenceUtility.getInstance(requireContext())!!.getInt("localNotificationHour", 8).toString()
            }

            // Minutes with one digit get a leading zero. A stored 7 shows "07", and 45 shows
            // unchanged.
            if (SharedPreferenceUtility.getInstance(requireContext())!!.getInt("localNotificationMinute", 0).toString().length == 1) {
                binding.notificationMinute.text =
                    "0" + SharedPreferenceUtility.getInstance(requireContext())!!.getInt("localNotificationMinute", 0).toString()
            } else {
                binding.notificationMinute.text =
                    SharedPreferenceUtility.getInstance(requireContext())!!.getInt("localNotificationMinute", 0).toString()
            }
            if (binding.notificationMinute.text.toString() == "0") {
                binding.notificationMinute.text = "00"
            }
            // A stored hour of 0 is not above 12, so it first shows "0". This check turns it into
            // "00".
            if (binding.notificationHour.text.toString() == "0") {
                binding.notificationHour.text = "00"
            }
            // The suffix comes from the unreduced stored hour: 0 to 11 give AM, and 12 or more
            // give PM. So 12 shows "12 PM" and 15 shows "3 PM".
            val am_pm = if (SharedPreferenceUtility.getInstance(requireContext())!!.getInt("localNotificationHour", 8) < 12) {
                "AM"
            } else {
                "PM"
            }
            binding.notificationAmPm.text = am_pm
        }
        //endregion
    }

    /**
     * The daily verse image is refreshed every time the dialog resumes, so the icon matches the
     * stored enableDailyVerse flag even if the flag changed while the dialog was not showing.
     */
    override fun onResume() {
        super.onResume()
        if (!SharedPreferenceUtility.getInstance(requireActivity())!!.getBoolean("enableDailyVerse")) {
            binding.imageDialyVerse.setImageResource(R.drawable.ic_daily_verse_off)
        } else {
            binding.imageDialyVerse.setImageResource(R.drawable.ic_daily_verse_on)
        }
    }

    /**
     * This is an inner class so its handlers can reach binding, dismiss() and the fragment's
     * isAdded state.
     */
    inner class ClickHandler {

        /**
         * Since the dialog cannot be cancelled, this is the way to close it without taking an
         * action.
         */
        fun onClose() {
            dismiss()
        }

        fun onTheme() {
            // The isAdded guard keeps requireActivity(), which throws when the fragment is
            // detached, from running after the fragment has left its activity.
            if (isAdded)
                // In night mode the toast is shown and the dialog stays open. Dismissal happens
                // only in the day-mode branch.
                if (SharedPreferenceUtility.getInstance(requireActivity())!!.getBoolean("nightModeOn")) {
                    Toast.makeText(
                        requireActivity(),
                        "You can not change the theme color if you are in night mode", Toast.LENGTH_SHORT
                    ).show()
                } else {
                    dismiss()
                    // If the host is neither ReadingActivity nor HomeActivity, the tap only
                    // dismisses the dialog. The same dispatch pattern repeats in the handlers
                    // below.
                    if (requireActivity() is ReadingActivity) {
                        (requireActivity() as ReadingActivity).updateThemeColor()
                    } else if (requireActivity() is HomeActivity) {
                        (requireActivity() as HomeActivity).updateThemeColor()
                    }
                }
        }

        fun onFontStyle() {
            if (isAdded) {
                dismiss()
                if (requireActivity() is ReadingActivity) {
                    (requireActivity() as ReadingActivity).updateFontStyle()
                } else if (requireActivity() is HomeActivity) {
                    (requireActivity() as HomeActivity).updateFontStyle()
                }
            }
        }

        fun onNightMode() {
            if (isAdded) {
                dismiss()
                // "Empty" is written to homeActivity before the host's updateNightMode runs, so
                // the host can see that value when it reacts.
                SharedPreferenceUtility.getInstance(requireActivity())!!.putString("homeActivity", "Empty")
                if (requireActivity() is ReadingActivity) {
                    (requireActivity() as ReadingActivity).updateNightMode()
                } else if (requireActivity() is HomeActivity) {
                    (requireActivity() as HomeActivity).updateNightMode()
                }
            }
        }

        fun onNotification() {
            if (isAdded) {
                dismiss()
                if (requireActivity() is ReadingActivity) {
                    (requireActivity() as ReadingActivity).updateNotification()
                } else if (requireActivity() is HomeActivity) {
                    (requireActivity() as HomeActivity).updateNotification()
                }
            }
        }

        fun onFeedback() {
            if (isAdded) {
                dismiss()
                // When Utility.isOnline reports a connection, the feedback screen opens. Otherwise
                // Utility.initShareIntent runs instead.
                if (Utility.isOnline(requireActivity())) {
                    startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
                } else {
                    Utility.initShareIntent(requireActivity())
                }
            }
        }

        fun onRateUs() {
            if (isAdded) {
                dismiss()
                // Below API level 23, this handler only dismisses the dialog.
                if (Build.VERSION.SDK_INT >= 23) {
                    Utility.rateUs(requireActivity(), "rateUsClicked")
                }
            }
        }

        fun onReset() {
            if (isAdded) {
                dismiss()
                if (requireActivity() is ReadingActivity) {
                    (requireActivity() as ReadingActivity).updateResetMenu()
                } else if (requireActivity() is HomeActivity) {
                    (requireActivity() as HomeActivity).updateResetMenu()
                }
            }
        }

        fun onMoreApps() {
            if (isAdded) {
                dismiss()
                // If no installed app handles the VIEW intent, the ActivityNotFoundException is
                // caught and ignored, so the tap just closes the dialog.
                try {
                    startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000")
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                }
            }
        }

        fun onAboutUs() {
            if (isAdded) {
                dismiss()
                // AboutUsActivity is started from this fragment with request code 100.
                startActivityForResult(
                    Intent(requireActivity(), AboutUsActivity::class.java), 100
                )
            }
        }

        /**
         * Unlike the other actions, this one neither checks isAdded nor dismisses, so the icon
         * flips in place. If the stored flag is true, the off icon is shown and false is saved.
         * Otherwise the on icon is shown and true is saved.
         */
        fun onDailyVerse() {
            if(SharedPreferenceUtility.getInstance(requireActivity())!!.getBoolean("enableDailyVerse")){
                binding.imageDialyVerse.setImageResource(R.drawable.ic_daily_verse_off)
                SharedPreferenceUtility.getInstance(requireActivity())!!.putBoolean("enableDailyVerse",false)
            }else{
                binding.imageDialyVerse.setImageResource(R.drawable.ic_daily_verse_on)
                SharedPreferenceUtility.getInstance(requireActivity())!!.putBoolean("enableDailyVerse",true)
            }

        }
    }

}
