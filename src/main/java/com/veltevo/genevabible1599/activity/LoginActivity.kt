/*
 * Drives the login screen, where the user signs in to the app through Facebook or Google, or moves
 * on to the email sign-in and sign-up screens, under an auto-sliding strip of feature text. The
 * click handlers record which provider was chosen. The provider's result comes back either through
 * the Facebook callback or through onActivityResult for Google. Each path fills the shared profile
 * fields (firstName, email, profileURL, account_oauth_provider, account_oauth_id, password) and
 * then calls Signup. Signup posts those fields as text parts through SingInViewModel. On a result
 * of "1" it saves the account in SharedPreferenceUtility and opens ReadingActivity.
 */
package com.veltevo.genevabible1599.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.LoggingBehavior
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.adapter.AutoSlideTextAdapter
import com.veltevo.genevabible1599.databinding.ActivityLoginBinding
import com.veltevo.genevabible1599.model.AutoSlideText
import com.veltevo.genevabible1599.model.Signup
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.LoadingDialog
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.SingInViewModel
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations

import java.net.SocketException
import java.net.SocketTimeoutException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The deprecation warning is suppressed because the code uses FacebookSdk.sdkInitialize,
 * startActivityForResult and onActivityResult.
 */
@Suppress("DEPRECATION")
class LoginActivity : AppCompatActivity() {
    /**
     * Created in onCreate; Signup calls it with a safe call, so the request is only sent once it
     * exists.
     */
    var singInViewModel: SingInViewModel? = null
    private lateinit var binding: ActivityLoginBinding
    var sliderAdapter: AutoSlideTextAdapter? = null
    var slidervalues: MutableList<AutoSlideText>? = null
    /**
     * Toggled by onCreateAccount and read by onEmail: true means the screen is in create-account
     * mode.
     */
    private var isAccountCreated: Boolean = false
    var callbackManager: CallbackManager? = null
    var mGoogleSignInClient: GoogleSignInClient? = null
    /**
     * Set to a provider resource string just before login starts, then sent to the server and
     * stored under KEY_OAUTH_ID_CONTENT on success.
     */
    var account_oauth_id: String = "0"
    /**
     * Provider code chosen by the click handlers ("1" for the Facebook path, "3" for the Google
     * path), sent as the provider part and stored under KEY_ACCOUNT_LOGIN.
     */
    var account_oauth_provider: String = "0"
    var password: String = ""
    var accessToken: String = ""
    var profileURL: String = ""
    /**
     * Request code that lets onActivityResult tell the Google sign-in result apart from
     * Facebook's.
     */
    val RC_SIGN_IN: Int = 9001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        singInViewModel = ViewModelProvider(this)[SingInViewModel::class.java]

        binding.apply {
            listener = ClickHandler()
        }
        FacebookSdk.sdkInitialize(this)
        // Each setLoginBehavior call replaces the one before it, so WEB_ONLY is the behaviour left
        // in effect after these three lines.
        LoginManager.getInstance()
            .setLoginBehavior(LoginBehavior.NATIVE_WITH_FALLBACK)
        LoginManager.getInstance()
            .setLoginBehavior(LoginBehavior.NATIVE_ONLY)
        LoginManager.getInstance()
            .setLoginBehavior(LoginBehavior.WEB_ONLY)
        // Must exist before onActivityResult runs, because that method forwards non-Google results
        // to it with a non-null assertion.
        callbackManager = CallbackManager.Factory.create()
        // Turns the legal text into a line with clickable Terms and Privacy Policy links.
        customTermsTextView(binding?.legalIAgreeTerms!!)
        sliderAdapter = AutoSlideTextAdapter(this)

        binding.imageSlider.setSliderAdapter(sliderAdapter!!)
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM)
        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION)
        binding.imageSlider.setAutoCycleDirection(2)
        binding.imageSlider.setIndicatorSelectedColor(Color.BLACK)
        binding.imageSlider.setIndicatorUnselectedColor(Color.GREEN)
        binding.imageSlider.setScrollTimeInSec(3)
        binding.imageSlider.setAutoCycle(true)
        binding.imageSlider.startAutoCycle()
        // Fills the adapter that was just attached to the slider with its three fixed captions.
        autoSlideText()
        // Builds mGoogleSignInClient here so that signIn, which asserts it is non-null, can run
        // from the Google button.
        GoogleInitizal()
        // Adds one entry per onCreate: the stored "appFeatures" string, read with an empty
        // default.
        appFeatures.add(SharedPreferenceUtility.getInstance(this)!!.getString("appFeatures", "")!!)
        println("Print the app features " + appFeatures)
    }

    private fun autoSlideText() {
        val list = ArrayList<AutoSlideText>()
        list.add(AutoSlideText("User-friendly interface and quick access to books, chapters and verses"))
        list.add(AutoSlideText("A Beautiful Reading and Listening Experience"))
        list.add(AutoSlideText("Create and Share Inspirational Bible Art"))
        sliderAdapter!!.addItem(list)
    }

    /**
     * Bound to the layout as its listener, so these methods are called from data-binding click
     * expressions.
     */
    inner class ClickHandler {
        fun onClose() {
            finish()
        }

        /**
         * Swaps the two labels and flips isAccountCreated, so a second tap returns the screen to
         * sign-in mode.
         */
        fun onCreateAccount() {
            if (!isAccountCreated) {
                binding.textCreateAccount.text = "Have an Account? Sign In"
                binding.textSignIn.text = "Create Account"
                isAccountCreated = true
            } else {
                binding.textCreateAccount.text = "or Create Account"
                binding.textSignIn.text = "Sign In"
                isAccountCreated = false
            }
        }

        /**
         * With isAccountCreated true the email button opens SignUpActivity; otherwise it opens
         * SignInActivity.
         */
        fun onEmail() {
            if (isAccountCreated) {
                startActivity(Intent(this@LoginActivity, SignUpActivity::class.java))
            } else {
                startActivity(Intent(this@LoginActivity, SignInActivity::class.java))
            }
        }

        fun onFacebook() {
            if (Utility.isOnline(this@LoginActivity)) {
                // Disabled here and enabled again after 2000 ms, so repeated taps during that
                // window do nothing.
                binding.facebookLayout.isEnabled = false
                account_oauth_provider = "1"
                password = ""
                // Fields are set before login starts because Signup, reached later from the
                // callback, reads them.
                account_oauth_id = resources.getString(R.string.facebook_app_id)
                LoginManager.getInstance()
                    .logInWithReadPermissions(
                        this@LoginActivity,
                        listOf("public_profile", "email")
                    )

                // The callback is registered on callbackManager, which receives the login result
                // only when onActivityResult forwards it.
                LoginManager.getInstance().registerCallback(
                    callbackManager,
                    object : FacebookCallback<LoginResult> {
                        // On success the token and its user id go to getUserProfile, which fetches
                        // the profile and then calls Signup.
                        override fun onSuccess(loginResult: LoginResult) {
                            Log.d("TAG", "Success Login")
                            getUserProfile(
                                loginResult?.accessToken,
                                loginResult?.accessToken?.userId
                            )
                        }

                        override fun onCancel() {
                            Toast.makeText(this@LoginActivity, "Login Cancelled", Toast.LENGTH_LONG)
                                .show()
                        }

                        override fun onError(exception: FacebookException) {
                            Log.d("TAG", "Login Falied " + exception.message)
                            Toast.makeText(
                                this@LoginActivity,
                                exception.message,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                )

                // Re-enables the Facebook button 2000 ms later, whether or not login has finished.
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.facebookLayout.isEnabled = true
                }, 2000)
            } else {
                Utility.ToastMessage(
                    this@LoginActivity,
                    this@LoginActivity.resources.getString(
                        R.string.no_internet_desc
                    )
                )
            }
        }

        /**
         * Receives the tapped view so that it can disable just that view for 2000 ms while the
         * Google intent is launched.
         */
        fun onGoogle(view: View) {
            if (Utility.isOnline(this@LoginActivity)) {
                view.isEnabled = false
                account_oauth_provider = "3"
                password = ""
                // The Google client id is the oauth id sent to the server for this provider.
                account_oauth_id = resources.getString(R.string.google_client_id)
                signIn()
                Handler(Looper.getMainLooper()).postDelayed({
                    view.isEnabled = true
                }, 2000)
            } else {
                Utility.ToastMessage(
                    this@LoginActivity,
                    this@LoginActivity.resources.getString(
                        R.string.no_internet_desc
                    )
                )
            }
        }
    }

    /**
     * Builds the text piece by piece and puts each ClickableSpan over the text appended just
     * before it. Both links show Utility.WesiteAlert when online and a connection alert when
     * offline. Each link disables its view for 1500 ms after a tap.
     */
    private fun customTermsTextView(textView: TextView) {
        val spanTxt = SpannableStringBuilder(
            "We Value Your Privacy \n By signing up, you agree to our "
        )
        spanTxt.append("Terms")
        // The range is computed right after "Terms" is appended. If the builder then holds L
        // characters, the span covers [L-5, L), which is just that word.
        spanTxt.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                view.isEnabled = false
                if (Utility.isOnline(this@LoginActivity)) {
                    Utility.WesiteAlert(
                        this@LoginActivity,
                        "Terms",
                        ""
                    )
                } else {
                    Utility.showCustomAlert(
                        this@LoginActivity,
                        this@LoginActivity.resources.getString(R.string.label_check_your_internet_connection)
                    )
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    view.isEnabled = true
                }, 1500)
            }
        }, spanTxt.length - "Terms".length, spanTxt.length, 0)
        spanTxt.append(" and")
        spanTxt.append(" Privacy Policy")
        // Here the range is [L-15, L) for the 15-character " Privacy Policy", so the leading space
        // is inside the link while " and" is not.
        spanTxt.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                widget.isEnabled = false
                if (Utility.isOnline(this@LoginActivity)) {
                    Utility.WesiteAlert(
                        this@LoginActivity,
                        "Privacy",
                        ""
                    )
                } else {
                    Utility.showCustomAlert(
                        this@LoginActivity,
                        this@LoginActivity.resources.getString(R.string.label_check_your_internet_connection)
                    )
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    widget.isEnabled = true
                }, 1500)
            }
        }, spanTxt.length - " Privacy Policy".length, spanTxt.length, 0)
        // LinkMovementMethod is what makes the ClickableSpans react to taps; without it the text
        // is shown but the links do nothing.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(spanTxt, TextView.BufferType.SPANNABLE)
    }

    /**
     * Profile fields filled by getUserProfile and handleSignInResult; firstName, email and
     * profileURL are read by Signup.
     */
    var id: String = ""
    var firstName: String = ""
    var middleName: String = ""
    var lastName: String = ""
    var name: String = ""
    var picture: String = ""
    var email: String = ""

    /**
     * Collects the stored app features string in onCreate; it is only printed here.
     */
    var appFeatures:MutableList<String> = mutableListOf()

    /**
     * Requests an ID token for the google_client_id resource and the email scope, which makes
     * getEmail available in handleSignInResult.
     */
    fun GoogleInitizal() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(resources.getString(R.string.google_client_id))
            .requestEmail()
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
    }

    /**
     * Every activity result comes through here, both Google's request and the Facebook login that
     * LoginManager started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with RC_SIGN_IN is parsed as a Google account; any other request code is handed
        // to the Facebook CallbackManager.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        } else {
            // Exceptions from the Facebook handler are caught here, so a failure shows a toast
            // instead of ending the activity.
            try {
                callbackManager!!.onActivityResult(requestCode, resultCode, data)
            } catch (e: Exception) {
                Utility.ToastMessage(this@LoginActivity, "Some went Wrong.. Please try again.")
                e.printStackTrace()
            } catch (e: ExceptionInInitializerError) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends a signup only when the task yields an account. An ApiException logs its status code
     * and leaves the screen as it was.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {
        try {
            // getResult throws ApiException when the Google sign-in failed or was cancelled, which
            // skips straight to the catch.
            val account = completedTask.getResult(ApiException::class.java)

            val id = account?.id ?: ""
            Log.i("Google ID", id)
            val personName = account?.getGivenName() ?: ""
            Log.i("Google First Name", personName)
            val personFamilyName = account?.getFamilyName() ?: ""
            Log.i("Google Last Name", personFamilyName)
            // The name sent to the server joins the given and family names, e.g. "Ann" and "Lee"
            // give "Ann Lee"; with both missing it is a single space.
            this.firstName = personName + " " + personFamilyName
            val email = account?.getEmail() ?: ""
            this.email = email
            Log.i("Google Email", email)
            // With no photo the safe call gives null, and toString turns it into the text "null",
            // which then becomes profileURL.
            val personPhoto = account?.photoUrl.toString()
            Log.i("Google Profile Pic URL", personPhoto)
            this.profileURL = personPhoto
            // Reached only after firstName, email and profileURL hold this account's values, and
            // account_oauth_provider and account_oauth_id still hold what onGoogle set.
            Signup()
        } catch (e: ApiException) {
            Log.e("failed code=", e.statusCode.toString())
        }
    }

    /**
     * Asks the Graph API for the listed fields of user_Id, using the token from the login result.
     * It copies them into the activity fields and then calls Signup from the async callback.
     */
    fun getUserProfile(currentAccessToken: AccessToken?, user_Id: String?) {
        val parameters = Bundle()
        parameters.putString(
            "fields",
            "id, first_name, middle_name, last_name, name, picture, email"
        )
        // executeAsync returns at once; the fields below are written only when the response
        // callback runs.
        GraphRequest(
            currentAccessToken,
            "/$user_Id/",
            parameters,
            HttpMethod.GET,
            GraphRequest.Callback() { response ->
                val json = response.jsonObject
                FacebookSdk.setIsDebugEnabled(true)
                FacebookSdk.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS)
                accessToken = currentAccessToken.toString()
                // A missing id or email is stored as the text "Not exists", while a missing name
                // becomes an empty firstName.
                if (json!!.has("id")) {
                    id = json.getString("id")
                    Log.i("Facebook Id: ", id.toString())
                } else {
                    Log.i("Facebook Id: ", "Not exists")
                    id = "Not exists"
                }
                if (json.has("name")) {
                    val name = json.getString("name")
                    Log.i("Facebook Name: ", name)
                    firstName = name
                } else {
                    Log.i("Facebook Name: ", "Not exists")
                    firstName = ""
                }

                // The URL sits at picture.data.url. If picture is present but data or url is
                // absent, picture keeps whatever value it held before.
                if (json.has("picture")) {
                    val picture_Obj =
                        json.getJSONObject("picture")
                    if (picture_Obj.has("data")) {
                        val picture_data_obj =
                            picture_Obj.getJSONObject("data")
                        if (picture_data_obj.has("url")) {
                            val picture_url =
                                picture_data_obj.getString("url")
                            Log.i("PicURL:", picture_url)
                            picture = picture_url
                        }
                    }
                } else {
                    Log.i("PicURL", "Not exists")
                    picture = "Not exists"
                }
                // Signup sends profileURL, so the picture result reaches the server only through
                // this copy.
                profileURL = picture.toString()
                if (json.has("email")) {
                    val email = json.getString("email")
                    Log.i("Facebook Email: ", email)
                    this.email = email
                } else {
                    Log.i("Facebook Email: ", "Not exists")
                    this.email = "Not exists"
                }
                // Called from the Graph callback, after every field above has been set.
                Signup()
            })
            .executeAsync()
    }

    /**
     * The result comes back to onActivityResult with RC_SIGN_IN, which then routes it to
     * handleSignInResult.
     */
    fun signIn() {
        val signInIntent = mGoogleSignInClient!!.signInIntent
        startActivityForResult(signInIntent, RC_SIGN_IN)
    }

    /**
     * Sends the collected login fields to the server and handles the answer asynchronously. The
     * outer try only prints exceptions thrown while building or sending the request, leaving the
     * screen unchanged.
     */
    fun Signup() {
        try {
            // The dialog is shown only when the activity is not finishing. Each response path
            // below hides it only when it is showing.
            val progressDialog = LoadingDialog(this@LoginActivity)
            progressDialog.apply {
                if (!this@LoginActivity.isFinishing) {
                    showDialog()
                }
            }
            // Each value goes out as its own text/plain RequestBody, one part per field.
            val rbAppName = RequestBody.create(
                "text/plain".toMediaTypeOrNull(), resources!!
                    .getString(
                        R.string.app_name
                    )
            )
            val rbuuid = RequestBody.create(
                "text/plain".toMediaTypeOrNull(), Utility.GetDevice_UDID(
                    this@LoginActivity
                )!!
            )
            val rbAccAouthProvider = RequestBody.create("text/plain".toMediaTypeOrNull(), account_oauth_provider)
            val rbAccAouthID = RequestBody.create("text/plain".toMediaTypeOrNull(), account_oauth_id)
            val rbAccAouthEmail = RequestBody.create("text/plain".toMediaTypeOrNull(), email)
            val rbAccAouthPassword = RequestBody.create("text/plain".toMediaTypeOrNull(), password)
            val rbAccAouthName = RequestBody.create("text/plain".toMediaTypeOrNull(), firstName)
            val rbDeviceType = RequestBody.create("text/plain".toMediaTypeOrNull(), "android")
            val rbProfileURL = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                profileURL
            )
            println("Profile Signin $profileURL  pUrl $rbProfileURL")
            // Arguments go in this order: app name, provider, oauth id, email, password, name,
            // device type, device id, profile URL. This is not the order in which the parts were
            // built above.
            val call =
                singInViewModel?.signIn(
                    rbAppName,
                    rbAccAouthProvider,
                    rbAccAouthID,
                    rbAccAouthEmail,
                    rbAccAouthPassword,
                    rbAccAouthName,
                    rbDeviceType,
                    rbuuid,
                    rbProfileURL
                )
            // enqueue runs the call off the caller's thread and reports back through onResponse or
            // onFailure.
            call!!.enqueue(object : Callback<Signup?> {
                override fun onResponse(
                    call: Call<Signup?>,
                    response: Response<Signup?>
                ) {
                    try {
                        // An HTTP success can still be a rejected login; the body's result field
                        // decides that below.
                        if (response.isSuccessful) {
                            val signup =
                                response.body()
                            progressDialog.apply {
                                if (!this@LoginActivity.isFinishing && this != null && this.isShowing) {
                                    hideDialog()
                                }
                            }
                            // Only the result "1" counts as logged in. Any other value shows the
                            // server's error text, and the user stays on this screen.
                            if (signup!!.result == "1") {
                                // Saves the first entry of data as the logged-in account, along
                                // with the provider code and oauth id used for this login and the
                                // login flags.
                                SharedPreferenceUtility.getInstance(this@LoginActivity)!!
                                    .putString(
                                        Constants.KEY_USER_ID,
                                        signup.data[0].account_id
                                    )
                                SharedPreferenceUtility.getInstance(this@LoginActivity)!!
                                    .putString(
                                        Constants.KEY_USER_EMAIL,
                                        signup.data[0].accountEmail
                                    )
                                SharedPreferenceUtility.getInstance(this@LoginActivity)!!
                                    .putString(
                                        Constants.KEY_USER_IMAGE,
                                        signup.data[0].accountProfileImage
                                    )
                                SharedPreferenceUtility.getInstance(this@LoginActivity)!!
                                    .putString(
                                        Constants.KEY_USER_NAME,
                                        signup.data[0].accountFirstname
                                    )
                                SharedPreferenceUtility.getInstance(this@LoginActivity)!!
                                    .putBoolean(Constants.KEY_ISLOGIN, true)

                                SharedPreferenceUtility.getInstance(this@LoginActivity)!!
                                    .putString(
                                        Constants.KEY_ACCOUNT_LOGIN,
                                        account_oauth_provider
                                    )
                                SharedPreferenceUtility.getInstance(this@LoginActivity)!!
                                    .putString(
                                        Constants.KEY_OAUTH_ID_CONTENT,
                                        account_oauth_id
                                    )
                                SharedPreferenceUtility.getInstance(this@LoginActivity)!!
                                    .putBoolean(
                                        "key_firat_timelogin", true)
                                SharedPreferenceUtility.getInstance(this@LoginActivity)!!
                                    .putBoolean(
                                        Constants.KEY_LOGIN_PERMISSION, true)
                                // ReadingActivity is started and this screen is finished, so going
                                // back does not return to login.
                                startActivity(
                                    Intent(
                                        this@LoginActivity,
                                        ReadingActivity::class.java
                                    )
                                )
                                finish()
                            } else {
                                Utility.ToastMessage(this@LoginActivity, signup.error)
                            }
                        } else {
                            // For a non-success HTTP status the dialog is hidden and a generic
                            // retry message is shown.
                            progressDialog.apply {
                                if (!this@LoginActivity.isFinishing && this != null && this.isShowing) {
                                    hideDialog()
                                }
                            }
                            Utility.ToastMessage(this@LoginActivity, "Some went Wrong.. Please try again.")
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A transport failure only hides the dialog; no message is shown and the fields
                // stay set for another attempt.
                override fun onFailure(
                    call: Call<Signup?>,
                    t: Throwable
                ) {
                    try {
                        progressDialog.apply {
                            if (!this@LoginActivity.isFinishing && this != null && this.isShowing) {
                                hideDialog()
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
        } catch (e: Exception) {
            try {
                e.printStackTrace()
            } catch (ee: Exception) {
                ee.printStackTrace()
            }
        }
    }


}
