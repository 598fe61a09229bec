package com.veltevo.genevabible1599.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltevo.genevabible1599.databinding.PreviewAnswersListBinding
import com.veltevo.genevabible1599.model.QuizList
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

class PreviewAnswersAdapter(
	private val context: Context,
	private val quizList: List<QuizList>,
) : RecyclerView.Adapter<PreviewAnswersAdapter.ViewHolder>() {

	/**
	 * Provide a reference to the type of views you're using
	 */
	inner class ViewHolder(val binding: PreviewAnswersListBinding) : RecyclerView.ViewHolder(binding.root) {
		/**
		 * Set data to the UI layout
		 *
		 */
		fun bind(quizList: QuizList) {
			binding.setListener(quizList)
			// quiz_answer is compared as text. "1" to "3" choose those options; any other value
			// shows option 4.
			binding.correctAnswer.text = when (quizList.quiz_answer) {
				"1" -> quizList.quiz_option1
				"2" -> quizList.quiz_option2
				"3" -> quizList.quiz_option3
				else -> quizList.quiz_option4
			}
		}
	}

	/**
	 * Create new views (invoked by the layout manager)
	 */
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(PreviewAnswersListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
	}

	/**
	 * Replace the data that is displayed at a specific position
	 * in the dataset by calling bind()
	 */
	@SuppressLint("ResourceAsColor")
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(quizList[position])
		// Colours are set only in night mode; in day mode the colours and alpha from the inflated
		// layout are left as they are.
		if (SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn")) {
			holder.binding.previewCard.setCardBackgroundColor(Color.parseColor("#000000"))
			holder.binding.quizQuestion.setTextColor(Color.parseColor("#FFFFFF"))
			holder.binding.correctAnswer.setTextColor(Color.parseColor("#FFFFFF"))
			// Alpha is forced to 1 so the black night-mode card is fully opaque.
			holder.binding.previewCard.alpha = 1f
		}
	}

	/**
	 * Return the size of your dataset (invoked by the layout manager)
	 */

	override fun getItemCount(): Int {
		return quizList.size
	}

}
