package com.facebook.react.bridge;

/** Stand-in for React Native's ReactContextBaseJavaModule. */
public abstract class ReactContextBaseJavaModule {
    /**
     * The context is dropped, while React Native keeps it for getReactApplicationContext.
     */
    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {}
    public void initialize() {}
    public abstract String getName();
}
