/*
 * Runs a password reset by email with a one-time code. Each keystroke in the email field runs
 * onTextChanged, which enables the send button only for a well-formed address. Forget posts the
 * email, and when the result is "1" it stores the email in Constants.KEY_SIGNUP_EMAIL and the
 * returned account id in shared preferences, then opens the code dialog. ForgetOTPVerfication and
 * OtpRetry depend on those stored values, so Forget must succeed first. A successful verification
 * opens ChangePasswordActivity.
 */
package com.veltevo.genevabible1599.activity

import android.app.AlertDialog
import android.content.Context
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
import com.veltevo.genevabible1599.databinding.ActivityForgotBinding
import com.veltevo.genevabible1599.databinding.DialogOtpVerficationBinding
import com.veltevo.genevabible1599.model.ForgetModel
import com.veltevo.genevabible1599.model.PasswordVerificationModel
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.LoadingDialog
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.SignupViewModel
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ForgotActivity : AppCompatActivity(), TextWatcher {

    /**
     * Set in onCreate and force-unwrapped everywhere else, so every other method here must run
     * after onCreate.
     */
    private var binding: ActivityForgotBinding? = null
    var signupViewModel: SignupViewModel? = null
    /**
     * Replaced on each DialogPermission call; ForgetOTPVerfication reads the code from whichever
     * dialog was built last.
     */
    var dialogBinding: DialogOtpVerficationBinding? = null
    var otpDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot)
        // The activity is its own TextWatcher, so onTextChanged re-checks the button state on
        // every edit.
        binding!!.edtEmail.addTextChangedListener(this)
        // The layout's click bindings call into this handler.
        binding!!.listener = ClickHandler()

        Utility.setToolBarColor(this, binding!!.frameLayout)
        Utility.setStatusBarColor(this)

        // ViewModelProvider returns the same SignupViewModel to this activity across configuration
        // changes.
        signupViewModel = ViewModelProvider(this).get(SignupViewModel::class.java)
    }

    /**
     * Builds a new code dialog on each call and dismisses any one still showing, so a repeat call
     * never stacks two dialogs.
     */
    fun DialogPermission() {
        val context: Context = this@ForgotActivity
        val inflater = LayoutInflater.from(context)
        if (otpDialog?.isShowing == true) {
            otpDialog!!.dismiss()
        }
        dialogBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_otp_verfication, null, false
        )
        // Theme 0 makes the builder use the context's default alert dialog theme.
        val builder: AlertDialog.Builder = AlertDialog.Builder(context, 0)
        otpDialog = builder.create()

        // A transparent window background lets the inflated layout draw its own shape.
        otpDialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and outside taps do nothing; the dialog closes only through OnCloseClick or a
        // successful verification.
        otpDialog!!.setCancelable(false)
        otpDialog!!.setView(dialogBinding?.root)

        if (dialogBinding != null) {
            dialogBinding!!.otplistener = DialogClickHandler()
        }
        otpDialog!!.window!!
            .attributes.windowAnimations = R.style.dialog_animation

        // Showing a window on a finishing activity can fail with a bad window token, hence the
        // isFinishing check.
        if (!isFinishing && !otpDialog!!.isShowing) {
            otpDialog!!.show()
        }
    }

    inner class ClickHandler {
        fun onBack() {
            this@ForgotActivity.finish()
        }

        fun onSendOtpCliked() {
            Forget()
        }
    }

    /**
     * Shows a loading dialog, then enqueues the request asynchronously, so the outer try only
     * covers setup; results arrive in the callbacks below.
     */
    fun Forget() {
        try {
            val dialog = LoadingDialog(this)
            if (!isFinishing) {
                dialog.showDialog()
            }

            signupViewModel?.forgetEmail(binding!!.edtEmail.text.toString())!!
                .enqueue(object : Callback<ForgetModel> {
                    override fun onResponse(
                        call: Call<ForgetModel>,
                        response: Response<ForgetModel>,
                    ) {
                        try {
                            if (response.isSuccessful) {
                                // A null body throws here, lands in the generic catch, and the
                                // finally block still hides the loader.
                                val i = response.body()!!
                                if (i.result == "1") {
                                    // Kept so OtpRetry can resend to the same address without
                                    // reading the field again.
                                    Constants.KEY_SIGNUP_EMAIL = binding!!.edtEmail.text.toString()
                                    SharedPreferenceUtility.getInstance(this@ForgotActivity).putString(Constants.KEY_ACCOUNT_ID, i.account_id)
                                    // The code dialog opens 400 ms later, after the finally block
                                    // has already hidden the loader.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        DialogPermission()
                                    }, 400)
                                }
                                // Runs for every successful HTTP response, so the server's error
                                // text is shown on both result "1" and other results.
                                Utility.ToastMessage(this@ForgotActivity, i.error)
                            }
                        } catch (e: SocketTimeoutException) {
                            e.printStackTrace()
                        } catch (e: SocketException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // Runs after success, non-"1" results and parse exceptions alike, so
                            // the loader never stays up after a response.
                            if (!isFinishing && dialog != null && dialog.isShowing()) {
                                dialog.hideDialog()
                            }
                        }
                    }

                    // Transport failures only hide the loader; the user gets no message.
                    override fun onFailure(call: Call<ForgetModel>, t: Throwable) {
                        try {
                            if (!isFinishing && dialog != null && dialog.isShowing()) {
                                dialog.hideDialog()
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



    inner class DialogClickHandler {
        fun onVerifyClick() {
            // A null, empty or shorter-than-six code gets the same toast; "12345" is rejected,
            // while "123456" or anything longer goes to verification.
            if (dialogBinding!!.txtSendOtp.value != null) {
                if (dialogBinding!!.txtSendOtp.value.length == 0) {
                    Utility.ToastMessage(this@ForgotActivity, resources.getString(R.string.otp_empty_error))
                } else if (dialogBinding!!.txtSendOtp.value.length < 6) {
                    Utility.ToastMessage(this@ForgotActivity, resources.getString(R.string.otp_empty_error))
                } else {
                    ForgetOTPVerfication()
                }
            } else {
                Utility.ToastMessage(this@ForgotActivity, resources.getString(R.string.otp_empty_error))
            }
        }

        fun onRetryClick() {
            OtpRetry()
        }

        /**
         * Because the dialog is not cancelable, this is the user's only way to close it without
         * verifying.
         */
        fun OnCloseClick() {
            if (!isFinishing && otpDialog!!.isShowing) {
                otpDialog!!.dismiss()
            }
        }
    }

    /**
     * Sends the stored account id, the fixed "1", the typed code and three empty strings; if
     * Forget never succeeded, the account id falls back to "".
     */
    fun ForgetOTPVerfication() {
        try {
            val dialog = LoadingDialog(this)
            if (!isFinishing) {
                dialog.showDialog()
            }

            signupViewModel?.forgetEmailChangePassword(
                SharedPreferenceUtility.getInstance(this).getString(Constants.KEY_ACCOUNT_ID, "")!!,
                "1",
                dialogBinding!!.txtSendOtp.value,
                "",
                "",
                ""
            )!!.enqueue(object : Callback<PasswordVerificationModel> {
                    override fun onResponse(
                        call: Call<PasswordVerificationModel>,
                        response: Response<PasswordVerificationModel>,
                    ) {
                        try {
                            // Here the loader is hidden first, before the body is read, so a null
                            // body still leaves it hidden.
                            if (!isFinishing && dialog != null && dialog.isShowing()) {
                                dialog.hideDialog()
                            }
                            if (response.isSuccessful) {
                                val i = response.body()!!
                                if (i.result == "1") {
                                    // The code dialog is dismissed before navigating. This
                                    // activity is not finished, so Back returns here.
                                    if (!isFinishing && otpDialog!!.isShowing) {
                                        otpDialog!!.dismiss()
                                    }
                                    val intent = Intent(this@ForgotActivity, ChangePasswordActivity::class.java)
                                    startActivity(intent)
                                }
                                // As in Forget, the server's error text is toasted whether or not
                                // verification succeeded.
                                Utility.ToastMessage(this@ForgotActivity, i.error)
                            }
                        } catch (e: SocketTimeoutException) {
                            e.printStackTrace()
                        } catch (e: SocketException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(call: Call<PasswordVerificationModel>, t: Throwable) {
                        try {
                            if (!isFinishing && dialog != null && dialog.isShowing()) {
                                dialog.hideDialog()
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
     * Resends to the email saved by the last successful Forget, not to the current field text, and
     * refreshes the stored account id. The code dialog stays open throughout.
     */
    fun OtpRetry() {
        try {
            val dialog = LoadingDialog(this)
            if (!isFinishing) {
                dialog.showDialog()
            }

            signupViewModel?.forgetEmail(Constants.KEY_SIGNUP_EMAIL)!!
                .enqueue(object : Callback<ForgetModel> {
                    override fun onResponse(
                        call: Call<ForgetModel>,
                        response: Response<ForgetModel>,
                    ) {
                        try {
                            if (response.isSuccessful) {
                                val i = response.body()!!
                                if (i.result == "1") {
                                    SharedPreferenceUtility.getInstance(this@ForgotActivity).putString(Constants.KEY_ACCOUNT_ID, i.account_id)
                                }
                                Utility.ToastMessage(this@ForgotActivity, i.error)
                            }
                        } catch (e: SocketTimeoutException) {
                            e.printStackTrace()
                        } catch (e: SocketException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            // Same loader cleanup as in Forget, covering success, other results
                            // and exceptions.
                            if (!isFinishing && dialog != null && dialog.isShowing()) {
                                dialog.hideDialog()
                            }
                        }
                    }

                    override fun onFailure(call: Call<ForgetModel>, t: Throwable) {
                        try {
                            if (!isFinishing && dialog != null && dialog.isShowing()) {
                                dialog.hideDialog()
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
     * Only a status containing "Before" disables the button and greys its border; any other string
     * enables it.
     */
    fun validation(status: String) {
        if (status.contains("Before")) {
            binding?.txtSendOtp!!.isEnabled = false
            binding?.txtSendOtp!!.setBackgroundResource(R.drawable.calculate_border_gray)
        } else {
            binding?.txtSendOtp!!.setBackgroundResource(R.drawable.calculate_border)
            binding?.txtSendOtp!!.isEnabled = true
        }
    }

    private fun isValidEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }


    /**
     * Required by TextWatcher; the button state is decided in onTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Text that is empty or not a valid email disables the button; a valid email enables it.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // An empty field takes the else branch and disables the button. Non-empty text is checked
        // against the email pattern, so typing "a@b" keeps the button disabled until ".co" is
        // added.
        if (s.isNotEmpty()) {
            if (binding!!.edtEmail.text.toString().isNotEmpty()) {
                if (isValidEmail(binding!!.edtEmail.text.toString())) {
                    validation("After")
                } else {
                    validation("Before")
                }
            }
        } else {
            validation("Before")
        }
    }

    /**
     * Required by TextWatcher; nothing happens after an edit.
     */
    override fun afterTextChanged(s: Editable?) {

    }
}
