/*
 * Serves one React Native host to the framework and, when the process starts, gives DialogUtil the
 * application context that all its stored preferences depend on.
 */
package com.zhy.ricepensionNew;

import android.app.Application;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.zhy.ricepensionNew.nativeWechat.NativeWechatPackage;

import java.util.Collections;
import java.util.List;

import shared.kit.core.util.DialogUtil;

public class MainApplication extends Application implements ReactApplication {
    /**
     * The host is made once per Application and returned on every getReactNativeHost call. Its
     * package list holds only the NativeWechat bridge.
     */
    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        protected List<ReactPackage> getPackages() {
            return Collections.singletonList(new NativeWechatPackage());
        }
    };

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any DialogUtil read or write, because those use the context stored here.
        DialogUtil.init(this);
    }
}
