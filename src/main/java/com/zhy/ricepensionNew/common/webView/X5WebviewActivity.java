/*
 * Builds an X5 WebView in code, makes it the whole content and then loads the page named by the
 * "url" extra.
 */
package com.zhy.ricepensionNew.common.webView;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.smtt.sdk.WebView;

/** In-app web page: loads its "url" extra. */
public class X5WebviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
