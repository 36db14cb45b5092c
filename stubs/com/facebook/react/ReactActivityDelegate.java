package com.facebook.react;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for React Native's ReactActivityDelegate */
public class ReactActivityDelegate {
    private final ReactActivity activity;

    /**
     * mainComponentName is ignored here, while React Native's delegate starts that component in
     * the root view.
     */
    public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
        this.activity = activity;
    }

    protected Context getContext() { return activity; }
    protected ReactRootView createRootView() { return new ReactRootView(getContext()); }
    protected boolean isConcurrentRootEnabled() { return false; }

    void loadApp() {
        ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactContext();
        ReactRootView rootView = createRootView();
        rootView.setAppProperties(new Bundle());
        rootView.getAppProperties().putBoolean("concurrentRoot", isConcurrentRootEnabled());
        activity.setContentView(rootView);
    }
}
