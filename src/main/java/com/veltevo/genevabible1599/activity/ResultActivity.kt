/*
 * Shows the result of a finished quiz, built from shared counters in Constants: the correct and
 * wrong collections and the skip count. The screen shows them as text and as a three-slice ring
 * chart. The skipped row appears only when the "timerOnOff" preference is set, and updateUI picks
 * card and text colours from "nightModeOn". The back key and onBack both clear the counters and
 * open QuizActivity. onTryAgain also clears them but opens QuizPlayActivity. onViewAnswer opens
 * ViewAnswersActivity and leaves the counters as they are.
 */
package com.veltevo.genevabible1599.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.utils.MPPointF
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.ActivityResultBinding
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility

class ResultActivity : AppCompatActivity() {
    private lateinit var binding: ActivityResultBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result)
        binding.setListener(ClickHandler())
        Utility.setToolBarColor(this, binding.frameLayout)
        Utility.setStatusBarColor(this)
        // Correct and wrong are collections, so their sizes are shown, while skip is already a
        // plain count.
        binding.correctAnswer.setText(Constants.correct.size.toString())
        binding.wrongAnswer.setText(Constants.wrong.size.toString())
        binding.skippedAnswer.setText(Constants.skip.toString())

        val spu = SharedPreferenceUtility.getInstance(this)
        // The skipped-answer row is only relevant when the timer preference is on; with it off the
        // row is removed from layout rather than just hidden.
        if (spu.getBoolean("timerOnOff")) {
            binding.skipLayout.visibility = View.VISIBLE
        } else {
            binding.skipLayout.visibility = View.GONE
        }
        updateUI()

        // The total in this text is fixed at 10, whatever the three counters add up to.
        binding.quizResult.text =
            "You Scored \n ${Constants.correct.size} \n out of 10"

        binding.pieChart.setUsePercentValues(false)
        binding.pieChart.description.isEnabled = false
        binding.pieChart.setExtraOffsets(5f, 10f, 5f, 5f)
        binding.pieChart.dragDecelerationFrictionCoef = 0.95f
        binding.pieChart.isDrawHoleEnabled = true
        binding.pieChart.setHoleColor(Color.WHITE)
        binding.pieChart.setTransparentCircleColor(Color.WHITE)
        binding.pieChart.setTransparentCircleAlpha(50)
        var holeRadius = 88f
        // Hole and transparent-circle radii are percentages of the pie radius, so 88 leaves only a
        // thin coloured ring around the white centre.
        binding.pieChart.holeRadius = holeRadius
        binding.pieChart.transparentCircleRadius = 81f
        binding.pieChart.rotationAngle = 0f
        binding.pieChart.isRotationEnabled = true
        binding.pieChart.isHighlightPerTapEnabled = false
        // The ring sweeps in over 1400 ms.
        binding.pieChart.animateY(1400, Easing.EaseInOutQuad)

        // Slice order is correct, wrong, skipped and must match the colour order below. For
        // example, 7 correct, 2 wrong and 1 skipped fill 70%, 20% and 10% of the ring.
        val entries = ArrayList<PieEntry>()
        entries.add(PieEntry(Constants.correct.size.toFloat()))
        entries.add(PieEntry(Constants.wrong.size.toFloat()))
        entries.add(PieEntry(Constants.skip.toFloat()))

        val dataSet = PieDataSet(entries, "")
        dataSet.setDrawIcons(false)
        dataSet.iconsOffset = MPPointF(0f, 40f)
        val colors = ArrayList<Int>()
        colors.add(Color.parseColor("#00FF00"))
        colors.add(Color.parseColor("#FF9999"))
        colors.add(Color.parseColor("#FF5E00"))
        dataSet.colors = colors
        val data = PieData(dataSet)
        binding.pieChart.data = data
        // Value labels are turned off here, after data has been assigned, because the call goes
        // through the chart's data object.
        binding.pieChart.data.setDrawValues(false)

        // Forces a redraw now that the chart has its data.
        binding.pieChart.invalidate()
    }

    /**
     * Recolours the result, view-answer and try-again cards and their texts; the try-again text
     * stays white in both modes while the others switch.
     */
    private fun updateUI() {
        if (SharedPreferenceUtility.getInstance(this).getBoolean("nightModeOn")) {
            binding.resultCard.setCardBackgroundColor(Color.parseColor("#696969"))
            binding.viewAnswerCard.setCardBackgroundColor(Color.parseColor("#000000"))
            binding.tryAgainCard.setCardBackgroundColor(Color.parseColor("#000000"))
            binding.textKeepItUp.setTextColor(Color.parseColor("#FFFFFF"))
            binding.textTryAgain.setTextColor(Color.parseColor("#FFFFFF"))
            binding.textViewAnswer.setTextColor(Color.parseColor("#FFFFFF"))
            binding.textReadMoreBible.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            binding.resultCard.setCardBackgroundColor(Color.parseColor("#B0D9FF"))
            binding.viewAnswerCard.setCardBackgroundColor(Color.parseColor("#7DC0FF"))
            binding.tryAgainCard.setCardBackgroundColor(Color.parseColor("#0075E3"))
            binding.textKeepItUp.setTextColor(Color.parseColor("#000000"))
            binding.textReadMoreBible.setTextColor(Color.parseColor("#000000"))
            binding.textViewAnswer.setTextColor(Color.parseColor("#000000"))
            binding.textTryAgain.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * Exposed to the layout through binding.setListener in onCreate.
     */
    inner class ClickHandler {
        fun onBack() {
            Constants.correct.clear()
            Constants.wrong.clear()
            Constants.skip = 0
            startActivity(Intent(this@ResultActivity, QuizActivity::class.java))

        }

        /**
         * startActivity returns before the new screen is created, so the counters are already
         * reset when QuizPlayActivity starts.
         */
        fun onTryAgain() {

            startActivity(Intent(this@ResultActivity, QuizPlayActivity::class.java))
            Constants.correct.clear()
            Constants.wrong.clear()
            Constants.skip = 0

        }

        /**
         * The counters are left untouched here.
         */
        fun onViewAnswer() {
            startActivity(Intent(this@ResultActivity, ViewAnswersActivity::class.java))

        }

    }

    /**
     * Unlike onBack, this first lets the superclass close this screen, then resets the counters
     * and opens QuizActivity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Constants.correct.clear()
        Constants.wrong.clear()
        Constants.skip = 0
        startActivity(Intent(this@ResultActivity, QuizActivity::class.java))
    }
}
