/*
 * Shows and edits the signed-in user's profile from values kept in SharedPreferenceUtility, and
 * signs the user out. onCreate hands a ClickHandler to the binding, and its buttons drive
 * everything. Editing switches between the ttProfile and llProfile panels, saving writes name and
 * email back to preferences only, and logout clears the stored session after signing out of the
 * provider recorded under KEY_ACCOUNT_LOGIN. Picking a gallery image goes through onActivityResult
 * to imageBase64conversion, which encodes the shown picture and calls Signup to upload it.
 * Preferences are the shared state that ProfileValue redraws the screen from after each change.
 */
package com.veltevo.genevabible1599.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.ActivityProfileBinding
import com.veltevo.genevabible1599.model.Signup
import com.veltevo.genevabible1599.utils.Constants
import com.veltevo.genevabible1599.utils.LoadingDialog
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility
import com.veltevo.genevabible1599.viewmodel.SignupViewModel
import java.io.ByteArrayOutputStream
import java.net.SocketException
import java.net.SocketTimeoutException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileActivity : AppCompatActivity () {

    private lateinit var binding: ActivityProfileBinding
    /**
     * Created in onCreate; Signup calls through it and dereferences the returned call with !!, so
     * a null here ends in the outer catch.
     */
    var signupViewModel: SignupViewModel? = null
    /**
     * Request code sent with the gallery intent in UploadImage; onActivityResult acts only on
     * results carrying this value.
     */
    val pickImage = 100
    /**
     * Base64 text of the last picked picture, filled by imageBase64conversion and sent by Signup
     * after a data-URI prefix.
     */
    var img_str=""
    /**
     * Any non-empty value makes Signup send img_str; imageBase64conversion sets it to "1" and
     * nothing here resets it.
     */
    var editImage=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        binding.setListener(ClickHandler())
        Utility.setStatusBarColor(this)
        Utility.setToolBarColor(this,binding.frameLayout)
        // The view model must exist before any upload, since Signup reads it; ProfileValue then
        // fills the fields from preferences.
        signupViewModel = ViewModelProvider(this).get(SignupViewModel::class.java)
        ProfileValue()
    }

    /**
     * Chooses the sign-out call by the provider code stored at login: "1" logs out of the Facebook
     * LoginManager, "2" signs out of Firebase, "3" signs out of both Firebase and the Google
     * sign-in client, and any other value, including an empty one, only clears the local session.
     * Every branch ends in sessionLogout.
     */
    fun Logout() {

        if (SharedPreferenceUtility.getInstance(this).getString(Constants.KEY_ACCOUNT_LOGIN, "") == "1") {
            LoginManager.getInstance().logOut()
            sessionLogout()
        }
        else if (SharedPreferenceUtility.getInstance(this).getString(Constants.KEY_ACCOUNT_LOGIN, "") == "2") {

            Firebase.auth.signOut()
            sessionLogout()
        }
        else if (SharedPreferenceUtility.getInstance(this).getString(Constants.KEY_ACCOUNT_LOGIN,"") == "3") {

            FirebaseAuth.getInstance().signOut();
            GoogleSignIn.getClient(this,GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
            sessionLogout()
        }else{
            sessionLogout()
        }
    }


    /**
     * Blanks the stored email, picture, name and provider code and sets KEY_ISLOGIN to false, then
     * toasts, opens HomeActivity and finishes this screen so Back does not return to it.
     */
    fun sessionLogout() {
        SharedPreferenceUtility.getInstance(this).putString(Constants.KEY_USER_EMAIL, "")
        SharedPreferenceUtility.getInstance(this).putString(Constants.KEY_USER_IMAGE, "")
        SharedPreferenceUtility.getInstance(this).putString(Constants.KEY_USER_NAME, "")
        SharedPreferenceUtility.getInstance(this).putBoolean(Constants.KEY_ISLOGIN, false)
        SharedPreferenceUtility.getInstance(this).putString(Constants.KEY_ACCOUNT_LOGIN,"")

        val msg = resources.getString(R.string.logout_successfully)
        Utility.ToastMessage(this, msg)
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Copies name and email from preferences into both the editable fields and the read-only
     * labels, so after a save or upload the two views agree.
     */
    fun ProfileValue(){

        binding.edtEmail.setText(SharedPreferenceUtility.getInstance(this).getString(Constants.KEY_USER_EMAIL, ""))
        binding.edtName.setText(SharedPreferenceUtility.getInstance(this).getString(Constants.KEY_USER_NAME, ""))
        binding.txtUserName.setText(SharedPreferenceUtility.getInstance(this).getString(Constants.KEY_USER_NAME, ""))
        binding.txtEmail.setText(SharedPreferenceUtility.getInstance(this).getString(Constants.KEY_USER_EMAIL, ""))

        val userimage = SharedPreferenceUtility.getInstance(this).getString(Constants.KEY_USER_IMAGE, "")
        // An empty or missing picture address skips Glide and leaves whatever image the view
        // already holds, such as the placeholder set after a failed upload.
        if (!userimage.isNullOrEmpty()){
        // Glide caches both the source and the transformed image on disk and waits up to 60000 ms
        // for the download before failing.
        Glide.with(binding.imgProfile).load(SharedPreferenceUtility.getInstance(this).getString(Constants.KEY_USER_IMAGE, "").toString()).diskCacheStrategy(
            DiskCacheStrategy.ALL).timeout(60000).into(binding.imgProfile)
        }
    }


    /**
     * Refreshes from preferences the values onSavedCliced just wrote, then switches from the edit
     * panel back to the display panel.
     */
    fun Savecliked(){
        ProfileValue()
        binding.llProfile.visibility=View.GONE
        binding.ttProfile.visibility=View.VISIBLE
    }


    /**
     * Re-enables the view on the main thread 1500 ms later; callers disable it first so a quick
     * second tap is ignored in between.
     */
    fun Onetimeclickable(view:View){
        Handler(Looper.getMainLooper()).postDelayed(Runnable { view.isEnabled=true }, 1500)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
         // Only a successful pick under pickImage is handled; a cancelled pick leaves the picture
         // unchanged. The chosen URI is shown first because imageBase64conversion reads the bitmap
         // back from the ImageView.
         if (resultCode == RESULT_OK && requestCode == pickImage) {
             binding.imgProfile.setImageURI(data?.data) // handle chosen image
             imageBase64conversion()
        }
    }



    /**
     * Uploads the picked picture with the stored profile fields as text/plain parts through
     * SignupViewModel.signUp and enqueues the call, so the request runs off the main thread and
     * results arrive in the callback below.
     */
    fun Signup() {
        try {

            val LoadingDialog = LoadingDialog(this)
            // The dialog is only shown while the activity is alive; both callbacks check the same
            // before hiding it.
            if (!this@ProfileActivity.isFinishing) {
                LoadingDialog.showDialog()
            }

            val sdk_image: RequestBody
            // With a picked image the part is "data:image/png;base64," followed by img_str;
            // otherwise an empty part is sent.
            if (editImage.length > 0) {
                sdk_image = RequestBody.create("text/plain".toMediaTypeOrNull(), "data:image/png;base64," + img_str)
            } else {
                sdk_image = RequestBody.create("text/plain".toMediaTypeOrNull(), "")
            }

            val sdk_model: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), resources.getString(R.string.app_name))
            val sdk_version: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), Utility.GetDevice_UDID(this))
            val sdk_device_token: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "")
            val sdk_userid: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "")
            val sdk_social_id: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), SharedPreferenceUtility.getInstance(this).getString(Constants.KEY_USER_EMAIL, "")!!)
            val sdk_country: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "")
            val sdk_email: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), SharedPreferenceUtility.getInstance(this).getString(Constants.KEY_USER_NAME, "")!!)
            val sdk_deviceinfo:RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(),"android")
            val sdk_cloudinary_image: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(),SharedPreferenceUtility.getInstance(this).getString(Constants.KEY_USER_IMAGE, "")!!)
            val sdk_password: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), "")
            val sdk_id: RequestBody = RequestBody.create("text/plain".toMediaTypeOrNull(), SharedPreferenceUtility.getInstance(this).getString(Constants.KEY_USER_ID, "")!!)

            val serviceCall = signupViewModel?.signUp(sdk_model, sdk_device_token, sdk_userid, sdk_social_id, sdk_country, sdk_country, sdk_email,
                sdk_password, sdk_deviceinfo, sdk_version, sdk_cloudinary_image, sdk_image, sdk_id)
            // Retrofit on Android delivers these callbacks on the main thread, which lets them
            // touch the views directly.
            serviceCall!!.enqueue(object : Callback<Signup?> {
                override fun onResponse(call: Call<Signup?>, response: Response<Signup?>) {
                    try {
                        if (!this@ProfileActivity.isFinishing && LoadingDialog.isShowing) {
                            LoadingDialog.hideDialog()
                        }
                        // A non-2xx response, or one without a body or image data, shows a message
                        // and puts back the stored profile values and picture.
                        val result = response.body()
                        if (!response.isSuccessful || result == null || (result.result == "1" && result.data.isNullOrEmpty())) {
                            Utility.ToastMessage(this@ProfileActivity, "Profile picture could not be saved")
                            binding.imgProfile.setImageResource(android.R.drawable.ic_menu_myplaces)
                            ProfileValue()
                            return
                        }

                        // Only result "1" counts as success: the first returned item's
                        // accountProfileImage becomes the stored picture, ProfileValue loads it
                        // through Glide and the display panel is shown again. Any other result
                        // code shows the server's error text.
                        if (result.result == "1") {
                            SharedPreferenceUtility.getInstance(this@ProfileActivity).putString(Constants.KEY_USER_IMAGE, result.data.get(0).accountProfileImage)
                            ProfileValue()
                            binding.llProfile.visibility=View.GONE
                            binding.ttProfile.visibility=View.VISIBLE
                        } else {
                            Utility.ToastMessage(this@ProfileActivity, result.error)
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // A network or conversion failure only hides the dialog; the picked image stays in
                // the view and no new address is stored.
                override fun onFailure(call: Call<Signup?>, t: Throwable) {
                    try {
                        if (!this@ProfileActivity.isFinishing && LoadingDialog.isShowing) {
                            LoadingDialog.hideDialog()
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
     * Reads the bitmap now in imgProfile, so it must run after setImageURI. PNG is lossless, so
     * the quality value 100 has no effect, and Base64.DEFAULT output includes line breaks, which
     * go into img_str as they are. Ends by starting the upload.
     */
    fun imageBase64conversion() {
        val drawable = binding.imgProfile.drawable as BitmapDrawable
        val bitmap = drawable.bitmap
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val imageBytes = baos.toByteArray()
        val encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT)
        img_str =  encodedImage
        editImage="1"
        Signup()
    }

    /**
     * Instance handed to the binding through setListener in onCreate; its methods act on the
     * enclosing activity's views and preferences.
     */
    inner class ClickHandler{

        fun onBack(){
            finish()
        }

        /**
         * Hides the keyboard and returns to the display panel without saving, leaving edited text
         * in the fields until ProfileValue runs again.
         */
        fun onCancelClicked(){
            val view = binding.root
            Utility.hideKeyboard(this@ProfileActivity,view)
            binding.llProfile.visibility=View.GONE
            binding.ttProfile.visibility=View.VISIBLE
        }

        fun onLogoutClicked(view: View){
            Logout()
        }

        /**
         * Shows the edit panel in place of the display panel; nothing is stored until
         * onSavedCliced.
         */
        fun onEditClicked(){
            binding.ttProfile.visibility=View.GONE
            binding.llProfile.visibility =View.VISIBLE
        }

        /**
         * Disables the button during the check and restores it after 1200 ms whether or not the
         * name passed. An empty name only shows the validation message; otherwise name and email
         * are written straight to preferences, with no server call, and Savecliked shows them.
         */
        fun onSavedCliced(view: View) {
            view.isEnabled=false
            Utility.closeSoftKeyboard(this@ProfileActivity, binding.root)
            val msg = resources.getString(R.string.name_validation)
            if (binding.edtName.text.toString().isEmpty()) {
                Utility.ToastMessage(this@ProfileActivity, msg)
            } else {
                SharedPreferenceUtility.getInstance(this@ProfileActivity).putString(Constants.KEY_USER_EMAIL, binding.edtEmail.text.toString())
                SharedPreferenceUtility.getInstance(this@ProfileActivity).putString(Constants.KEY_USER_NAME, binding.edtName.text.toString())
                Savecliked()
            }
            Handler(Looper.getMainLooper()).postDelayed(Runnable { view.isEnabled=true }, 1200)
        }

        /**
         * Opens the gallery picker for images; the result comes back to onActivityResult under
         * pickImage, and the button stays locked for 1500 ms against a double launch.
         */
        fun UploadImage(view:View){
            view.isEnabled=false
            // EXTERNAL_CONTENT_URI lists the user's images in the shared media store.
            val gallery = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(gallery, pickImage)
            Onetimeclickable(view)
        }
    }
}
