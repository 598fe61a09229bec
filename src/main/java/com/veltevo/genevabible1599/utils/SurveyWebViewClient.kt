package com.veltevo.genevabible1599.utils

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

/**
 * Client of the survey page; the progress bar shown while it loads hides once a page finishes.
 */
class SurveyWebViewClient(private val progressBar: ProgressBar) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        progressBar.visibility = View.GONE
    }
}
