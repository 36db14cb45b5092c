package com.tencent.smtt.sdk;

/**
 * Stand-in for the Tencent X5 web view client (not served): the page events of the system WebView
 * arrive here.
 */
public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
