/*
 * Robolectric tests of MonitorPlayerActivity, opened with a Device for cam-001 named 大门 under the
 * "monitor_info" extra. They check that the live url from the test platform server plays in the
 * VideoView, that a failing url request on resume is shown as a toast, and that a PTZ button's
 * command reaches the camera on the server.
 */
package com.ixvelor.zhmd.features.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixvelor.stub.PlatformServer;
import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.TestPlatform;
import com.ixvelor.zhmd.model.bean.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class MonitorPlayerActivityTest {
    private PlatformServer server;
    private ActivityController<MonitorPlayerActivity> controller;
    private MonitorPlayerActivity activity;

    @Before
    public void open() {
        server = TestPlatform.server();
        TestPlatform.loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MonitorPlayerActivity.class)
                .putExtra("monitor_info", new Device("cam-001", "大门", null, true));
        controller = Robolectric.buildActivity(MonitorPlayerActivity.class, intent).setup();
        activity = controller.get();
    }

    @Test
    public void playsTheCamerasLiveUrl() {
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.video_view));
        TestPlatform.waitFor(() -> video.getVideoURIString() != null);
        // The url is the server's base url followed by "live/cam-001.m3u8", and the shadow's START
        // state shows that playback was started and not only set.
        assertEquals(server.baseUrl() + "live/cam-001.m3u8", video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("大门", ((TextView) activity.findViewById(R.id.common_left_second)).getText().toString());
    }

    @Test
    public void unreachablePlatformOnReturnIsToldToTheUser() {
        ShadowVideoView video = shadowOf((VideoView) activity.findViewById(R.id.video_view));
        TestPlatform.waitFor(() -> video.getVideoURIString() != null);
        // With the server stopped, pausing and resuming makes the activity ask for the url again;
        // the request fails and the activity shows "获取播放地址失败！".
        server.stop();
        controller.pause().resume();
        TestPlatform.waitFor(() -> "获取播放地址失败！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void panLeftReachesTheCamera() {
        activity.findViewById(R.id.btn_ptz_left).performClick();
        TestPlatform.waitFor(() -> server.lastCommand("cam-001") != null);
        // The server records the last command per camera. Left is operator 3 at speed 5, and
        // memberkey is the access token that TestPlatform.loggedIn stored.
        assertEquals("ptz operator=3 speed=5 memberkey=tk-1001", server.lastCommand("cam-001"));
    }
}
