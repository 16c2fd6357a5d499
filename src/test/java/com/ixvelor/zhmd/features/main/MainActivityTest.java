/*
 * Opens MainActivity logged in as admin against a freshly reset server and checks its bottom tabs
 * and its exit on back. select switches a tab and runs pending fragment transactions at once, so
 * the new tab's views are there to read. opens taps a button and returns the class of the activity
 * it started.
 */
package com.ixvelor.zhmd.features.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.TestPlatform;
import com.ixvelor.zhmd.features.about.AboutActivity;
import com.ixvelor.zhmd.features.album.AlbumsActivity;
import com.ixvelor.zhmd.features.modPassword.ModPasswordActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private BottomNavigationBar bar;

    @Before
    public void openMain() {
        TestPlatform.server();
        TestPlatform.loggedIn();
        activity = Robolectric.setupActivity(MainActivity.class);
        bar = activity.findViewById(R.id.bottom_bar);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void select(int tab) {
        bar.selectTab(tab);
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    private String opens(int button) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void tabsSwitchEvenBeforeTheirRepliesArrive() {
        List<Throwable> errors = new ArrayList<>();
        // Errors that RxJava cannot deliver to a subscriber are collected here instead of being
        // rethrown, so the assertion below can require none; reset in finally restores the default
        // for later tests.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            // the messages and the list tab are left before their replies are handled, and the
            // camera picker is tapped before the cameras are there
            select(1);
            assertEquals("消息", text(R.id.common_left_second));
            activity.findViewById(R.id.camera_sel).performClick();
            select(0);
            select(2);
            long until = System.currentTimeMillis() + 1000;
            // A condition on the clock alone keeps waitFor idling the main looper for a second, so
            // the replies to the abandoned tabs arrive and are handled.
            TestPlatform.waitFor(() -> System.currentTimeMillis() > until);
            assertEquals("[]", errors.toString());
        } finally {
            RxJavaPlugins.reset();
        }
        // Tab 2 shows the stored account and three buttons that open the album, password and about
        // screens.
        assertEquals("admin", text(R.id.text_account));
        assertEquals(AlbumsActivity.class.getName(), opens(R.id.btn_album));
        assertEquals(ModPasswordActivity.class.getName(), opens(R.id.btn_login));
        assertEquals(AboutActivity.class.getName(), opens(R.id.btn_about));

        select(0);
        // The list is looked up again after each switch, and the waits use the server's data: 3
        // cameras and 21 alarms.
        RecyclerView cameras = activity.findViewById(R.id.recycler_view);
        TestPlatform.waitFor(() -> cameras.getAdapter().getItemCount() == 3);
        select(1);
        RecyclerView alarms = activity.findViewById(R.id.recycler_view);
        TestPlatform.waitFor(() -> alarms.getAdapter().getItemCount() == 21);
    }

    @Test
    public void secondBackWithinThreeSecondsClosesEveryActivity() {
        // A second activity is open so the test can check that the exit finishes it too, not just
        // the main one.
        Activity about = Robolectric.setupActivity(AboutActivity.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The first press only warns; the second, sent straight after, finishes both.
        assertFalse(activity.isFinishing() || about.isFinishing());
        activity.dispatchKeyEvent(back);
        assertTrue(activity.isFinishing() && about.isFinishing());
    }
}
