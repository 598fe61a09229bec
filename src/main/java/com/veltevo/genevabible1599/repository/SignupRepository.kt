/*
 * Covers account creation and password recovery against the remote API: sending a forgot-password
 * email, requesting email verification, changing a password with an OTP, and registering with
 * RequestBody form parts. Each method forwards its arguments unchanged to the API interface built
 * in init and returns the unexecuted Retrofit Call.
 */
package com.veltevo.genevabible1599.repository

import com.veltevo.genevabible1599.model.EmailVerfication
import com.veltevo.genevabible1599.model.ForgetModel
import com.veltevo.genevabible1599.model.PasswordVerificationModel
import com.veltevo.genevabible1599.model.Signup
import com.veltevo.genevabible1599.retrofit.ApiClient
import com.veltevo.genevabible1599.retrofit.ApiInterface
import okhttp3.RequestBody
import retrofit2.Call

class SignupRepository {

    private var apiInterface: ApiInterface? = null

    init {
        apiInterface = ApiClient.getClientInterface()
    }

    /**
     * Every method here dereferences apiInterface with !!, so a null interface throws
     * NullPointerException instead of yielding null.
     */
    fun forgetEmail(accountEmail: String): Call<ForgetModel> {
        return apiInterface!!.forgetEmail(accountEmail)
    }

    fun emailVerfication(accountEmail: String): Call<EmailVerfication> {
        return apiInterface!!.emailVerfication(accountEmail)
    }

    /**
     * The old password, the new password and its confirmation are all sent, and this class does
     * not compare them.
     */
    fun forgetEmailChangePassword(accountId: String, type: String, otp: String, accountOldPassword: String, accountPassword: String, accountCPassword: String): Call<PasswordVerificationModel> {
        return apiInterface!!.forgetEmailChangePassword(
                accountId,
                type,
                otp,
                accountOldPassword,
                accountPassword,
                accountCPassword
        )
    }

    /**
     * The thirteen RequestBody parts, including the image strings and account id, are forwarded by
     * position, so their order must match ApiInterface.signUp.
     */
    fun signUp(appname: RequestBody, account_oauth_provider: RequestBody, account_oauth_id: RequestBody, accountEmail: RequestBody, accountPassword: RequestBody, accountConfPassword: RequestBody, accountFirstname: RequestBody, appVerison: RequestBody, accountDevice: RequestBody, accountDeviceId: RequestBody, pUrl: RequestBody, imageStrings: RequestBody, accountId: RequestBody): Call<Signup> {
        return apiInterface!!.signUp(
                appname,
                account_oauth_provider,
                account_oauth_id,
                accountEmail,
                accountPassword,
                accountConfPassword,
                accountFirstname,
                appVerison,
                accountDevice,
                accountDeviceId,
                pUrl,
                imageStrings,
                accountId
        )
    }
}
