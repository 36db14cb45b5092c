package com.zhy.ricepensionNew;

import android.app.Application;

import shared.kit.core.util.DialogUtil;

public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        DialogUtil.init(this);
    }
}
