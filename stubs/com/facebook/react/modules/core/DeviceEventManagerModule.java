package com.facebook.react.modules.core;

import java.util.ArrayList;

/** Stand-in for React Native's DeviceEventManagerModule: the emitter keeps each {name, data}. */
public class DeviceEventManagerModule {
    public static class RCTDeviceEventEmitter extends ArrayList<Object[]> {
        /**
         * Records the event in this list instead of sending it to JavaScript as React Native does.
         */
        public void emit(String eventName, Object data) { add(new Object[]{eventName, data}); }
    }
}
