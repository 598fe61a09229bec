/*
 * Lists the quiz answers held in Constants.answersList, on a background chosen by the stored
 * "nightModeOn" preference. Every way of leaving, system back or the toolbar button, clears
 * Constants.answers.
 */
package com.veltevo.genevabible1599.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.ViewAnswersAdapter
import com.veltevo.genevabible1599.databinding.ActivityViewAnswersBinding
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.QuizViewModel

class ViewAnswersActivity : AppCompatActivity() {
    private var binding : ActivityViewAnswersBinding? = null
    var quizViewModel: QuizViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_answers)
        binding!!.listener = ClickHandler()
        Utility.setToolBarColor(this, binding!!.frameLayout)
        Utility.setStatusBarColor(this)
        updateUI()
        quizViewModel = ViewModelProvider(this)[QuizViewModel::class.java]
        getAnswers()
    }

    private fun updateUI(){
        // When true, the background is a solid dark colour; otherwise it is a two-colour linear
        // gradient running left to right.
        if (SharedPreferenceUtility.getInstance(this).getBoolean("nightModeOn")){
            binding!!.viewLayout.setBackgroundColor(Color.parseColor("#171B1E"))
        }else{
            val gd = GradientDrawable()
            gd.setColors(intArrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#B0D9FF")))
            gd.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            gd.gradientType = GradientDrawable.LINEAR_GRADIENT
            binding!!.viewLayout.background = gd

        }
    }

    fun getAnswers() {
        // Throws if Constants.answersList is null.
        binding!!.recyclerView.adapter = ViewAnswersAdapter(this, Constants.answersList!!)
    }

    /**
     * Clearing after super means the shared answers list is emptied whenever back is pressed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        Constants.answers.clear()
    }

    inner class ClickHandler {
        /**
         * Clears and then calls onBackPressed, which clears again; the second clear finds the list
         * already empty and has no effect.
         */
        fun onBack() {
            Constants.answers.clear()
            onBackPressed()
        }
    }
}
