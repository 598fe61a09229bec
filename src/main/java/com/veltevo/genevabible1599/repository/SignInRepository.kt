/*
 * Builds a sign-in request from RequestBody values and passes them to the API interface created in
 * init, returning the Retrofit Call for the caller to run.
 */
package com.veltevo.genevabible1599.repository

import com.veltevo.genevabible1599.model.Signup
import com.veltevo.genevabible1599.retrofit.ApiClient
import com.veltevo.genevabible1599.retrofit.ApiInterface
import okhttp3.RequestBody
import retrofit2.Call

class SignInRepository {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiClient.getClientInterface()
    }

    /**
     * Unlike the repositories that check for null, this returns a non-null Call, and the !! makes
     * a null interface throw NullPointerException here; the nine bodies are forwarded in the order
     * given.
     */
    fun signIn(appname: RequestBody, account_oauth_provider: RequestBody, account_oauth_id: RequestBody, accountEmail: RequestBody, accountPassword: RequestBody, accountFirstname: RequestBody, accountDevice: RequestBody, accountDeviceId: RequestBody, userImage: RequestBody): Call<Signup> {
        return apiInterface!!.signIn(
                appname,
                account_oauth_provider,
                account_oauth_id,
                accountEmail,
                accountPassword,
                accountFirstname,
                accountDevice,
                accountDeviceId,
                userImage
        )
    }

}
