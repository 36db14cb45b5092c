package com.facebook.react;

/** Stand-in for React Native's ReactApplication */
public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
