package com.facebook.react;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Stand-in for React Native's ReactActivity. */
public abstract class ReactActivity extends AppCompatActivity {
    protected abstract String getMainComponentName();

    protected abstract ReactActivityDelegate createReactActivityDelegate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate is made here and loadApp runs directly; React Native creates the delegate
        // in the constructor and forwards onCreate to it.
        createReactActivityDelegate().loadApp();
    }
}
