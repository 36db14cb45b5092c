package com.facebook.react;

import android.app.Application;

import com.facebook.react.bridge.ReactApplicationContext;

import java.util.List;

/** Stand-in for React Native's ReactNativeHost: brings the packages' modules up once. */
public abstract class ReactNativeHost {
    private final Application application;
    private ReactApplicationContext context;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    protected abstract List<ReactPackage> getPackages();

    /**
     * Builds the context and all modules synchronously on first call; React Native's host goes
     * through its instance manager.
     */
    public ReactApplicationContext getReactContext() {
        if (context == null) {
            context = new ReactApplicationContext(application, getPackages());
        }
        return context;
    }
}
