package com.ixvelor.zhmd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixvelor.stub.PlatformServer;
import com.ixvelor.zhmd.utils.SharedPreferenceUtil;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * The platform stand-in for the tests, and waiting for the app's requests to come back.
 */
public final class TestPlatform {

    private TestPlatform() {
    }

    /**
     * Starts the stand-in once per JVM (pointing the app at it) and restores its data.
     */
    public static PlatformServer server() {
        PlatformServer server = PlatformServer.ensureStarted();
        server.reset();
        return server;
    }

    /**
     * Stores what a login as admin of tenant tk-1001 stores.
     */
    public static void loggedIn() {
        SharedPreferenceUtil sp = SharedPreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
        sp.setAccountForLogin("admin");
        sp.setAccessToken("tk-1001");
    }

    /**
     * Runs the main looper until the condition holds, while requests finish on their threads.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
