/*
 * Template for the native screens. onCreate runs initBinding before initView, so the views from
 * the binding exist by the time initView fills them. It also keeps one loading dialog, made on
 * first use.
 */
package com.zhy.ricepensionNew.base;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the native screens: the subclass sets its content through initBinding, then fills it in
 * initView.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(savedInstanceState);
        initView();
    }

    public abstract ViewDataBinding initBinding(Bundle savedInstanceState);

    public abstract void initView();

    /**
     * The dialog is created on the first call and reused afterwards, so repeated calls show the
     * same dialog.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing before the first showLoading or when the dialog is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
