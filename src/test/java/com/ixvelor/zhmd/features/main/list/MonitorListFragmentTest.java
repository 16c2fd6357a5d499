/*
 * Checks the camera list that MainActivity shows first, against the reset server with admin logged
 * in. It lists the tenant's cameras and opens the player for one, and when the server cannot be
 * reached it shows an error view that retries on a tap.
 */
package com.ixvelor.zhmd.features.main.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvelor.stub.PlatformServer;
import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.TestPlatform;
import com.ixvelor.zhmd.features.main.MainActivity;
import com.ixvelor.zhmd.features.player.MonitorPlayerActivity;
import com.ixvelor.zhmd.model.bean.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MonitorListFragmentTest {
    private PlatformServer server;

    @Before
    public void setUp() {
        server = TestPlatform.server();
        TestPlatform.loggedIn();
    }

    private RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    @Test
    public void listsTheTenantsCamerasAndOpensOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = list(activity);
        // Counting laid-out children waits until the three cameras are bound, not just fetched.
        TestPlatform.waitFor(() -> list.getChildCount() == 3);
        View first = list.getChildAt(0);
        assertEquals("大门", ((TextView) first.findViewById(R.id.monitor_name)).getText().toString());
        first.findViewById(R.id.monitor_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MonitorPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The player gets the tapped camera as a serialized Device under monitor_info.
        assertEquals("cam-001", ((Device) next.getSerializableExtra("monitor_info")).getDeviceNum());
    }

    @Test
    public void unreachableServerShowsErrorPageAndATapAsksAgain() {
        // Stopping the server before the activity exists makes the first request fail.
        server.stop();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View error = activity.findViewById(R.id.error_layout);
        TestPlatform.waitFor(() -> error.getVisibility() == View.VISIBLE);
        // Brings the server back before the tap, so the retry succeeds and the list replaces the
        // error view.
        TestPlatform.server();
        error.performClick();
        TestPlatform.waitFor(() -> list(activity).getChildCount() == 3);
        assertEquals(View.GONE, error.getVisibility());
        assertTrue(list(activity).getVisibility() == View.VISIBLE);
    }
}
