/*
 * Hosts four main tabs (home, category, cart and mine) as fragments kept in one list, switched by
 * hiding every one but the target. initView registers for events, may ask for notification
 * permission, selects tab 0, checks for a newer version when online and shows a notice dialog on
 * first install. SearchKeyEvent actions let other screens switch tabs or refresh user info. Back
 * needs a second press within two seconds to close the activity.
 */
package com.zhy.ricepensionNew.app.home;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zhy.ricepensionNew.R;
import com.zhy.ricepensionNew.base.BaseActivity;

import module.pension.core.base.Refreshable;
import shared.mall.app.common.event.SearchKeyEvent;
import shared.mall.app.common.net.HttpClient;
import shared.mall.app.common.util.toast.ToastUtil;
import module.pension.core.databinding.HomeBinding;
import module.pension.core.ui.cart.CartFragment;
import module.pension.core.ui.category.CategoryFragment;
import module.pension.core.ui.home.ArticleWebViewClient;
import module.pension.core.ui.home.CancelClickListener;
import module.pension.core.ui.home.ConfirmClickListener;
import module.pension.core.ui.home.DialogCloseListener;
import module.pension.core.ui.home.DialogConfirmListener;
import module.pension.core.ui.home.HomeFragment;
import module.pension.core.ui.home.TabSelectListener;
import module.pension.core.ui.home.UpdateDialogCloseListener;
import module.pension.core.ui.home.UserInfoCallback;
import module.pension.core.ui.home.VersionCallback;
import module.pension.core.ui.mine.MineFragment;
import shared.kit.core.util.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity {
    public HomeBinding binding;
    public ArrayList<Fragment> fragments;
    public FragmentManager fragmentManager;
    public long lastBackPressTime;
    public Dialog updateDialog;
    public TextView versionText;
    public PackageInfo packageInfo;
    public String updateNotice = "";

    @Override
    public ViewDataBinding initBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.home);
        return binding;
    }

    @Override
    public void initView() {
        // This registration is undone in onDestroy. Both subscriber methods receive every
        // SearchKeyEvent and filter it by action.
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        fragmentManager = getSupportFragmentManager();
        // The order of these adds fixes the list indexes used by refreshFragment and by the bounds
        // check in notifySwitchFragment.
        fragments.add(new HomeFragment());
        fragments.add(new CategoryFragment());
        fragments.add(new CartFragment());
        fragments.add(new MineFragment());
        // Asks only while the stored NOTIFY_SWITCH flag is true (true when never stored) and
        // notifications are off.
        if (DialogUtil.getBoolean("NOTIFY_SWITCH", true) && !DialogUtil.isNotificationEnabled()) {
            String message = "请打开通知权限，以便接收通知消息，是否去设置?";
            DialogUtil.showDialog(this, message, "确定", "取消", false, new ConfirmClickListener(this),new CancelClickListener(this));
        }
        // The listener is set before switchToTab(0), so it is in place when the first tab is
        // selected.
        binding.tabBar.setOnSelectChangedListener(new TabSelectListener(this));
        switchToTab(0);
        if (DialogUtil.isNetworkConnected(this)) {
            try {
                packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            HashMap<String, String> params = new HashMap<>();
            // versionCode is sent as text and the platform is fixed at "1". VersionCallback
            // handles the reply with this activity.
            params.put("version_code", String.valueOf(packageInfo.versionCode));
            params.put("version_platform", "1");
            HttpClient.getInstance().post("https://api.shop.example/api/index/checkVersion", params, new VersionCallback(this));
        }
        // The default "0" means the notice also shows when firstInstall was never stored.
        if ("0".equals(DialogUtil.getString("firstInstall", "0"))) {
            Dialog dialog = new Dialog(HomeActivity.this,R.style.DialogStyle);
            View view = LayoutInflater.from(HomeActivity.this).inflate(R.layout.dialog_notice, null);
            dialog.setContentView(view);
            // Neither back nor an outside tap closes this dialog, so closing it is left to the two
            // button listeners.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            TextView btnClose = view.findViewById(R.id.text_close_btn);
            TextView btnConfirm = view.findViewById(R.id.text_confirm_btn);
            WebView webView = view.findViewById(R.id.web_view);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new ArticleWebViewClient(this));
            webView.loadUrl("https://wwws.shop.example/article?id=6");
            btnClose.setOnClickListener(new DialogCloseListener(this, dialog));
            btnConfirm.setOnClickListener(new DialogConfirmListener(this, dialog));
            dialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifySwitchFragment(SearchKeyEvent event) {
        if (event.action.equals("NOTIFY_SWITCH_FRAGMENT")) {
            int position = event.position;
            // Out-of-range positions are dropped. With four fragments, 4 or -1 is ignored and 3
            // selects the last tab.
            if (position >= 0 && position < fragments.size()) {
                switchToTab(position);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notifyRequestUserInfo(SearchKeyEvent event) {
        if (event.action.equals("NOTIFY_REQUEST_USER_INFO_REFRESH")) {
            // Skipped when logged out. When logged in, an empty params map is posted.
            if (DialogUtil.isLogin()) {
                HashMap<String, String> params = new HashMap<>();
                HttpClient.getInstance().post("https://api.shop.example/api/user/getUserInfo", params, new UserInfoCallback(this));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        fragments.clear();
            fragments = null;
            fragmentManager = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // For example, a first press at 10000 ms shows the toast and stores that time. A press
            // at 11500 ms (1500 < 2000) finishes, but one at 12500 ms shows the toast again and
            // restarts the window. lastBackPressTime starts at 0, so the first press toasts.
            if (currentTime - lastBackPressTime < 2000) {
                finish();
            } else {
                ToastUtil.show(R.string.press_again_exit);
                lastBackPressTime = currentTime;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without a "type" extra the current tab index is passed back, so the visible tab stays.
        switchToTab(intent.getIntExtra("type", binding.tabBar.getCurrentSelectedPosition()));
    }

    public void switchToTab(int tabIndex) {
        binding.tabBar.selectTab(tabIndex, true);
    }

    public void refreshFragment(int fragmentIndex) {
        Fragment fragment = fragments.get(fragmentIndex);
        // Only fragments that are already added and implement Refreshable are refreshed. Any
        // others are left alone.
        if (fragment.isAdded() && fragment instanceof Refreshable) {
            ((Refreshable) fragment).refresh();
        }
    }

    public void switchFragment(Fragment target) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment.equals(target)) {
                // A fragment not yet added, or whose tag differs from its simple class name, is
                // added under that name and shown. One already added is only shown if it is not
                // visible.
                if (!fragment.isAdded() || !fragment.getTag().equals(fragment.getClass().getSimpleName())) {
                    transaction.add(R.id.home_page_fragment_container, fragment,
                            fragment.getClass().getSimpleName());
                    transaction.show(fragment);
                } else if (!fragment.isVisible()) {
                    transaction.show(fragment);
                }
            } else {
                // Each non-target fragment that is not already hidden is hidden in the same
                // transaction.
                if (!fragment.isHidden()) {
                    transaction.hide(fragment);
                }
            }
        }
        transaction.commit();
        // Runs the committed transaction at once, so isAdded and isVisible are up to date at the
        // next switch or refresh.
        fragmentManager.executePendingTransactions();
    }

    /**
     * Builds the update dialog without showing it. versionText is kept in a field so its text can
     * be set after building. updateNotice is not touched here.
     */
    public final void buildUpdateDialog() {
        updateDialog = new Dialog(HomeActivity.this,R.style.DialogStyle);
        View view = LayoutInflater.from(HomeActivity.this).inflate(R.layout.dialog_apk_update, null);
        updateDialog.setContentView(view);
        updateDialog.setCancelable(false);
        updateDialog.setCanceledOnTouchOutside(false);
        TextView updateClose = view.findViewById(R.id.text_update_btn);
        TextView textTitle = view.findViewById(R.id.text_title);
        versionText = view.findViewById(R.id.text_version);
        textTitle.setText("新版本提示");
        updateClose.setOnClickListener(new UpdateDialogCloseListener(this));
    }
}
