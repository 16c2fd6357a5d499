/*
 * Robolectric tests of the messages tab of MainActivity against the test platform server, which is
 * reset for each test, with the app logged in as admin of tenant tk-1001. The setup opens tab 1,
 * waits for the camera selector and then for the first page of alarms. Every test then drives the
 * views and calls TestPlatform.waitFor, which keeps running the main looper while the requests
 * finish on their own threads. The tests cover the first page, filtering by camera, loading the
 * next page, marking an alarm read and recreating the activity.
 */
package com.ixvelor.zhmd.features.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ixvelor.stub.PlatformServer;
import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.TestPlatform;
import com.ixvelor.zhmd.features.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {
    private PlatformServer server;
    private MainActivity activity;
    private RecyclerView list;

    @Before
    public void openMessagesTab() {
        server = TestPlatform.server();
        TestPlatform.loggedIn();
        activity = Robolectric.setupActivity(MainActivity.class);
        ((BottomNavigationBar) activity.findViewById(R.id.bottom_bar)).selectTab(1);
        // The camera selector only exists once the tab's fragment has been created and laid out,
        // so the list is looked up after it appears.
        TestPlatform.waitFor(() -> activity.findViewById(R.id.camera_sel) != null);
        list = activity.findViewById(R.id.recycler_view);
        TestPlatform.waitFor(() -> list.getAdapter().getItemCount() > 0);
    }

    private String row(int position, int id) {
        // findViewHolderForAdapterPosition gives null until that position has been bound and laid
        // out, so the helper waits instead of reading the row at once.
        TestPlatform.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTodaysAlarmsOfAllCamerasNewestFirst() {
        // 24 today for tk-1001: the first page of 20 and the footer
        assertEquals(21, list.getAdapter().getItemCount());
        assertEquals("所有摄像机", ((TextView) activity.findViewById(R.id.txt_monitor_name)).getText().toString());
        // The rows are newest first, so row 0 is the newest alarm of today among all cameras.
        assertEquals("仓库", row(0, R.id.alarm_camera));
        assertEquals("仓库视频遮挡报警", row(0, R.id.alarm_desc));
        assertEquals("大门", row(1, R.id.alarm_camera));
    }

    @Test
    public void choosingACameraShowsOnlyItsAlarms() {
        // The popup is read back through Robolectric's latest PopupWindow, because the fragment
        // holds it privately.
        activity.findViewById(R.id.camera_sel).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView cameras = popup.getContentView().findViewById(R.id.msg_recycler);
        TestPlatform.waitFor(() -> cameras.findViewHolderForAdapterPosition(1) != null);
        // Position 0 of the popup list is the "所有摄像机" entry, so position 1 is the first real
        // camera, which is 大门 here.
        cameras.findViewHolderForAdapterPosition(1).itemView.performClick();

        // 10 is the whole item count for 大门 alone, against 21 for all cameras.
        TestPlatform.waitFor(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("大门", ((TextView) activity.findViewById(R.id.txt_monitor_name)).getText().toString());
        assertEquals("大门", row(0, R.id.alarm_camera));
        assertEquals("大门", row(1, R.id.alarm_camera));
        assertFalse(popup.isShowing());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // Reaching position 20, the footer, requests page 2. The count becomes 24, which is 20
        // plus 4, matching the 24 alarms with no footer row left once there is no next page.
        list.scrollToPosition(20);
        TestPlatform.waitFor(() -> list.getAdapter().getItemCount() == 24);
        list.scrollToPosition(23);
        TestPlatform.waitFor(() -> list.findViewHolderForAdapterPosition(23) != null);
        assertEquals("停车场移动侦测报警", row(23, R.id.alarm_desc));
    }

    @Test
    public void tappingAnAlarmMarksItReadAndShowsItsDescription() {
        assertEquals("未读", row(0, R.id.alarm_read));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // 1018 is the id the server data gives the newest alarm, the one in row 0. The wait passes
        // only after the tap's request has reached the server.
        TestPlatform.waitFor(() -> server.isAlarmRead(1018));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("仓库视频遮挡报警", shadowOf(dialog).getMessage().toString());
        // The label changes only after the reply arrives, so it is polled rather than read once.
        TestPlatform.waitFor(() -> "已读".equals(row(0, R.id.alarm_read)));
    }

    @Test
    public void messagesTabSurvivesTheActivityBeingRecreated() {
        // The test builds its own controller so that it can call recreate, and leaves alone the
        // activity from the setup.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationBar) controller.get().findViewById(R.id.bottom_bar)).selectTab(1);
        // executePendingTransactions attaches the tab's fragment right away, so its views are
        // there before recreate and before the lookup after it.
        controller.get().getSupportFragmentManager().executePendingTransactions();
        controller.recreate();
        ((BottomNavigationBar) controller.get().findViewById(R.id.bottom_bar)).selectTab(1);
        controller.get().getSupportFragmentManager().executePendingTransactions();
        RecyclerView alarms = controller.get().findViewById(R.id.recycler_view);
        // After recreation the new fragment must load the first page again: 20 alarms plus the
        // footer gives 21.
        TestPlatform.waitFor(() -> alarms.getAdapter().getItemCount() == 21);
    }
}
