/*
 * Tests HomeActivity's tab switching by tap, event and intent, its startup dialogs, the user info
 * refresh and the double back press to exit. Each test builds fresh activities against the stub
 * server. Dialog and preference state carries over between starts within a test, which several
 * tests use to check that a dismissed dialog stays away.
 */
package com.zhy.ricepensionNew.app.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.zhy.ricepensionNew.R;
import com.zhy.ricepensionNew.ShopTestCase;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import shared.kit.core.util.DialogUtil;
import shared.mall.app.common.event.SearchKeyEvent;

/** The home screen: tabs, its dialogs, user info and back to exit. */
public class HomeActivityTest extends ShopTestCase {

    private static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * A tab counts as shown only when its fragment is added and not hidden, and exactly the
     * selected one of the four must be shown.
     */
    private static void assertTab(HomeActivity a, int tab) {
        assertEquals(tab, a.binding.tabBar.getCurrentSelectedPosition());
        for (int i = 0; i < 4; i++) {
            assertEquals(i == tab, a.fragments.get(i).isAdded() && !a.fragments.get(i).isHidden());
        }
    }

    private static void post(String action, int position) {
        EventBus.getDefault().post(new SearchKeyEvent(action, position, null));
    }

    /**
     * Notice dialogs are picked out from all shown dialogs by having a web_view child.
     */
    private static List<Dialog> notices() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(R.id.web_view) != null).collect(Collectors.toList());
    }

    @Test
    public void switchesTabsByTapEventAndIntent() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity a = controller.get();
        assertTab(a, 0);
        a.binding.tabBar.getChildAt(2).performClick();
        assertTab(a, 2);
        post("NOTIFY_SWITCH_FRAGMENT", 1);
        // Position 4 is past the four tabs, and the test expects tab 1 to stay selected after it.
        post("NOTIFY_SWITCH_FRAGMENT", 4);
        assertTab(a, 1);
        controller.newIntent(new Intent().putExtra("type", 3));
        assertTab(a, 3);
        // An intent without a "type" extra leaves the selected tab at 3.
        controller.newIntent(new Intent());
        assertTab(a, 3);
    }

    @Test
    public void notificationDialogOpensSettingsOrStopsAsking() {
        // Turning notifications off makes the first start ask about them; the positive button must
        // open this app's notification settings.
        shadowOf(DialogUtil.app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        HomeActivity a = start();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(a.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        start();
        AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button stores NOTIFY_SWITCH as false, so the third start must show no new
        // alert. The latest alert dialog is still the one from the second start.
        asked.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(DialogUtil.getBoolean("NOTIFY_SWITCH", true));
        start();
        assertSame(asked, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void updateDialogOnlyForNewerVersion() throws Exception {
        PackageInfo info = shadowOf(DialogUtil.app.getPackageManager()).getInternalMutablePackageInfo("com.zhy.ricepensionNew");
        int installed = info.versionCode;
        // The installed version code is raised to 349000 for the first start only; that activity
        // must never create an update dialog, as the final null check shows.
        info.versionCode = 349000;
        HomeActivity current = start();
        info.versionCode = installed;
        HomeActivity a = start();
        waitFor(() -> a.updateDialog != null && a.updateDialog.isShowing());
        // With the real version code back, the update dialog shows the server's version text, and
        // the update button must close it.
        assertEquals("V3.4.9\n修复已知问题，优化购物体验", a.versionText.getText().toString());
        a.updateDialog.findViewById(R.id.text_update_btn).performClick();
        assertFalse(a.updateDialog.isShowing());
        assertNull(current.updateDialog);
    }

    @Test
    public void noticeClosesOrStopsOnConfirm() {
        start();
        Dialog notice = notices().get(0);
        assertTrue(shadowOf((WebView) notice.findViewById(R.id.web_view)).getLastLoadedUrl().startsWith("https://"));
        // The first start's notice loads an https page, and its close button hides it.
        notice.findViewById(R.id.text_close_btn).performClick();
        assertFalse(notice.isShowing());
        start();
        // Index 1 is the notice from the second start, since the first start's notice is still in
        // the shown list.
        notice = notices().get(1);
        notice.findViewById(R.id.text_confirm_btn).performClick();
        assertFalse(notice.isShowing());
        start();
        // After confirm, the third start adds no notice, so the count stays at 2.
        assertEquals(2, notices().size());
    }

    @Test
    public void userInfoFetchedWhenLoggedInAndShownByMine() throws Exception {
        HomeActivity a = start();
        a.binding.tabBar.getChildAt(3).performClick();
        TextView mine = (TextView) a.fragments.get(3).getView();
        // Posted before login, the refresh must not fetch or show an error toast; the zero toast
        // count at the end checks this.
        post("NOTIFY_REQUEST_USER_INFO_REFRESH", 0);
        login();
        post("NOTIFY_REQUEST_USER_INFO_REFRESH", 0);
        // After login, the same event fetches the user and the mine fragment's text view shows the
        // fetched name.
        waitFor(() -> mine.getText().toString().equals("米粒用户"));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        HomeActivity a = start();
        a.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertEquals(a.getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast());
        // Moving the last press 2500 ms into the past puts it outside the two-second window, so
        // the next press is treated as a first press again and does not finish.
        a.lastBackPressTime -= 2500;
        a.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertFalse(a.isFinishing());
        // This press comes right after the previous one, inside the window, so the activity
        // finishes.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        assertTrue(a.isFinishing());
    }
}
