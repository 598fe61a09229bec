/*
 * Combines remote quiz lookups, returned as unexecuted Retrofit Calls, with local quiz storage
 * that delegates directly to the injected QuizDao. Categories are fetched by app id and question
 * lists by category id, while saved questions and answers are read and updated through the DAO.
 */
package com.veltevo.genevabible1599.repository

import com.veltevo.genevabible1599.dao.QuizDao
import com.veltevo.genevabible1599.model.QuizList
import com.veltevo.genevabible1599.model.QuizListResponse
import com.veltevo.genevabible1599.model.QuizResponse
import com.veltevo.genevabible1599.retrofit.ApiClient
import com.veltevo.genevabible1599.retrofit.ApiInterface
import retrofit2.Call

class QuizRepository(private val quizDao:QuizDao) {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiClient.getClientInterface()
    }

    /**
     * Both remote methods return null instead of a Call when the API interface was not created in
     * init.
     */
    fun getQuizCategory(appId: String): Call<QuizResponse>? {
        var quizCategoryData: Call<QuizResponse>? = null
        if (apiInterface != null) {
            quizCategoryData = apiInterface!!.getQuizCategory(appId)
        }
        return quizCategoryData
    }

    fun getQuizList(categoryId: String): Call<QuizListResponse>? {
        var quizListData: Call<QuizListResponse>? = null
        if (apiInterface != null) {
            quizListData = apiInterface!!.getQuizList(categoryId)
        }
        return quizListData
    }

    fun insertQuiz(quizList:QuizList){
      return  quizDao.insertQuiz(quizList)
    }

    fun getQuiz():List<QuizList>{
        return  quizDao.getQuiz()
    }

    fun getAnswers():List<QuizList>{
        return  quizDao.getAnswers()
    }

    /**
     * The timestamp and quiz id are passed straight through, and QuizDao.updateAnswer decides how
     * the stored row changes.
     */
    fun updateAnswer(timeStamp: Long, id:String){
        return  quizDao.updateAnswer(timeStamp,id)
    }
}
