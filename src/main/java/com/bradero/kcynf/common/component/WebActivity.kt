/*
 * Shows a page in a WebView made in code, titled from the "title" extra and loaded from "linkUrl";
 * with no link, an empty address is loaded.
 */
package com.bradero.kcynf.common.component

import android.os.Bundle
import android.webkit.WebView
import com.dreamlin.base.ui.NoBindActivity

class WebActivity : NoBindActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("linkUrl") ?: "")
    }
}
