/*
 * Tracks quiz rows moving from unanswered (preview_answer 0) to answered (1). getQuiz draws from
 * the unanswered rows, updateAnswer moves a question across and stamps the time, and getAnswers
 * lists the answered ones.
 */
package com.veltevo.genevabible1599.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.veltevo.genevabible1599.model.QuizList

@Dao
interface  QuizDao {

    /**
     * IGNORE skips a row whose primary key exists, so stored preview_answer and time_stamp survive
     * re-inserting.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertQuiz(quizList: QuizList)

    /**
     * Returns up to 10 random rows with preview_answer 0, which are not yet moved by updateAnswer.
     */
    @Query("SELECT * FROM quiz_tbl WHERE preview_answer = 0 ORDER BY RANDOM() LIMIT 10")
    fun getQuiz(): MutableList<QuizList>

    @Query("SELECT * FROM quiz_tbl WHERE preview_answer = 1")
    fun getAnswers():MutableList<QuizList>

    /**
     * Matches quiz_id, not the primary key id, so every row sharing that quiz_id changes.
     */
    @Query("UPDATE quiz_tbl SET preview_answer = 1,time_stamp = :timeStamp WHERE quiz_id = :id")
    fun updateAnswer(timeStamp:Long,id: String)
}
