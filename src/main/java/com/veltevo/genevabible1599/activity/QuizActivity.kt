/*
 * Shows the quiz start screen: play, preview answers and share buttons, plus a settings button
 * that slides sound, vibration and timer toggles in and out. onCreate binds the layout, hands a
 * ClickHandler to it and applies the night or day colours once; onResume then sets each toggle
 * icon from its stored flag. The toggles read and write the shared preference flags "soundOnOff",
 * "vibrationOnOff" and "timerOnOff", so the icons and the stored values stay in step. The clicked
 * field is the only in-memory state, and it records whether the settings toggles are currently
 * shown.
 */
package com.veltevo.genevabible1599.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.ActivityQuizBinding
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility

class QuizActivity: AppCompatActivity() {
    /* Start : Hiding and showing sound, vibration, timer settings */
    private var binding: ActivityQuizBinding? = null

    /**
     * False means the toggles are hidden. Each settings click acts on the current value and then
     * flips it: false shows them, true hides them.
     */
    private var clicked = false

    /**
     * Lazy, so each animation is loaded from resources on its first use in setAnimation, after the
     * activity is attached, and is then reused on every later click.
     */
    private val rotateOpen: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.rotate_open) }
    private val rotateClose: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.rotate_close) }
    private val fromBottom: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.from_bottom) }
    private val toBottom: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.to_bottom) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // DataBindingUtil - part of Android Jetpack, connect layout XML with Activity
        binding = DataBindingUtil.setContentView<ActivityQuizBinding>(this, R.layout.activity_quiz)
        // Gives the layout its click target. The layout's handlers call into this ClickHandler,
        // which reaches the activity's members through its inner-class link.
        binding!!.setListener(ClickHandler())

        Utility.setToolBarColor(this, binding!!.frameLayout)
        Utility.setStatusBarColor(this)

        // Runs only once per activity instance, so a night mode change made elsewhere shows here
        // only after the activity is recreated.
        updateUI()
    }

    private fun updateUI() {
        // A missing "nightModeOn" entry is read through the utility's getBoolean; the shown code
        // only checks for true, and anything else takes the day branch.
        if (SharedPreferenceUtility.getInstance(this).getBoolean("nightModeOn")) {
            binding!!.quizLayout.setBackgroundColor(Color.parseColor("#171B1E"))
            binding!!.imageSettings.setColorFilter(Color.parseColor("#FFFFFF"));

            var drawable: Drawable = binding!!.play.getBackground()
            // SRC mode replaces the button background's own colours with the solid grey, rather
            // than blending the grey over them.
            drawable.setColorFilter(Color.parseColor("#696969"), PorterDuff.Mode.SRC )
            drawable = binding!!.preview.getBackground()
            drawable.setColorFilter(Color.parseColor("#696969"), PorterDuff.Mode.SRC )
            drawable = binding!!.share.getBackground()
            drawable.setColorFilter(Color.parseColor("#696969"), PorterDuff.Mode.SRC )

            binding!!.textPlay.setTextColor(Color.WHITE)
            binding!!.textPreivew.setTextColor(Color.WHITE)
            binding!!.textShare.setTextColor(Color.WHITE)
        } else {
            binding!!.quizLayout.setBackgroundColor(Color.WHITE)
            binding!!.imageSettings.setColorFilter(Color.parseColor("#000000"));

            // Each button gets its own GradientDrawable. One drawable instance keeps one set of
            // bounds and one callback, so sharing it across three views would conflict.
            var gd: GradientDrawable = GradientDrawable()
            gd.setColors(intArrayOf(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#B0D9FF")))
            gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            gd.setGradientType(GradientDrawable.LINEAR_GRADIENT)
            binding!!.play.setBackground(gd)

            gd = GradientDrawable()
            gd.setColors(intArrayOf(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#B0D9FF")))
            gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            gd.setGradientType(GradientDrawable.LINEAR_GRADIENT)
            binding!!.preview.setBackground(gd)

            gd = GradientDrawable()
            gd.setColors(intArrayOf(
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#B0D9FF")))
            gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            gd.setGradientType(GradientDrawable.LINEAR_GRADIENT)
            binding!!.share.setBackground(gd)

            binding!!.textPlay.setTextColor(Color.BLACK)
            binding!!.textPreivew.setTextColor(Color.BLACK)
            binding!!.textShare.setTextColor(Color.BLACK)
        }
    }

    // press android back button
    override fun onBackPressed() {
        // super finishes this activity first. HomeActivity is then started explicitly, so back
        // always lands on the home screen.
        super.onBackPressed()

        startActivity(Intent(this, HomeActivity::class.java))
    }

    /**
     * Takes the pre-flip value of clicked: false plays the slide-in and open rotation, and true
     * plays the slide-out and close rotation.
     */
    private fun setAnimation(clicked: Boolean) {
        if (!clicked) {
            binding!!.imageSound.startAnimation(fromBottom)
            binding!!.imageVibration.startAnimation(fromBottom)
            binding!!.imageTimer.startAnimation(fromBottom)
            binding!!.imageSettings.startAnimation(rotateOpen)
        } else {
            binding!!.imageSound.startAnimation(toBottom)
            binding!!.imageVibration.startAnimation(toBottom)
            binding!!.imageTimer.startAnimation(toBottom)
            binding!!.imageSettings.startAnimation(rotateClose)
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden toggles keep their space in the layout and
     * nothing shifts when they appear.
     */
    private fun setVisibility(clicked: Boolean) {
        if (!clicked) {
            binding!!.imageSound.visibility = View.VISIBLE
            binding!!.imageVibration.visibility = View.VISIBLE
            binding!!.imageTimer.visibility = View.VISIBLE
        } else {
            binding!!.imageSound.visibility = View.INVISIBLE
            binding!!.imageVibration.visibility = View.INVISIBLE
            binding!!.imageTimer.visibility = View.INVISIBLE
        }
    }

    /**
     * Order matters: visibility and animation both read the old flag, and only then is it flipped.
     * For example, on the first click, false makes the toggles visible and slides them in, then
     * clicked becomes true.
     */
    private fun onSettingsClicked() {
        setVisibility(clicked)
        setAnimation(clicked)
        clicked = !clicked
    }
    /* End : Hiding and showing sound, vibration, timer settings */

    // share text through the system app chooser
    fun shareQuiz(context: Activity, content: String) {
        // A plain-text ACTION_SEND; any app that accepts text/plain can receive it.
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT,
            context.resources.getString(R.string.app_name) + " v1.18.4"
        )
        shareIntent.putExtra(Intent.EXTRA_TEXT, content)
        // Wrapping the intent in a chooser makes the system ask for a target each time instead of
        // using a remembered default.
        context.startActivity(
                Intent.createChooser(
                        shareIntent,
                        "choose one"
                )
        )
    }

    /* Start : Click handler component */
    inner class ClickHandler {
        /**
         * Unlike onBackPressed, this starts HomeActivity without finishing, so QuizActivity stays
         * on the back stack.
         */
        fun onBack() {
            startActivity(Intent(this@QuizActivity, HomeActivity::class.java))
        }

        fun onSettings() = onSettingsClicked()

        // go to preview answers screen
        fun onPreviewAnswers() {
            startActivity(Intent(this@QuizActivity, PreviewAnswersActivity::class.java))
        }

        // sharing quiz function
        fun onShare() {
            // The "ShareTheApp" value is used when it is present and non-empty; a null or empty
            // value falls back to the built-in store link.
            var app_url = SharedPreferenceUtility.getInstance(this@QuizActivity).getString("ShareTheApp", "")
            if (app_url == null || app_url!!.isEmpty()) {
                app_url =
                    "http://market.android.com/details?id=com.veltevo.genevabible1599&referrer=utm_source%3Dinsideapp%26utm_medium%3Dreferal%26utm_campaign%3Dbibleall-internal-share"
            } else {
                app_url = SharedPreferenceUtility.getInstance(this@QuizActivity).getString("ShareTheApp", "")
            }
            // The chosen link is appended on its own line after the fixed invitation text.
            val content = "I've been playing trivia on my mobile and it's really cool.you should check it out.just click the link below and it'll redirect you to Play Store where you can download it.\n$app_url"
            shareQuiz(this@QuizActivity, content)
        }

        // sound
        fun onSound() {
            // The stored flag is flipped and the icon updated together. For sound, a stored true
            // becomes false and shows the "on" icon, matching what onResume shows for false.
            if (SharedPreferenceUtility.getInstance(this@QuizActivity).getBoolean("soundOnOff")) {
                binding!!.imageSound.setImageResource(R.drawable.ic_quiz_sound_on)
                SharedPreferenceUtility.getInstance(this@QuizActivity).putBoolean("soundOnOff", false)
            } else {
                binding!!.imageSound.setImageResource(R.drawable.ic_quiz_sound_off)
                SharedPreferenceUtility.getInstance(this@QuizActivity).putBoolean("soundOnOff", true)
            }
        }

        // vibration
        fun onVibration() {
            // Unlike sound, here the icon follows the new value: a stored true is flipped to false
            // and shows the "off" icon.
            if (SharedPreferenceUtility.getInstance(this@QuizActivity).getBoolean("vibrationOnOff")) {
                binding!!.imageVibration.setImageResource(R.drawable.ic_quiz_vibration_off)
                SharedPreferenceUtility.getInstance(this@QuizActivity).putBoolean("vibrationOnOff", false)
            } else {
                binding!!.imageVibration.setImageResource(R.drawable.ic_quiz_vibration_on)
                SharedPreferenceUtility.getInstance(this@QuizActivity).putBoolean("vibrationOnOff", true)
            }
        }

        // set timer
        fun onTimer() {
            // Same pattern as vibration: the new flag value picks the icon, so false shows the
            // timer "off" icon.
            if (SharedPreferenceUtility.getInstance(this@QuizActivity).getBoolean("timerOnOff")) {
                binding!!.imageTimer.setImageResource(R.drawable.ic_quiz_timer_off)
                SharedPreferenceUtility.getInstance(this@QuizActivity).putBoolean("timerOnOff", false)
            } else {
                binding!!.imageTimer.setImageResource(R.drawable.ic_quiz_timer_on)
                SharedPreferenceUtility.getInstance(this@QuizActivity).putBoolean("timerOnOff", true)
            }
        }

        // trigger play for quiz
        fun onPlay() {
            // Flips the same flag that the settings button uses, without changing the toggles'
            // visibility, before opening the play screen.
            clicked = !clicked
            startActivity(Intent(this@QuizActivity, QuizPlayActivity::class.java))
        }
    }
    /* End : Click handler component */

    override fun onResume() {
        super.onResume()

        // Re-reads all three flags whenever the screen returns to the foreground, so changes made
        // on other screens show up here. The icon choices mirror those in the ClickHandler
        // toggles.
        if (!SharedPreferenceUtility.getInstance(this).getBoolean("soundOnOff")) {
            binding!!.imageSound.setImageResource(R.drawable.ic_quiz_sound_on)
        } else {
            binding!!.imageSound.setImageResource(R.drawable.ic_quiz_sound_off)
        }

        if (!SharedPreferenceUtility.getInstance(this).getBoolean("vibrationOnOff")) {
            binding!!.imageVibration.setImageResource(R.drawable.ic_quiz_vibration_off)
        } else {
            binding!!.imageVibration.setImageResource(R.drawable.ic_quiz_vibration_on)
        }

        if (!SharedPreferenceUtility.getInstance(this).getBoolean("timerOnOff")) {
            binding!!.imageTimer.setImageResource(R.drawable.ic_quiz_timer_off)
        } else {
            binding!!.imageTimer.setImageResource(R.drawable.ic_quiz_timer_on)
        }
    }
}
