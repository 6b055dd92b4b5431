/*
 * Builds a WebView in code as the whole content, titles the screen from the "title" extra and
 * loads the "url" extra in it.
 */
package com.melmerix.app.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * In-app web page: shows the page at the extra url under the extra title.
 */
public class WebViewActivity extends BaseActivity {

    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Without a client the WebView hands link taps to another app; this one keeps them loading
        // in place.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
