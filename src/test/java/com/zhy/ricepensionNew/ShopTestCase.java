/*
 * Base for the app's Robolectric tests. It starts the stub shop server once and gives subclasses a
 * helper that keeps running the main looper until a condition holds, plus a helper that stores a
 * login token.
 */
package com.zhy.ricepensionNew;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import shared.kit.core.util.DialogUtil;
import stub.server.ShopServer;

/**
 * Runs the app under Robolectric against the stub shop server on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestCase {
    /**
     * Static, so one server is shared by every test in the JVM, and the null check starts it only
     * before the first test.
     */
    private static ShopServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = ShopServer.start();
        }
    }

    /** Runs the main looper until the server's answers have made done true. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds, each idling the main looper and sleeping 20 ms, about 5 seconds of
        // sleep in all. The loop stops early once done is true.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One last idle handles answers that came in during the final sleep before the condition
        // is asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Stores the token of the data's first user, as a login would. */
    public static void login() {
        // Writes a fixed value under the "token" key, the same key StartTry fills from -Dlogin.
        DialogUtil.putString("token", "demo-token");
    }
}
