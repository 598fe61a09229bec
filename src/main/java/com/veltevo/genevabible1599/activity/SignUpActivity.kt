/*
 * Registers a new account with an email and password, confirms the email with a one-time code,
 * then signs the user in and opens the reading screen. The flow is a chain of callbacks: the
 * create-account tap validates the form and calls EmailVerfication, a successful verification
 * shows the code dialog, and a matching code calls Signup. A successful Signup calls SignIn, which
 * stores the session in shared preferences and starts ReadingActivity. These steps share their
 * data through mutable fields on Constants rather than through parameters. The sign-up fields and
 * the expected code must be set in those fields before the later steps read them.
 */
package com.veltevo.genevabible1599.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.ActivitySignUpBinding
import com.veltevo.genevabible1599.databinding.DialogEmailOtpVerficationBinding
import com.veltevo.genevabible1599.model.EmailVerfication
import com.veltevo.genevabible1599.model.Signup
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.LoadingDialog
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.SignupViewModel
import com.veltevo.genevabible1599.viewmodel.SingInViewModel
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.regex.Pattern
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity that hosts the sign-up form and the code-verification dialog. It implements TextWatcher
 * itself, so one instance listens to all three input fields.
 */
@Suppress("DEPRECATION")
class SignUpActivity : AppCompatActivity(), TextWatcher {
    /**
     * Set in onCreate and read with !! everywhere else, so no handler may run before
     * setContentView has assigned it.
     */
    private var binding: ActivitySignUpBinding? = null
    var signupViewModel: SignupViewModel? = null
    var singInViewModel: SingInViewModel? = null
    /**
     * Only one code dialog is kept. DialogPermission dismisses any earlier one before building a
     * new one, so a retry replaces the dialog instead of stacking a second one.
     */
    var otpDialog: AlertDialog? = null
    /**
     * Binding of the dialog layout. OTP input is read from it in DialogClickHandler, so it must be
     * inflated by DialogPermission before the verify button can be tapped.
     */
    var dialogBinding: DialogEmailOtpVerficationBinding? = null

    var id = ""
    var firstName = ""
    var middleName = ""
    var lastName = ""
    var picture = ""
    var email = ""
    var accessToken = ""
    var phoneNumber = ""
    var password = ""
    var account_oauth_id = "0"
    var account_oauth_provider = "0"
    var profileURL = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding is assigned first because the listener and toolbar calls below go through
        // binding!!.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        // Gives the layout a ClickHandler. The layout's back and create-account actions call its
        // methods.
        binding!!.setListener(ClickHandler())
        Utility.setToolBarColor(this, binding!!.frameLayout)
        Utility.setStatusBarColor(this)

        signupViewModel = ViewModelProvider(this).get(SignupViewModel::class.java)
        singInViewModel = ViewModelProvider(this).get(SingInViewModel::class.java)
        // The same watcher is registered on all three fields, so onTextChanged runs whenever any
        // of them changes. Its s argument is the text of whichever field changed.
        binding!!.edtName.addTextChangedListener(this)
        binding!!.edtEmail.addTextChangedListener(this)
        binding!!.edtpassword.addTextChangedListener(this)

    }

    /**
     * Accepts only passwords that have at least one digit, one lowercase letter, one uppercase
     * letter and one of @#$%^&+=, contain no whitespace, and are at least 4 characters long. For
     * example, "Ab1@" matches, while "ab1@" fails because it lacks an uppercase letter.
     */
    fun isValidPassword(password: String): Boolean {
        val pattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%^&+=])(?=\\S+\$).{4,}\$")
        val matcher = pattern.matcher(password)
        return matcher.matches()
    }

    /**
     * Builds a fresh code-entry dialog each time it is called and shows it. It cannot be cancelled
     * by tapping outside or pressing back, so it closes only through OnCloseClick or when the
     * activity ends.
     */
    fun DialogPermission() {
        val inflater = LayoutInflater.from(this)
        otpDialog?.dismiss()
        dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_email_otp_verfication, null, false)
        // The second argument, 0, makes AlertDialog use the default theme of this context.
        otpDialog = AlertDialog.Builder(this, 0).create()
        // The window background is made transparent so that only the inflated layout's own
        // background shows.
        otpDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        otpDialog!!.setCancelable(false)
        otpDialog!!.setView(dialogBinding?.root)
        dialogBinding?.otpsignuplistener = DialogClickHandler()
        otpDialog!!.window!!.attributes.windowAnimations = R.style.dialog_animation
        // Showing a dialog on a finishing activity would fail, so the dialog is shown only while
        // the activity is alive and the dialog is not already visible.
        if (!isFinishing) {
            if (!otpDialog!!.isShowing)
                otpDialog!!.show()
        }
    }

    /**
     * Asks the server to send a code to the typed email. On result "1", it saves the returned code
     * in Constants.KEY_OTP_MATCHED and opens the code dialog. onRetryClick calls it again, which
     * fetches a new code and rebuilds the dialog.
     */
    fun EmailVerfication() {
        try {
            // Each request makes its own loading dialog, and that request's callbacks hide it.
            val loadingDialog = LoadingDialog(this@SignUpActivity)
            if (!isFinishing) {
                loadingDialog.showDialog()
            }

            // The typed email is read again here rather than taken from
            // Constants.KEY_SIGNUP_EMAIL. Both hold the same text when this runs from
            // onCreateAccount.
            val call = signupViewModel?.emailVerfication(binding!!.edtEmail.text.toString())
            call!!.enqueue(object : Callback<EmailVerfication> {
                override fun onResponse(call: Call<EmailVerfication>, response: Response<EmailVerfication>) {
                    try {
                        if (!isFinishing) {
                            if (loadingDialog.isShowing) {
                                loadingDialog.hideDialog()
                            }
                        }

                        // On an unsuccessful HTTP status the method returns silently, after the
                        // loading dialog has already been hidden.
                        if (!response.isSuccessful) {
                            return
                        }
                        val verifcationdata = response.body()
                        // A null body makes !! throw. The exception is caught by the generic catch
                        // below, so the user sees nothing.
                        if (verifcationdata!!.result == "1") {
                            // This stored value is the only thing onVerifyClick compares the typed
                            // code against.
                            Constants.KEY_OTP_MATCHED = verifcationdata!!.OTP
                            DialogPermission()
                        }
                        // Runs after both branches, so the server's error text is shown as a toast
                        // even when result is "1".
                        Utility.ToastMessage(this@SignUpActivity, verifcationdata!!.error)

                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Called on network or conversion failure. It toasts the no-internet message and
                // hides the loading dialog.
                override fun onFailure(call: Call<EmailVerfication>, t: Throwable) {
                    try {
                        Utility.ToastMessage(this@SignUpActivity, resources.getString(R.string.no_internet_desc))

                        if (!isFinishing) {
                            if (loadingDialog.isShowing) {
                                loadingDialog.hideDialog()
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

    private fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    /**
     * Switches the create-account background: any status containing "Before" gives the gray
     * border, and anything else gives the normal border. Only the background changes, not whether
     * the button is enabled.
     */
    fun validation(status: String) {
        if (status.contains("Before")) {
            binding?.txtCreateAccount!!.setBackgroundResource(R.drawable.calculate_border_gray)
        } else {
            binding?.txtCreateAccount!!.setBackgroundResource(R.drawable.calculate_border)
        }
    }

    /**
     * Click target bound to the layout in onCreate.
     */
    inner class ClickHandler {
        fun onBack() {
            onBackPressed()
        }

        /**
         * Checks the fields in order and stops at the first failure: name present, email present,
         * email well formed, password present, password matching isValidPassword, then device
         * online. On a failure it focuses that field and sets its error text; when offline it only
         * shows a toast. The password is trimmed before validation, while the untrimmed text is
         * stored.
         */
        fun onCreateAccount() {

            if (binding!!.edtName.text.toString().isNotEmpty()) {
                if (binding!!.edtEmail.text.toString().isNotEmpty()) {
                    if (isValidEmail(binding!!.edtEmail.text.toString())) {
                        if (binding!!.edtpassword.text.toString().isNotEmpty()) {
                            if (isValidPassword(binding!!.edtpassword.text.toString().trim())) {
                                if (Utility.isOnline(this@SignUpActivity)) {
                                    // Marks the request as a plain email sign-up by setting the
                                    // provider and id to "0" and clearing the profile URL and
                                    // name. Values left over from an earlier attempt therefore do
                                    // not reach Signup or SignIn.
                                    Constants.KEY_SIGNUP_OAUTH_PROVIDER = "0"
                                    Constants.KEY_SIGNUP_OAUTH_ID = "0"
                                    Constants.KEY_SIGNUP_PASSWORD = ""
                                    Constants.KEY_SIGNUP_FIRST_NAME = ""
                                    Constants.KEY_SIGNUP_PROFILE_URL = ""
                                    Constants.KEY_SIGNUP_EMAIL = binding!!.edtEmail.text.toString()
                                    Constants.KEY_SIGNUP_PASSWORD = binding!!.edtpassword.text.toString()
                                    Constants.KEY_SIGNUP_FIRST_NAME = binding!!.edtName.text.toString()
                                    // The button is disabled for 2000 ms to absorb repeated taps.
                                    // The delayed post re-enables it whether or not the request
                                    // has finished.
                                    binding!!.txtCreateAccount.isEnabled = false
                                    EmailVerfication()
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        binding!!.txtCreateAccount.isEnabled = true
                                    }, 2000)
                                } else {
                                    val isInternet: String = resources.getString(R.string.no_internet_desc)
                                    Utility.ToastMessage(this@SignUpActivity, isInternet)
                                }
                            } else {
                                binding!!.edtpassword.requestFocus()
                                binding!!.edtpassword.error = resources.getString(R.string.password_validation_error)
                            }
                        } else {
                            binding!!.edtpassword.requestFocus()
                            binding!!.edtpassword.error = resources.getString(R.string.password_validation)
                        }
                    } else {
                        binding!!.edtEmail.requestFocus()
                        binding!!.edtEmail.error = resources.getString(R.string.validate_email)
                    }
                } else {
                    binding!!.edtEmail.requestFocus()
                    binding!!.edtEmail.error = resources.getString(R.string.email_address)
                }
            } else {
                binding!!.edtName.requestFocus()
                binding!!.edtName.error = resources.getString(R.string.name_validation)
            }
        }

        /**
         * Same behavior as the activity's validation. onTextChanged calls the activity's version,
         * not this one.
         */
        fun validation(status: String) {
            if (status.contains("Before")) {
                binding?.txtCreateAccount!!.setBackgroundResource(R.drawable.calculate_border_gray)
            } else {
                binding?.txtCreateAccount!!.setBackgroundResource(R.drawable.calculate_border)
            }
        }
    }

    inner class DialogClickHandler {
        /**
         * Rejects empty input and input shorter than 6 characters with the same message. Otherwise
         * the input must equal KEY_OTP_MATCHED exactly before Signup runs. For example, "12345" is
         * rejected for length, and any 6 or more characters that differ from the stored code get
         * otp_not_matched.
         */
        fun onVerifyClick() {
            if (dialogBinding!!.txtSendOtp.value.isNullOrEmpty()) {
                val isOtp: String = resources.getString(R.string.otp_empty_error)
                Utility.ToastMessage(this@SignUpActivity, isOtp)
            } else {
                if (dialogBinding!!.txtSendOtp.value.length < 6) {
                    val isOtp: String = resources.getString(R.string.otp_empty_error)
                    Utility.ToastMessage(this@SignUpActivity, isOtp)
                } else {
                    // The code dialog is left open here. Only SignIn's success path, which starts
                    // ReadingActivity and finishes this activity, closes it.
                    if (Constants.KEY_OTP_MATCHED == dialogBinding!!.txtSendOtp.value) {
                        Signup()
                    } else {
                        val isOtp: String = resources.getString(R.string.otp_not_matched)
                        Utility.ToastMessage(this@SignUpActivity, isOtp)
                    }
                }
            }
        }

        /**
         * Requests a new code. On success it replaces the stored code and the dialog.
         */
        fun onRetryClick() {
            EmailVerfication()
        }

        /**
         * otpDialog is set whenever this handler exists, because the handler is only attached in
         * DialogPermission.
         */
        fun OnCloseClick() {
            if (!isFinishing) {
                if (otpDialog!!.isShowing) {
                    otpDialog!!.dismiss()
                }
            }
        }
    }

    /**
     * Creates the account on the server from the values stored in Constants by onCreateAccount. On
     * result "1" it calls SignIn with the same values; otherwise it toasts the server's error.
     */
    fun Signup() {
        try {
            val loadingDialog = LoadingDialog(this@SignUpActivity)
            if (!isFinishing) {
                loadingDialog.showDialog()
            }

            // Each field is sent as a text/plain request body, which suggests a multipart form.
            // The token, about-me and phone fields are sent empty, and the image field is the
            // fixed text "android".
            val Jwt_Token = RequestBody.create("text/plain".toMediaTypeOrNull(), "")
            val Provider = RequestBody.create("text/plain".toMediaTypeOrNull(), resources.getString(R.string.app_name))
            // The !! makes Signup throw when no device id is returned. The outer catch then prints
            // the exception, and no request is sent.
            val User_Uid = RequestBody.create("text/plain".toMediaTypeOrNull(), Utility.GetDevice_UDID(this)!!)
            val account_oauth_provider = RequestBody.create("text/plain".toMediaTypeOrNull(), Constants.KEY_SIGNUP_OAUTH_PROVIDER)
            val account_oauth_id = RequestBody.create("text/plain".toMediaTypeOrNull(), Constants.KEY_SIGNUP_OAUTH_ID)
            val account_email = RequestBody.create("text/plain".toMediaTypeOrNull(), Constants.KEY_SIGNUP_EMAIL)
            val account_password = RequestBody.create("text/plain".toMediaTypeOrNull(), Constants.KEY_SIGNUP_PASSWORD)
            val account_first_name = RequestBody.create("text/plain".toMediaTypeOrNull(), Constants.KEY_SIGNUP_FIRST_NAME)
            val account_image = RequestBody.create("text/plain".toMediaTypeOrNull(), "android")
            val profile_Url = RequestBody.create("text/plain".toMediaTypeOrNull(), Constants.KEY_SIGNUP_PROFILE_URL)
            val account_about_me = RequestBody.create("text/plain".toMediaTypeOrNull(), "")
            val account_phone_number = RequestBody.create("text/plain".toMediaTypeOrNull(), "")

            // The password body is passed in two argument positions, so both carry the same value.
            val call = signupViewModel?.signUp(Provider, account_oauth_provider, account_oauth_id, account_email, account_password, account_password, account_first_name, account_about_me,
                account_image, User_Uid, profile_Url, Jwt_Token, account_phone_number)
            call!!.enqueue(object : Callback<Signup> {
                override fun onResponse(call: Call<Signup>, response: Response<Signup>) {
                    try {
                        if (!isFinishing) {
                            if (loadingDialog.isShowing) {
                                loadingDialog.hideDialog()
                            }
                        }

                        if (!response.isSuccessful) {
                            return
                        }
                        val signupresponse = response.body()
                        // Only result "1" moves on to sign-in. Any other value leaves the user in
                        // the open code dialog with the server's error shown.
                        if (signupresponse!!.result == "1") {
                            SignIn()
                        } else {
                            Utility.ToastMessage(this@SignUpActivity, signupresponse!!.error)
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<Signup>, t: Throwable) {
                    try {
                        Utility.ToastMessage(this@SignUpActivity, resources.getString(R.string.no_internet_desc))
                        if (!isFinishing) {
                            if (loadingDialog.isShowing) {
                                loadingDialog.hideDialog()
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

    /**
     * Signs in with the just-registered values. On result "1" it saves the user's id, email, image
     * and name from data[0], along with the login flags and provider/id, then opens
     * ReadingActivity and finishes this screen.
     */
    fun SignIn() {
        try {
            val loadingDialog = LoadingDialog(this@SignUpActivity)
            if (!isFinishing) {
                loadingDialog.showDialog()
            }

            val Jwt_Token = RequestBody.create("text/plain".toMediaTypeOrNull(), resources.getString(R.string.app_name))
            val User_Uid = RequestBody.create("text/plain".toMediaTypeOrNull(), Utility.GetDevice_UDID(this))
            val account_oauth_provider = RequestBody.create("text/plain".toMediaTypeOrNull(), Constants.KEY_SIGNUP_OAUTH_PROVIDER)
            val account_oauth_id = RequestBody.create("text/plain".toMediaTypeOrNull(), Constants.KEY_SIGNUP_OAUTH_ID)
            val account_email = RequestBody.create("text/plain".toMediaTypeOrNull(), Constants.KEY_SIGNUP_EMAIL)
            val account_password = RequestBody.create("text/plain".toMediaTypeOrNull(), Constants.KEY_SIGNUP_PASSWORD)
            val account_first_name = RequestBody.create("text/plain".toMediaTypeOrNull(), Constants.KEY_SIGNUP_FIRST_NAME)
            val account_image = RequestBody.create("text/plain".toMediaTypeOrNull(), "android")
            val account_phone_number = RequestBody.create("text/plain".toMediaTypeOrNull(), Constants.KEY_SIGNUP_PROFILE_URL)


            val call = singInViewModel?.signIn(Jwt_Token, account_oauth_provider, account_oauth_id, account_email, account_password, account_first_name, account_image, User_Uid, account_phone_number)
            call!!.enqueue(object : Callback<Signup> {
                override fun onResponse(call: Call<Signup>, response: Response<Signup>) {
                    try {
                        if (!isFinishing) {
                            if (loadingDialog.isShowing) {
                                loadingDialog.hideDialog()
                            }
                        }
                        if (!response.isSuccessful) {
                            return
                        }
                        val signin = response.body()
                        if (signin!!.result == "1") {
                            // data[0] assumes the success response carries at least one entry. An
                            // empty list throws here, and the generic catch prints it.
                            SharedPreferenceUtility.getInstance(this@SignUpActivity).putString(Constants.KEY_USER_ID, signin.data[0].account_id)
                            SharedPreferenceUtility.getInstance(this@SignUpActivity).putString(Constants.KEY_USER_EMAIL, signin.data[0].accountEmail)
                            SharedPreferenceUtility.getInstance(this@SignUpActivity).putString(Constants.KEY_USER_IMAGE, signin.data[0].accountProfileImage)
                            SharedPreferenceUtility.getInstance(this@SignUpActivity).putString(Constants.KEY_USER_NAME, signin.data[0].accountFirstname)
                            SharedPreferenceUtility.getInstance(this@SignUpActivity).putBoolean(Constants.KEY_ISLOGIN, true)
                            // The provider and id saved here are the "0" values that
                            // onCreateAccount set for email sign-up.
                            SharedPreferenceUtility.getInstance(this@SignUpActivity).putString(Constants.KEY_ACCOUNT_LOGIN, Constants.KEY_SIGNUP_OAUTH_PROVIDER)
                            SharedPreferenceUtility.getInstance(this@SignUpActivity).putString(Constants.KEY_OAUTH_ID_CONTENT, Constants.KEY_SIGNUP_OAUTH_ID)
                            SharedPreferenceUtility.getInstance(this@SignUpActivity).putBoolean("key_firat_timelogin", true)
                            SharedPreferenceUtility.getInstance(this@SignUpActivity).putBoolean(Constants.KEY_LOGIN_PERMISSION, true)

                            // finish() removes this screen from the back stack, so back from
                            // ReadingActivity does not return to sign-up.
                            startActivity(Intent(this@SignUpActivity, ReadingActivity::class.java))
                            finish()
                        } else {
                            Utility.ToastMessage(this@SignUpActivity, signin.error)
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onFailure(call: Call<Signup>, t: Throwable) {
                    try {
                        Utility.ToastMessage(this@SignUpActivity, resources.getString(R.string.no_internet_desc))
                        if (!isFinishing) {
                            if (loadingDialog.isShowing) {
                                loadingDialog.hideDialog()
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

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Every keystroke in any field clears the error text on all three fields. If the changed field
     * is non-empty and name, email and password are all filled with a well-formed email, the
     * button gets the active border. If the changed field is now empty, it goes gray. If the
     * changed field is non-empty but another field is empty or the email is malformed, the border
     * stays as it was. For example, typing into the name field while the email field holds "a@"
     * leaves the previous background unchanged.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding!!.edtEmail.error = null
        binding!!.edtName.error = null
        binding!!.edtpassword.error = null
        // s comes from the field that changed, so the "Before" branch reacts only when that field
        // has just been emptied. The password strength rule is not checked here.
        if (s!!.isNotEmpty()) {
            if (binding!!.edtName.text.toString().isNotEmpty()) {
                if (binding!!.edtEmail.text.toString().isNotEmpty()) {
                    if (isValidEmail(binding!!.edtEmail.text.toString())) {
                        if (binding!!.edtpassword.text.toString().isNotEmpty()) {
                            validation("After")
                        }
                    }
                }
            }
        } else {
            validation("Before")
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }

}
