package com.veltevo.genevabible1599.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.veltevo.genevabible1599.BuildConfig
import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.ActivityAboutUsBinding
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility

/**
 * About page: the app's name and version and the copyright holder of the Bible text, with rate and
 * share actions. Opened for result 100 from the drawer and the settings dialog.
 */
class AboutUsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAboutUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us)
        binding.listener = ClickHandler()
        Utility.setToolBarColor(this@AboutUsActivity, binding.frameLayout)
        Utility.setStatusBarColor(this)

        binding.txtAppVersion.text = "Version " + BuildConfig.VERSION_NAME
        // Stored by SplashActivity from the app configuration.
        binding.txtCopyRight.text = SharedPreferenceUtility.getInstance(this).getString("copyRightName", "")
    }

    inner class ClickHandler {
        fun onBack() {
            finish()
        }

        fun onRateUs() {
            Utility.rateUs(this@AboutUsActivity, "rateUsClicked")
        }

        fun onShareApp() {
            Utility.shareTheApp(this@AboutUsActivity)
        }
    }
}
