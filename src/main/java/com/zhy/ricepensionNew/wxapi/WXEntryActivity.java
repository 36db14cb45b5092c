/*
 * Passes its launch intent to NativeWechatModule.handleIntent and finishes at once, so it never
 * shows a screen of its own.
 */
package com.zhy.ricepensionNew.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.zhy.ricepensionNew.nativeWechat.NativeWechatModule;

/** WeChat opens this with its answer; the module hands it on to JavaScript. */
public class WXEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NativeWechatModule.handleIntent(getIntent());
        finish();
    }
}
