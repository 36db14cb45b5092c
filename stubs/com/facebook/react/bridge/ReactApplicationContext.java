package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.react.ReactPackage;
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter;

import java.util.HashMap;
import java.util.List;

/** Stand-in for React Native's ReactApplicationContext: holds the modules, initialized. */
public class ReactApplicationContext extends ContextWrapper {
    private final HashMap<String, Object> modules = new HashMap<>();
    private final RCTDeviceEventEmitter emitter = new RCTDeviceEventEmitter();

    public ReactApplicationContext(Context base, List<ReactPackage> packages) {
        super(base);
        for (ReactPackage reactPackage : packages) {
            for (ReactContextBaseJavaModule module : reactPackage.createNativeModules(this)) {
                modules.put(module.getName(), module);
                module.initialize();
            }
        }
    }

    public Object getNativeModule(String name) { return modules.get(name); }
    /**
     * Every type gets the one recording emitter, so other types fail the cast, unlike React
     * Native's JavaScript proxies.
     */
    public <T> T getJSModule(Class<T> type) { return type.cast(emitter); }
}
