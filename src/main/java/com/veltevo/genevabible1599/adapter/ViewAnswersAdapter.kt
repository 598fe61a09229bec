/*
 * Lists quiz results as one card per question, pairing the user's answer in Constants.answers with
 * the question at the same index. Each row works out the correct option text from quiz_answer. It
 * then colours the card green or red by equality with the saved answer. In night mode,
 * onBindViewHolder repaints the card and the texts afterwards.
 */
package com.veltevo.genevabible1599.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltevo.genevabible1599.databinding.ViewAnswersListBinding
import com.veltevo.genevabible1599.model.QuizList
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility

class ViewAnswersAdapter(
    private val context: Context,
    private val quizList: List<QuizList>)
    : RecyclerView.Adapter<ViewAnswersAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ViewAnswersListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(quizList[position])

        // This runs after bind, so in night mode the grey card and black answer text replace the
        // green or red result colours.
        if (SharedPreferenceUtility.getInstance(context).getBoolean("nightModeOn")){
            holder.binding.answerCard.setCardBackgroundColor(Color.parseColor("#B3B3B3"))
            holder.binding.txtQuestion.setTextColor(Color.parseColor("#000000"))
            holder.binding.quizQuestion.setTextColor(Color.parseColor("#FFFFFF"))
            holder.binding.txtQuizAns.setTextColor(Color.parseColor("#000000"))
            holder.binding.txtCrctAns.setTextColor(Color.parseColor("#000000"))
        }
    }

    // A loaded quiz always shows ten answers
    override fun getItemCount(): Int {
        // Ten rows index both quizList and Constants.answers, so once the list is non-empty each
        // needs at least ten entries.
        val isQuizNullOrEmpty: Boolean = quizList.isNullOrEmpty()
        return if (!isQuizNullOrEmpty) 10 else 0
    }

    inner class ViewHolder(val binding: ViewAnswersListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(quizList: QuizList) {
            binding.listener = quizList
            binding.txtQuizAns.text =
                "Your answer: " + Constants.answers[adapterPosition].toString()

            binding.quizQuestion.text = quizList.quiz_question

            "${adapterPosition+1}.Question".also { binding.txtQuestion.text = it }

            val crectAns = quizList.quiz_answer
            // quiz_answer holds an option number: "2" gives quiz_option2, and any value other than
            // "1" to "3" falls to option 4.
            val crectAnsQuiz = when (crectAns) {
                "1" -> quizList.quiz_option1
                "2" -> quizList.quiz_option2
                "3" -> quizList.quiz_option3
                else -> quizList.quiz_option4
            }

            // Uses exact equality, so the saved answer must match the option text as stored.
            if (Constants.answers[adapterPosition] == crectAnsQuiz) {
                binding.txtQuizAns.setTextColor(Color.parseColor("#006400"))
                binding.answerCard.setCardBackgroundColor(Color.parseColor("#90EE90"))
            } else {
                binding.txtQuizAns.setTextColor(Color.parseColor("#FF0000"))
                binding.answerCard.setCardBackgroundColor(Color.parseColor("#FFCCCB"))
            }
            "Correct answer: $crectAnsQuiz".also { binding.txtCrctAns.text = it }

        }
    }

}
