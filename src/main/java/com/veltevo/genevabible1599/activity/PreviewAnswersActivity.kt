/*
 * Lists the user's quiz answers in a recycler view on a themed background. onCreate first sets the
 * binding, then the background, then gets the QuizViewModel, and only then fills the list.
 * getAllAnswers must run after the view model exists. The back arrow behaves like the system back
 * action.
 */
package com.veltevo.genevabible1599.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.PreviewAnswersAdapter
import com.veltevo.genevabible1599.databinding.ActivityPreviewAnswersBinding
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.QuizViewModel

class PreviewAnswersActivity : AppCompatActivity() {
    private var binding: ActivityPreviewAnswersBinding? = null
    /**
     * Null until onCreate assigns it; getAllAnswers dereferences it with `!!`.
     */
    var quizViewModel: QuizViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preview_answers)
        binding!!.setListener(ClickHandler())
        Utility.setToolBarColor(this, binding!!.frameLayout)
        Utility.setStatusBarColor(this)
        updateUI()
        quizViewModel = ViewModelProvider(this).get(QuizViewModel::class.java)
        getAllAnswers()
    }

    private fun updateUI() {
        // When the nightModeOn preference is true, the background is one flat dark colour.
        // Otherwise it is a left-to-right linear gradient from white to light blue.
        if (SharedPreferenceUtility.getInstance(this).getBoolean("nightModeOn")) {
            binding!!.previewLayout.setBackgroundColor(Color.parseColor("#171B1E"))
        } else {
            val colorDrawable = GradientDrawable()
            colorDrawable.colors = intArrayOf(Color.parseColor("#FFFFFF"), Color.parseColor("#B0D9FF"))
            colorDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
            colorDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            binding!!.previewLayout.background = colorDrawable
        }
    }

    fun getAllAnswers() {
        val userAnswerModels = quizViewModel!!.getAnswers()
        // The answer list is asserted non-null and passed straight to the adapter.
        val previewAnswersAdapter = PreviewAnswersAdapter(this, userAnswerModels!!)
        binding!!.recyclerView.adapter = previewAnswersAdapter
    }

    inner class ClickHandler {
        fun onBack() {
            onBackPressed()
        }
    }
}
