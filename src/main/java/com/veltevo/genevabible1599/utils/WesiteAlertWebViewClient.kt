package com.veltevo.genevabible1599.utils

import android.content.Context
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.Toast

/**
 * Client of the terms and privacy dialog. The progress bar hides once a page finishes; when the page itself
 * cannot be loaded it hides too, with a toast.
 */
class WesiteAlertWebViewClient(
    private val context: Context,
    private val progressBar: ProgressBar
) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        progressBar.visibility = View.GONE
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Failures of images or scripts inside the page leave it readable, so only the page's own counts.
        if (request.isForMainFrame) {
            progressBar.visibility = View.GONE
            Toast.makeText(context, "Check Your Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }
}
