/*
 * Lets a signed-in account set a new password and then signs in again with it. Both password
 * fields share one TextWatcher, which enables or greys out the submit button. Submit calls
 * ForgetOTPVerfication, which sends the stored account id with both typed passwords through
 * SignupViewModel. On result "1" it copies the first returned entry's name, image and email, plus
 * the typed password, into the activity's fields and calls Signup. Signup sends those fields to
 * SingInViewModel.signIn; on success it saves the session values in SharedPreferenceUtility and
 * opens HomeActivity. Each request shows its own LoadingDialog and hides it on the success,
 * HTTP-error and failure paths.
 */
package com.veltevo.genevabible1599.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.ActivityChangePasswordBinding
import com.veltevo.genevabible1599.model.PasswordData
import com.veltevo.genevabible1599.model.PasswordVerificationModel
import com.veltevo.genevabible1599.model.Signup
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.LoadingDialog
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.SignupViewModel
import com.veltevo.genevabible1599.viewmodel.SingInViewModel

import java.net.SocketException
import java.net.SocketTimeoutException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChangePasswordActivity : AppCompatActivity(), TextWatcher {
    /**
     * Assigned in onCreate and dereferenced with !! everywhere else, so nothing may touch it
     * before onCreate runs.
     */
    private var binding: ActivityChangePasswordBinding? = null
    var signupViewModel: SignupViewModel? = null
    var singInViewModel: SingInViewModel? = null

    /**
     * These fields carry data from the password-change response into Signup: ForgetOTPVerfication
     * writes them and Signup reads them, so Signup needs them filled first.
     */
    var firstName: String = ""
    var lastName: String = ""
    var name: String = ""
    var email: String = ""
    /**
     * Reset to "0" again after a successful password change and sent as the OAuth id part of the
     * sign-in request.
     */
    var account_oauth_id: String = "0"
    var account_oauth_provider: String = "0"
    var password: String = ""
    var profileURL: String = ""
    /**
     * Inflates through data binding and sets ClickHandler as the layout's listener. It registers
     * this activity as the watcher on both password fields so either field drives the same button
     * check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)
        binding!!.setListener(ClickHandler())
        Utility.setToolBarColor(this@ChangePasswordActivity, binding!!.frameLayout)
        Utility.setStatusBarColor(this@ChangePasswordActivity)
        singInViewModel = ViewModelProvider(this).get(SingInViewModel::class.java)
        signupViewModel = ViewModelProvider(this).get(SignupViewModel::class.java);
        binding!!.txtNewPassword.addTextChangedListener(this)
        binding!!.txtNewCPassword.addTextChangedListener(this)
    }

    /**
     * Inner class so its handlers can reach binding and the activity's methods.
     */
    inner class ClickHandler {
        fun onBack() {
            finish()
        }

        /**
         * Starts the request without waiting for it to finish.
         */
        fun onSubmit() {
            // Disable the button briefly to avoid repeated submissions
            binding!!.txtCalculate.isEnabled = false
            ForgetOTPVerfication()
            // Re-enables the button after 2000 ms whatever the request did. If the change succeeds
            // within those 2 seconds, the disable at the success branch is overridden when this
            // runs.
            Handler(Looper.getMainLooper()).postDelayed({
                binding!!.txtCalculate.isEnabled = true
            }, 2000)

        }
    }

    /**
     * Any status containing "Before" disables the button and gives it the gray border. Any other
     * string enables it, so "After" turns it on with the normal border.
     */
    fun validation(status: String) {
        if (status.contains("Before")) {
            binding?.txtCalculate!!.isEnabled = false
            binding?.txtCalculate!!.setBackgroundResource(R.drawable.calculate_border_gray)
        } else {
            binding?.txtCalculate!!.setBackgroundResource(R.drawable.calculate_border)
            binding?.txtCalculate!!.isEnabled = true

        }
    }

    /**
     * Empty, but required by the TextWatcher interface.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * s is the text of whichever field changed. If that field becomes empty, the button is
     * disabled. If it is non-empty, the button is enabled only when both fields have text.
     * Example: typing "a" into the new-password field while the confirm field is empty changes
     * nothing, so the button keeps its previous state.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s!!.length > 0) {
            if (binding!!.txtNewPassword.text.toString().length > 0 && binding!!.txtNewCPassword.text.toString().length > 0) {
                validation("After")
            }
        }
        else{
            validation("Before")
        }

    }

    /**
     * Empty, but required by the TextWatcher interface.
     */
    override fun afterTextChanged(s: Editable?) {

    }

    /* Change password, then sign in again with the new password */
    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    fun ForgetOTPVerfication() {
        try {
            // A new dialog is made for each request and captured by both callbacks, so they hide
            // the same instance that was shown.
            val mLoadingDialog = LoadingDialog(this@ChangePasswordActivity)
            // Skips showing the dialog on an activity that is already closing.
            if (!this@ChangePasswordActivity.isFinishing) {
                mLoadingDialog.showDialog()
            }
            val call: Call<PasswordVerificationModel>?
            if (signupViewModel != null) {
                // Defaults to "" when no account id was stored.
                val account_id =
                    SharedPreferenceUtility.getInstance(this@ChangePasswordActivity).getString(Constants.KEY_ACCOUNT_ID,"")
                // Sends both fields exactly as typed. Whether they match is left to the server's
                // result and error text.
                call = signupViewModel?.forgetEmailChangePassword(account_id!!, "1","","",binding!!.txtNewPassword.text.toString(),binding!!.txtNewCPassword.text.toString())
            } else {
                call = null
            }
            // When signupViewModel is null, call is null and !! throws here; the generic catch at
            // the end prints it.
            call!!.enqueue(object : Callback<PasswordVerificationModel> {
                override fun onResponse(
                    call: Call<PasswordVerificationModel>,
                    response: Response<PasswordVerificationModel>
                ) {
                    try {
                        // A non-2xx reply only hides the dialog and returns, with no message to
                        // the user.
                        if (!response.isSuccessful) {
                            if (!this@ChangePasswordActivity.isFinishing && mLoadingDialog.isShowing) {
                                mLoadingDialog.hideDialog()
                            }
                            return
                        }
                        // A null body throws here and is caught by the generic handler below.
                        val data: PasswordVerificationModel = response.body()!!
                        if (data.result == "1") {
                            account_oauth_provider = "0"
                            account_oauth_id ="0"
                            // Only the first entry of data is read, cast to PasswordData.
                            firstName = (data.data?.get(0) as PasswordData).accountFirstname
                            profileURL = (data.data?.get(0) as PasswordData).accountProfileImage
                            email = (data.data.get(0) as PasswordData).accountEmail
                            // Read from the field again at response time, so it holds whatever the
                            // field contains now.
                            password = binding!!.txtNewPassword.text.toString()
                            binding!!.txtCalculate.isEnabled = false
                            // Signup opens its own dialog while this one is still up; this one is
                            // hidden just below.
                            Signup()
                        } else {
                            Utility.ToastMessage(this@ChangePasswordActivity, data.error)
                        }
                        // Reached after both the success and the error branch, so the dialog
                        // closes either way.
                        if (!this@ChangePasswordActivity.isFinishing) {
                            if (mLoadingDialog.isShowing) {
                                mLoadingDialog.hideDialog()
                            }
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // On a transport failure the dialog is only hidden and no message is shown.
                override fun onFailure(call: Call<PasswordVerificationModel>, t: Throwable) {
                    try {
                        if (!this@ChangePasswordActivity.isFinishing) {
                            if (mLoadingDialog.isShowing) {
                                mLoadingDialog.hideDialog()
                            }
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


            })
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /* Sign in API */
    @SuppressLint("CheckResult")
    fun Signup() {
        try {
            val mLoadingDialog = LoadingDialog(this@ChangePasswordActivity)
            if (!this@ChangePasswordActivity.isFinishing) {
                mLoadingDialog.showDialog()
            }
            // Each value is wrapped as a text/plain RequestBody so it can go into the request as a
            // plain-text part.
            val app_id = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                Utility.APP_ID.toString()
            )
            val app_name = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                resources.getString(R.string.app_name)
            )
            val device_id = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                Utility.GetDevice_UDID(this@ChangePasswordActivity)
            )
            // This local shares its name with the field, so the field is read through
            // this@ChangePasswordActivity.
            val account_oauth_provider = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                this@ChangePasswordActivity.account_oauth_provider.toString()
            )
            val account_oauth_id = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                this@ChangePasswordActivity.account_oauth_id.toString()
            )
            val account_email = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                email.toString()
            )
            val account_password = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                password.toString()
            )
            val account_firstname = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                firstName.toString()
            )
            val account_lastname = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                lastName.toString()
            )
            val account_device = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                "android"
            )
            val account_profile_image = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                profileURL.toString()
            )

            // The arguments are positional, so their order has to match signIn's parameter list. A
            // null view model gives a null call.
            val call = singInViewModel?.signIn(
                app_name,
                account_oauth_provider,
                account_oauth_id,
                account_email,
                account_password,
                account_firstname,
                account_device,
                device_id,
                account_profile_image
            )
            // A null call throws here and is caught by the outer generic handler.
            call!!.enqueue(object : Callback<Signup> {
                override fun onResponse(call: Call<Signup>, response: Response<Signup>) {
                    try {
                        if (!response.isSuccessful) {
                            if (!this@ChangePasswordActivity.isFinishing && mLoadingDialog.isShowing) {
                                mLoadingDialog.hideDialog()
                            }
                            return
                        }
                        // The body may be null. The dialog is hidden before the result is checked,
                        // so it closes for both outcomes.
                        val data: Signup? = response.body()
                        if (!this@ChangePasswordActivity.isFinishing) {
                            if (mLoadingDialog.isShowing) {
                                mLoadingDialog.hideDialog()
                            }
                        }
                        // On success, the fields of the first returned entry become the stored
                        // session values.
                        if (data!!.result == "1") {
                            SharedPreferenceUtility.getInstance(this@ChangePasswordActivity)
                                .putString(
                                    Constants.KEY_USER_ID,
                                    data.data[0].account_id
                                )

                            SharedPreferenceUtility.getInstance(this@ChangePasswordActivity)
                                .putString(
                                    Constants.KEY_USER_EMAIL,
                                    data.data[0].accountEmail
                                )
                            SharedPreferenceUtility.getInstance(this@ChangePasswordActivity)
                                .putString(
                                    Constants.KEY_USER_IMAGE,
                                    data.data[0].accountProfileImage
                                )
                            SharedPreferenceUtility.getInstance(this@ChangePasswordActivity)
                                .putString(
                                    Constants.KEY_USER_NAME,
                                    data.data[0].accountFirstname
                                )
                            // Marks the user as logged in alongside the saved details.
                            SharedPreferenceUtility.getInstance(this@ChangePasswordActivity)
                                .putBoolean(
                                    Constants.KEY_ISLOGIN,
                                    true
                                )
                            // Stores the activity's provider field, which is "0" after a
                            // successful password change.
                            SharedPreferenceUtility.getInstance(this@ChangePasswordActivity)
                                .putString(
                                    Constants.KEY_ACCOUNT_LOGIN,
                                    this@ChangePasswordActivity.account_oauth_provider
                                )
                            // Opens HomeActivity and finishes this screen, so Back does not return
                            // to the password form.
                            val intent = Intent(this@ChangePasswordActivity, HomeActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            // Shows the server's error text, and the user stays on this screen.
                            Utility.ToastMessage(this@ChangePasswordActivity, data.error)
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // On a transport failure the dialog is only hidden and no message is shown.
                override fun onFailure(call: Call<Signup>, t: Throwable) {
                    try {
                        if (!this@ChangePasswordActivity.isFinishing) {
                            if (mLoadingDialog.isShowing) {
                                mLoadingDialog.hideDialog()
                            }
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
        } catch (e: SocketTimeoutException) {
            e.printStackTrace()
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
