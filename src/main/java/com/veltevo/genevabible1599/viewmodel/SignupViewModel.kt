/*
 * Passes sign-up, forgotten-email, email-verification and password-change requests to a repository
 * created with the view model, and returns each as a Retrofit Call that the caller must still
 * execute or enqueue. Each method wraps its repository call in runBlocking, so the calling thread
 * waits until the repository hands back the Call. If the repository or its result is null, the
 * non-null assertion throws a NullPointerException.
 */
package com.veltevo.genevabible1599.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.veltevo.genevabible1599.model.EmailVerfication
import com.veltevo.genevabible1599.model.ForgetModel
import com.veltevo.genevabible1599.model.PasswordVerificationModel
import com.veltevo.genevabible1599.model.Signup
import com.veltevo.genevabible1599.repository.SignupRepository

import kotlinx.coroutines.runBlocking

import okhttp3.RequestBody

import retrofit2.Call

class SignupViewModel(application: Application) : AndroidViewModel(application)
{
    /**
     * This is set once when the view model is built and is not reassigned in this class, so the
     * safe calls below only satisfy the nullable type.
     */
    private var signupRepository:SignupRepository?=SignupRepository()

    /**
     * The thirteen parts go to the repository in this same order, so adding or reordering a
     * parameter means matching the repository's signature position by position.
     */
    @Throws(InterruptedException::class)
    fun signUp(
        appname: RequestBody,
        account_oauth_provider: RequestBody,
        account_oauth_id: RequestBody,
        accountEmail: RequestBody,
        accountPassword: RequestBody,
        accountConfPassword: RequestBody,
        accountFirstname: RequestBody,
        appVerison: RequestBody,
        accountDevice: RequestBody,
        accountDeviceId: RequestBody,
        pUrl: RequestBody,
        imageStrings: RequestBody,
        accountId: RequestBody
    ): Call<Signup> = runBlocking {

        signupRepository?.signUp(appname, account_oauth_provider, account_oauth_id, accountEmail, accountPassword, accountConfPassword, accountFirstname,  appVerison, accountDevice, accountDeviceId, pUrl, imageStrings, accountId)!!
    }

    @Throws(InterruptedException::class)
    fun forgetEmail(accountEmail : String): Call<ForgetModel> = runBlocking {
        signupRepository?.forgetEmail(accountEmail)!!
    }

    @Throws(InterruptedException::class)
    fun emailVerfication(accountEmail : String): Call<EmailVerfication> = runBlocking {
        signupRepository?.emailVerfication(accountEmail)!!
    }

    @Throws(InterruptedException::class)
    fun forgetEmailChangePassword(
        accountId : String,
        type : String,
        otp : String,
        accountOldPassword : String,
        accountPassword : String,
        accountCPassword : String
    ): Call<PasswordVerificationModel> = runBlocking {
        signupRepository?.forgetEmailChangePassword(accountId , type , otp , accountOldPassword , accountPassword , accountCPassword)!!
    }
}
