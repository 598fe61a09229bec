/*
 * Sends a sign-in request, built from nine RequestBody parts, to a repository held by the view
 * model and returns the Retrofit Call without running it. runBlocking holds the calling thread
 * until the repository yields that Call.
 */
package com.veltevo.genevabible1599.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.veltevo.genevabible1599.model.Signup
import com.veltevo.genevabible1599.repository.SignInRepository

import kotlinx.coroutines.runBlocking

import okhttp3.RequestBody

import retrofit2.Call

class SingInViewModel(application: Application) : AndroidViewModel(application)
{

    private var signInRepository:SignInRepository?=SignInRepository()

    @Throws(InterruptedException::class)
    fun signIn(
        appname: RequestBody,
        account_oauth_provider: RequestBody,
        account_oauth_id: RequestBody,
        accountEmail: RequestBody,
        accountPassword: RequestBody,
        accountFirstname: RequestBody,
        accountDevice: RequestBody,
        accountDeviceId: RequestBody,
        userImage: RequestBody
    ): Call<Signup> = runBlocking {

        // If the repository or the returned Call is null, the non-null assertion throws a
        // NullPointerException instead of returning null.
        signInRepository?.signIn(appname, account_oauth_provider, account_oauth_id, accountEmail, accountPassword, accountFirstname, accountDevice, accountDeviceId , userImage)!!
    }
}
