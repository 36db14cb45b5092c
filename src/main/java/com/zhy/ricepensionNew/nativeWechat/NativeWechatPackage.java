/*
 * Gives the React host exactly one native module, a NativeWechatModule bound to the given context.
 * MainApplication lists this package, which is how JavaScript reaches the module.
 */
package com.zhy.ricepensionNew.nativeWechat;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.Collections;
import java.util.List;

/** Registers the NativeWechat module with the React host. */
public class NativeWechatPackage implements ReactPackage {
    @Override
    public List<ReactContextBaseJavaModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new NativeWechatModule(reactContext));
    }
}
