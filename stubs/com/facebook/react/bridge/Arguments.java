package com.facebook.react.bridge;

/** Stand-in for React Native's Arguments. */
public class Arguments {
    /**
     * Returns this stub's HashMap-based map, while React Native returns a WritableNativeMap.
     */
    public static WritableMap createMap() { return new WritableMap(); }
}
