/*
 * Adds no overrides to WebViewClient, so the platform's default link handling applies.
 */
package module.pension.core.ui.home;

import android.content.Context;
import android.webkit.WebViewClient;

/** Keeps the notice article's links in its web view. */
public class ArticleWebViewClient extends WebViewClient {

    public ArticleWebViewClient(Context context) {
    }
}
