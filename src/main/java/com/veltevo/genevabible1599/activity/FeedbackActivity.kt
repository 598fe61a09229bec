/*
 * Opens a remote feedback form in a WebView and passes device, app, locale and theme details as
 * query parameters. onCreate builds the URL and loads it only when Utility.isOnline reports a
 * connection; the progress bar hides once the page finishes. When the form asks for files,
 * onShowFileChooser keeps the WebView's callback and starts a system picker with request code 105.
 * onActivityResult later turns the picked items into URIs and hands them back through that
 * callback.
 */
package com.veltevo.genevabible1599.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.veltevo.genevabible1599.R
import com.veltevo.genevabible1599.databinding.ActivityFeedbackBinding
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility
import com.veltevo.genevabible1599.utils.Utility

import java.util.Locale

class FeedbackActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFeedbackBinding
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Becomes "1" when the nightModeOn preference is set and "0" otherwise; it is sent as
     * theme_mode.
     */
    var dark_mode: String = "0"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback)
        binding.listener = ClickHandler()
        Utility.setToolBarColor(this@FeedbackActivity, binding.frameLayout)
        Utility.setStatusBarColor(this)
        dark_mode = if (SharedPreferenceUtility.getInstance(this).getBoolean("nightModeOn")) {
            "1"
        } else {
            "0"
        }

        // Stays visible until onPageFinished or the offline branch hides it.
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.settings.javaScriptEnabled = true

        val deviceType: String = if (Utility.isTabDevice(this@FeedbackActivity)) {
            "Tablet"
        } else {
            "Phone"
        }

        // API 24 and later read the first entry of the locale list; older versions fall back to
        // the single configuration locale.
        val nation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0].country
        } else {
            resources.configuration.locale.country
        }

        val osVersion = Build.VERSION.RELEASE
        val themeColor = SharedPreferenceUtility.getInstance(this).getString("themeColor", "")
        // The leading '#' is stripped because in a URL it would start a fragment and cut off the
        // parameters after it.
        val themeLightColor: String = themeColor.toString().replace("#", "")
        val deviceName = Build.MANUFACTURER + " - " + Build.MODEL
        val url: String =
            com.veltevo.genevabible1599.retrofit.ApiClient.url("https://feedback-server.example/m_feedback/API/feedback_form/index.php?device_id=") + Utility.GetDevice_UDID(
                this@FeedbackActivity
            ) + "&device_type=Android&device_model=" + deviceType + "&app_version=1.18.4&os_version=" + osVersion + "&device_name=" + deviceName + "&app_name=" + resources.getString(
                R.string.app_name
            ) + "&package_name=com.veltevo.genevabible1599&app_type=lite&language=" + Locale.getDefault().displayLanguage + "&country_code=" + nation + "&theme_color=" + themeLightColor + "&theme_mode=" + dark_mode + "&is_develop_or_prod=1"
        // Offline, no page loads, so the spinner is hidden here and a toast explains why.
        if (Utility.isOnline(this@FeedbackActivity)) {
            binding.webView.loadUrl(url)
        } else {
            binding.progressBar.visibility = View.GONE
            Toast.makeText(this@FeedbackActivity, R.string.msg_no_internet_connection, Toast.LENGTH_LONG).show()
        }
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webViewClient = object : WebViewClient() {
            // Hides the spinner once the form has loaded.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            // Returning true tells the WebView that this activity will answer through
            // filePathCallback; the picker accepts any MIME type and may return several files.
            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams,
            ): Boolean {
                mFilePathCallback = filePathCallback
                val i = Intent(Intent.ACTION_GET_CONTENT)
                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                i.type = "*/*"
                startActivityForResult(Intent.createChooser(i, "File Chooser"), 105)
                return true
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the chooser request started above is handled here; every request code reaches
        // super.
        if (requestCode == 105) {
            if (data != null) {
                if (mFilePathCallback == null) return

                val dataString = data.dataString
                val clipData = data.clipData
                var results: Array<Uri>? =
                    if (dataString != null) arrayOf(Uri.parse(dataString)) else null

                // Multiple selections replace the single data URI
                if (clipData != null) {
                    // For example, three picked files give a three-element URI array here.
                    results = Array(clipData.itemCount) { clipData.getItemAt(it).uri }
                }

                mFilePathCallback!!.onReceiveValue(results)
                // Cleared after one delivery, so a later result with no pending request returns
                // early at the null check.
                mFilePathCallback = null
            } else {
                // With no data, as when the picker is cancelled, null is delivered so the WebView
                // stops waiting and can open a chooser again.
                mFilePathCallback?.let { callback ->
                    callback.onReceiveValue(null)
                    mFilePathCallback = null
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    inner class ClickHandler {
        fun onBack() {
            finish()
        }
    }
}
