/*
 * Gives the quiz screens access to a QuizRepository built over the app database's quiz DAO. Reads
 * and the answer update run inside runBlocking, so the calling thread waits for the repository,
 * while insert is launched in viewModelScope and returns at once.
 */
package com.veltevo.genevabible1599.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.veltevo.genevabible1599.dao.QuizDao
import com.veltevo.genevabible1599.database.AppDatabase
import com.veltevo.genevabible1599.model.QuizList
import com.veltevo.genevabible1599.model.QuizListResponse
import com.veltevo.genevabible1599.model.QuizResponse
import com.veltevo.genevabible1599.repository.QuizRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import retrofit2.Call

class QuizViewModel(application: Application) : AndroidViewModel(application) {

    /***
     * define quiz repository
     */
    private var quizRepository: QuizRepository? = null

    /***
     * initialize quiz repository with the quiz dao
     */
    init {
        // The repository is set here, before any method can run, so the safe calls below return
        // null only if it were unset.
        val quizDao: QuizDao = AppDatabase.getInstance(application).fetchQuizDao()
        quizRepository = QuizRepository(quizDao)
    }


    @SuppressLint("SuspiciousIndentation")
    fun getQuizCategory(appId: String): Call<QuizResponse>? {
        // Blocks the caller until the repository hands back its Retrofit Call, which is returned
        // as given.
        return runBlocking {
            quizRepository?.getQuizCategory(appId)
        }
    }

    /**
     * get quiz list
     * @param categoryId String
     */
    @SuppressLint("SuspiciousIndentation")
    fun getQuizList(categoryId: String): Call<QuizListResponse>? {

        /***
         * through runBlocking run the
         * get quiz list operation and wait for its result
         */
        return runBlocking {

            /***
             * through the quiz repository
             * get quiz list
             */
            return@runBlocking quizRepository?.getQuizList(categoryId)
        }

    }


    /**
     * The !! after runBlocking turns a null result into a NullPointerException, so callers get a
     * list or an exception.
     */
    fun getQuiz(): List<QuizList> {
        return runBlocking {
                return@runBlocking quizRepository?.getQuiz()
        }!!
    }

    fun getAnswers(): List<QuizList>? {
        return runBlocking {
            return@runBlocking quizRepository?.getAnswers()
        }
    }

    /**
     * Returns Unit once the update has run, or null when no repository is set.
     */
    fun updateAnswer(timeStamp: Long, id: String): Unit? {
        return runBlocking {
             quizRepository?.updateAnswer(timeStamp, id)
        }
    }

    /**
     * This does not wait: the returned Job lets callers join or cancel, and viewModelScope cancels
     * it when the ViewModel is cleared.
     */
    fun insert(quizList: QuizList): Job {
        return viewModelScope.launch {
            quizRepository?.insertQuiz(quizList)

        }
    }


}
