/*
 * Serves as the WebViewClient of the detail page's goods content web view; it overrides nothing.
 */
package shared.mall.app.ui.home.third;

import com.tencent.smtt.sdk.WebViewClient;
import com.zhy.ricepensionNew.app.home.third.ThirdGoodDetailActivity;

/** Web view client of the goods content. */
public class DetailWebViewClient extends WebViewClient {

    public DetailWebViewClient(ThirdGoodDetailActivity activity) {
    }
}
