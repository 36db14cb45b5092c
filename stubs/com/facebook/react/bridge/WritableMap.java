package com.facebook.react.bridge;

import java.util.HashMap;

/** Stand-in for React Native's WritableMap: a HashMap, readable too. */
public class WritableMap extends HashMap<String, Object> implements ReadableMap {
    public boolean hasKey(String name) { return containsKey(name); }
    public String getString(String name) { return (String) get(name); }
    /**
     * A missing key throws NullPointerException here, while React Native's map throws
     * NoSuchKeyException.
     */
    public int getInt(String name) { return (Integer) get(name); }
    public void putString(String key, String value) { put(key, value); }
    public void putInt(String key, int value) { put(key, value); }
    public void putMap(String key, ReadableMap value) { put(key, value); }
}
