/*
 * Handles email-and-password sign-in: it validates the two fields, sends the credentials to the
 * server through SingInViewModel, and on success stores the account in preferences and opens
 * ReadingActivity. The activity listens to the text of both fields and switches the sign-in
 * button's background between two drawables. The layout reaches the click methods through the
 * binding's listener variable. A tap runs onSignin, which fills the shared credential fields;
 * Signup then reads those fields to build the multipart request, so they must be set before it
 * runs. Results arrive asynchronously through the Retrofit callbacks below.
 */
package com.veltevo.genevabible1599.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.ActivitySignInBinding
import com.veltevo.genevabible1599.model.Signup
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.LoadingDialog
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.SingInViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignInActivity : AppCompatActivity(), TextWatcher {

    /**
     * Set once in onCreate. The code below unwraps it with !!, so it must not be used before
     * setContentView has run.
     */
    private var binding: ActivitySignInBinding? = null
    var singInViewModel: SingInViewModel? = null
    var id = ""
    var firstName = ""
    var middleName: String = ""
    var lastName: String = ""
    var name: String = ""
    var picture: String = ""
    var email: String = ""
    var accessToken: String = ""
    /**
     * Sent as the OAuth id and provider. The default is "0", and onSignin sets both to "0" again,
     * so a plain email login always sends "0" for each.
     */
    var account_oauth_id: String = "0"
    var account_oauth_provider: String = "0"
    var password: String = ""
    var profileURL: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and keeps the binding. Attaching ClickHandler here gives the
        // layout's click expressions something to call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        binding?.listener = ClickHandler()
        Utility.setToolBarColor(this, binding?.frameLayout!!)
        Utility.setStatusBarColor(this)

        // Scoped to this activity, so the same SingInViewModel instance survives configuration
        // changes.
        singInViewModel = ViewModelProvider(this).get(SingInViewModel::class.java)

        // The activity is the watcher for both fields, so onTextChanged receives whichever field
        // was just edited.
        binding?.edtEmail?.addTextChangedListener(this)
        binding?.edtpassword?.addTextChangedListener(this)


    }

    /**
     * Inner, so its methods can reach the activity's binding, fields and Signup.
     */
    inner class ClickHandler {

        fun onBack() {
            finish()
        }

        fun onForgot() {
            val intent = Intent(this@SignInActivity, ForgotActivity::class.java)
            startActivity(intent)
        }

        /**
         * The checks run in a fixed order: email present, email well formed, password present,
         * device online. The first one that fails puts focus and an error on its field, or shows a
         * toast, and nothing is sent.
         */
        fun onSignin() {
            binding?.edtEmail!!.clearFocus()
            binding?.edtpassword!!.clearFocus()

            if (binding?.edtEmail!!.text.toString().length > 0) {
                if (isValidEmail(binding?.edtEmail!!.text.toString())) {
                    if (binding?.edtpassword!!.text.toString().length > 0) {
                        if (Utility.isOnline(this@SignInActivity)) {
                            // Clears values that could be left over from an earlier request, so
                            // this request goes out as a non-OAuth login with no name or profile
                            // URL.
                            account_oauth_provider = "0"
                            account_oauth_id = "0"
                            firstName = ""
                            profileURL = ""
                            email = binding?.edtEmail!!.text.toString()
                            password = binding?.edtpassword!!.text.toString()
                            // Disabled before the request and re-enabled after 2000 ms, whatever
                            // the request's outcome. Taps in that window do nothing, but a reply
                            // slower than two seconds does not keep the button locked.
                            binding?.txtSignin?.isEnabled = false

                            Signup()
                            // Re-enable the sign-in button after a short delay
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                binding?.txtSignin?.isEnabled = true
                            }, 2000)

                        } else {
                            Utility.ToastMessage(
                                this@SignInActivity,
                                resources.getString(com.veltevo.genevabible1599.R.string.no_internet_desc)
                            )
                        }
                    } else {

                        binding?.edtpassword!!.requestFocus()
                        binding?.edtpassword!!.error =
                            resources.getString(com.veltevo.genevabible1599.R.string.password_validation)
                    }
                } else {

                    binding?.edtEmail!!.requestFocus()
                    binding?.edtEmail!!.error =
                        resources.getString(com.veltevo.genevabible1599.R.string.validate_email)
                }
            } else {

                binding?.edtEmail!!.requestFocus()
                binding?.edtEmail!!.error =
                    resources.getString(com.veltevo.genevabible1599.R.string.email_address)
            }
        }

    }

    /**
     * Any status containing "Before" gives the gray border. Every other value gives the normal
     * border, so "After" enables the highlighted look.
     */
    fun validation(status: String) {
        val txtSignin = binding?.txtSignin
        if (status.contains("Before")) {
            txtSignin!!.setBackgroundResource(R.drawable.calculate_border_gray)
        } else {
            txtSignin!!.setBackgroundResource(R.drawable.calculate_border)
        }
    }

    private fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun Signup() {
        try {
            // A fresh dialog is made for each call. The callbacks below capture it so they can
            // close it.
            val loadingDialog = LoadingDialog(this)
            if (!isFinishing) loadingDialog.showDialog()
            // Each value is wrapped as its own text/plain part. The device platform is always the
            // literal "android".
            val appName = RequestBody.create("text/plain".toMediaTypeOrNull(), resources.getString(R.string.app_name))
            val device = RequestBody.create("text/plain".toMediaTypeOrNull(), Utility.GetDevice_UDID(this))
            val accountOauthProvider = RequestBody.create("text/plain".toMediaTypeOrNull(), account_oauth_provider)
            val accountOauth = RequestBody.create("text/plain".toMediaTypeOrNull(), account_oauth_id)
            val accountEmail = RequestBody.create("text/plain".toMediaTypeOrNull(), email)
            val accountPassword = RequestBody.create("text/plain".toMediaTypeOrNull(), password)
            val accountName = RequestBody.create("text/plain".toMediaTypeOrNull(), firstName)
            val devicePlatform = RequestBody.create("text/plain".toMediaTypeOrNull(), "android")
            val pUrl = RequestBody.create("text/plain".toMediaTypeOrNull(), profileURL)
            println("Profile Signin $profileURL  pUrl $pUrl")



            // Arguments are positional, so this order must match signIn's parameters. Note that
            // device comes after devicePlatform here, not in the order the parts were built.
            val call: Call<Signup> = singInViewModel!!.signIn(
                appName,
                accountOauthProvider,
                accountOauth,
                accountEmail,
                accountPassword,
                accountName,
                devicePlatform,
                device,
                pUrl
            )

            call.enqueue(object : Callback<Signup> {
                override fun onResponse(call: Call<Signup>, response: Response<Signup>) {
                    try {
                        // The dialog is dismissed before the status check, so a non-2xx reply
                        // still closes it, then shows a message and returns.
                        if (!isFinishing) if (loadingDialog.isShowing()) loadingDialog.hideDialog()
                        if (!response.isSuccessful) {
                            Utility.ToastMessage(this@SignInActivity, "Sign in failed. Please try again.")
                            return
                        }
                        val signup = response.body()
                        // Only result "1" counts as success. A null body, or an empty data list,
                        // throws here and lands in the catch below, which prints it and shows a message.
                        if (signup!!.result == "1") {
                            // Every stored value comes from the first entry of data. The user id,
                            // email, image and first name are each written under their own key.
                            SharedPreferenceUtility.getInstance(this@SignInActivity)
                                .putString(Constants.KEY_USER_ID, signup.data[0].account_id)
                            SharedPreferenceUtility.getInstance(this@SignInActivity)
                                .putString(Constants.KEY_USER_EMAIL, signup.data[0].accountEmail)
                            SharedPreferenceUtility.getInstance(this@SignInActivity)
                                .putString(
                                    Constants.KEY_USER_IMAGE,
                                    signup.data[0].accountProfileImage
                                )
                            SharedPreferenceUtility.getInstance(this@SignInActivity)
                                .putString(Constants.KEY_USER_NAME, signup.data[0].accountFirstname)
                            // Marks the user as logged in. For this path, the login type and OAuth
                            // id saved next are both "0".
                            SharedPreferenceUtility.getInstance(this@SignInActivity)
                                .putBoolean(Constants.KEY_ISLOGIN, true)
                            SharedPreferenceUtility.getInstance(this@SignInActivity)
                                .putString(
                                    Constants.KEY_ACCOUNT_LOGIN,
                                    account_oauth_provider
                                )
                            SharedPreferenceUtility.getInstance(this@SignInActivity)
                                .putString(Constants.KEY_OAUTH_ID_CONTENT, account_oauth_id)
                            SharedPreferenceUtility.getInstance(this@SignInActivity)
                                .putBoolean("key_firat_timelogin", true)
                            SharedPreferenceUtility.getInstance(this@SignInActivity)
                                .putBoolean(
                                    Constants.KEY_LOGIN_PERMISSION,
                                    true
                                )


                            // The activity finishes after starting ReadingActivity, so Back does
                            // not return to the sign-in screen.
                            val i =
                                Intent(this@SignInActivity, ReadingActivity::class.java);
                            startActivity(i)
                            finish()
                        } else {
                            // Any result other than "1", for example "0", shows the server's error
                            // text and leaves the user on this screen.
                            Utility.ToastMessage(this@SignInActivity, signup!!.error)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Skipped when the activity is finishing, so no toast is shown on a screen
                        // that is closing.
                        if (!isFinishing) Utility.ToastMessage(this@SignInActivity, "Sign in failed. Please try again.")
                    }
                }

                override fun onFailure(call: Call<Signup>, t: Throwable) {
                    try {
                        // A network failure closes the dialog and says so.
                        if (!isFinishing) if (loadingDialog.isShowing()) loadingDialog.hideDialog()
                        // The message is shown whatever the Throwable is, so a timeout and a parse
                        // failure look the same to the user.
                        Utility.ToastMessage(this@SignInActivity, resources.getString(R.string.no_internet_desc))

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }


            })


        } catch (e: Exception) {
            // Exceptions thrown while building or enqueuing the request are only printed. No
            // message is shown, and the dialog opened above is not closed here.
            e.printStackTrace()
        }
    }

    /**
     * Required by TextWatcher; only onTextChanged reacts to edits.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Emptying either field turns the button gray. The highlighted look is chosen only when the
     * edited field is non-empty, the email is valid and the password is non-empty. For example,
     * typing into an invalid email leaves the background as it was.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // s is the edited field's text. The watcher is only attached to the two fields, so it is
        // not expected to be null.
        if (s!!.length > 0) {
            if (binding?.edtEmail!!.text.toString().length > 0) {
                if (isValidEmail(binding?.edtEmail!!.text.toString())) {
                    if (binding?.edtpassword!!.text.toString().length > 0) {
                        validation("After")
                    }


                }
            }
        } else {
            validation("Before")
        }
    }

    /**
     * Required by TextWatcher; the work happens in onTextChanged.
     */
    override fun afterTextChanged(s: Editable?) {

    }
}
