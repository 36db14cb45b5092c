package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.List;

/** Stand-in for React Native's ReactPackage */
public interface ReactPackage {
    /**
     * React Native's interface also requires createViewManagers, which this stub leaves out.
     */
    List<ReactContextBaseJavaModule> createNativeModules(ReactApplicationContext reactContext);
}
