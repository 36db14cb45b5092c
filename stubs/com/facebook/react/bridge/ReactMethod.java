package com.facebook.react.bridge;

/** Stand-in for React Native's ReactMethod */
public @interface ReactMethod {
}
