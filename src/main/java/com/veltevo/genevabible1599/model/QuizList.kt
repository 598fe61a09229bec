/*
 * Room stores each quiz question as one row of table quiz_tbl, with four options, answer, hint and
 * explanation.
 */
package com.veltevo.genevabible1599.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "quiz_tbl")
data class QuizList(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val quiz_answer: String,
    val quiz_category: String,
    val quiz_exp: String,
    val quiz_hint: String,
    val quiz_id: String,
    val quiz_option1: String,
    val quiz_option2: String,
    val quiz_option3: String,
    val quiz_option4: String,
    val quiz_question: String,
    val preview_answer: Int,
    val time_stamp: Long
)
