/*
 * Robolectric tests of ModPasswordActivity against the test platform server. A valid change must
 * update admin's password on the server, send the user to LoginActivity with the task cleared, and
 * the new password must then log in. Entries that are empty or don't match must only show a toast
 * and send nothing. The change helper fills the three fields, taps the button and runs the main
 * looper, so any toast is already posted when the test reads it.
 */
package com.ixvelor.zhmd.features.modPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ixvelor.stub.PlatformServer;
import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.TestPlatform;
import com.ixvelor.zhmd.features.login.LoginActivity;
import com.ixvelor.zhmd.features.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ModPasswordActivityTest {
    private PlatformServer server;
    private ModPasswordActivity activity;

    @Before
    public void openUserPage() {
        server = TestPlatform.server();
        TestPlatform.loggedIn();
        activity = Robolectric.setupActivity(ModPasswordActivity.class);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private void change(String old, String first, String second) {
        type(activity, R.id.old_password_txt, old);
        type(activity, R.id.new_password_txt, first);
        type(activity, R.id.twice_new_password_txt, second);
        activity.findViewById(R.id.btn_change).performClick();
        // Idling here runs the click's main-thread work, including the toast of a rejected entry,
        // before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void changedPasswordLogsOutAndThenLogsIn() {
        // "123456" is admin's password in the reset server data, as the other test's unchanged
        // check shows.
        change("123456", "abc789", "abc789");
        TestPlatform.waitFor(() -> "abc789".equals(server.password("admin")));
        TestPlatform.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Checks the FLAG_ACTIVITY_CLEAR_TASK bit, so the login screen replaces the whole task
        // rather than stacking on it.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // The login screen is built from the very intent the activity started, so it sees the same
        // extras and flags.
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        type(loginScreen, R.id.account_edit, "admin");
        type(loginScreen, R.id.password_edit, "abc789");
        loginScreen.findViewById(R.id.login_btn).performClick();
        TestPlatform.waitFor(() -> shadowOf(loginScreen).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(loginScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void incompleteOrMismatchedEntriesSendNothing() {
        change("", "abc789", "abc789");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        change("123456", "", "");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        change("123456", "abc789", "abc780");
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        // Waiting out 500 ms while the main looper keeps running gives a request that was sent by
        // mistake time to reach the server before the password is checked.
        long until = System.currentTimeMillis() + 500;
        TestPlatform.waitFor(() -> System.currentTimeMillis() > until);
        assertEquals("123456", server.password("admin"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
