/*
 * Drives LoginActivity against the platform server, reset before each test, by filling the two
 * fields and tapping login. Results come back as toasts, so waitFor polls the latest toast text
 * while the request finishes. Refused input is checked at once, since no request is sent.
 */
package com.ixvelor.zhmd.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ixvelor.stub.PlatformServer;
import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.TestPlatform;
import com.ixvelor.zhmd.features.main.MainActivity;
import com.ixvelor.zhmd.utils.SharedPreferenceUtil;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity activity;

    @Before
    public void setUp() {
        TestPlatform.server();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void login(String account, String password) {
        ((EditText) activity.findViewById(R.id.account_edit)).setText(account);
        ((EditText) activity.findViewById(R.id.password_edit)).setText(password);
        activity.findViewById(R.id.login_btn).performClick();
        // Idling runs whatever the tap posted, so checks made right after see its toasts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rightPasswordStoresTenantAndOpensMain() {
        login("admin", "123456");
        TestPlatform.waitFor(() -> "登录成功！".equals(ShadowToast.getTextOfLatestToast()));
        SharedPreferenceUtil sp = SharedPreferenceUtil.getInstance(activity);
        // A success stores the tenant key as the access token and the account name, creates the
        // account's capture folder and starts MainActivity.
        assertEquals("tk-1001", sp.getAccessToken());
        assertEquals("admin", sp.getAccountForLogin());
        assertTrue(new File(SharedPreferenceUtil.APP_FILE + "/admin/cut").isDirectory());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordFailsAndStays() {
        login("admin", "wrong");
        TestPlatform.waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A failed login leaves the token empty.
        assertEquals("", SharedPreferenceUtil.getInstance(activity).getAccessToken());
    }

    @Test
    public void platformWithoutTenantsFailsAndStays() throws IOException {
        PlatformServer shared = TestPlatform.server();
        File data = File.createTempFile("no-tenants", ".json");
        Files.write(data.toPath(), "{\"tenants\": [], \"alarms\": [], \"recordings\": []}".getBytes(StandardCharsets.UTF_8));
        // The new server listens on the same port so the app still reaches it, and it serves data
        // with no tenants, which must also fail the login.
        int port = shared.port();
        shared.stop();
        PlatformServer empty = PlatformServer.start(port, data.getPath());
        try {
            login("admin", "123456");
            TestPlatform.waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
            assertNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            // Stopped in finally so a failed assertion does not leave it holding the port.
            empty.stop();
        }
    }

    @Test
    public void emptyFieldsAreRefusedBeforeSending() {
        login("", "123456");
        assertEquals("用户名不能为空", ShadowToast.getTextOfLatestToast());
        login("admin", "");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        // Exactly two toasts show that each empty field was refused on its own, with nothing else
        // shown.
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
