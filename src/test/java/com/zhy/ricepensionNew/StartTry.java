/*
 * Starts one activity under Robolectric, picked and fed by system properties, and lets it run
 * against the stub server. It then prints the visible view tree of the window and of every dialog
 * still showing.
 */
package com.zhy.ricepensionNew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shared.kit.core.util.DialogUtil;

/**
 * The README's start command: opens a screen (-Dscreen, default the launcher) with its extras
 * (-Dextras="name=text,name:int=1") against the stub server and prints what it shows.
 */
public class StartTry extends ShopTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // With -Dlogin given, its value is stored as the token before the screen starts, so the
        // screen runs as logged in.
        if (System.getProperty("login") != null) {
            DialogUtil.putString("token", System.getProperty("login"));
        }
        // The class name is resolved under the com.zhy.ricepensionNew package, so -Dscreen must be
        // the rest of the qualified name, such as app.home.HomeActivity. The cast is unchecked, so
        // a non-Activity class only fails later.
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(
                "com.zhy.ricepensionNew." + System.getProperty("screen", "MainActivity"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // Example: "name=text,count:int=1" puts the string "text" under "name" and the integer 1
        // under "count". An empty property splits into one empty entry with no "=", which the
        // length check skips.
        for (String extra : System.getProperty("extras", "").split(",")) {
            String[] pair = extra.split("=", 2);
            if (pair[0].endsWith(":int")) {
                intent.putExtra(pair[0].replace(":int", ""), Integer.parseInt(pair[1]));
            } else if (pair.length == 2) {
                intent.putExtra(pair[0], pair[1]);
            }
        }
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Twenty rounds of idling with 100 ms sleeps give the server's answers about two seconds
        // to arrive before printing.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        System.out.println("== " + screen.getSimpleName());
        print(activity.getWindow().getDecorView(), "");
        // getShownDialogs also returns dialogs that have since closed, so only those still showing
        // are printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog");
                print(dialog.getWindow().getDecorView(), "");
            }
        }
    }

    /**
     * Prints depth first with two more spaces of indent per level. An invisible or gone view is
     * skipped along with all of its children. Text views show their text in quotes, and selected
     * views are tagged.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + (view.isSelected() ? " [selected]" : "") + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
