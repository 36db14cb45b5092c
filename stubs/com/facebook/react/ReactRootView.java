package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

/** Stand-in for React Native's ReactRootView. */
public class ReactRootView extends FrameLayout {
    private boolean fabric;
    private Bundle appProperties;

    public ReactRootView(Context context) { super(context); }
    public void setIsFabric(boolean isFabric) { fabric = isFabric; }
    public boolean isFabric() { return fabric; }
    /**
     * Only stores the bundle; React Native also reruns an app already started.
     */
    public void setAppProperties(Bundle properties) { appProperties = properties; }
    public Bundle getAppProperties() { return appProperties; }
}
