/*
 * Robolectric tests of RecordActivity's cloud playback page, opened with a Device under
 * "monitor_info". In the server data, cam-001 has recordings today and yesterday while cam-002 has
 * none today. The played helper waits for the sd_monitor container, then for its first child
 * VideoView to play a url ending in the expected file. The tests cover playing today's first
 * recording, a day without recordings, stepping back a day, a capture on an empty day and
 * replaying after a stop.
 */
package com.ixvelor.zhmd.features.record;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.ixvelor.stub.PlatformServer;
import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.TestPlatform;
import com.ixvelor.zhmd.model.bean.Device;
import com.ixvelor.zhmd.utils.SharedPreferenceUtil;

import java.io.File;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class CloudPlaybackTest {
    private PlatformServer server;

    @Before
    public void logIn() {
        server = TestPlatform.server();
        TestPlatform.loggedIn();
    }

    private Activity open(String deviceNum) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecordActivity.class)
                .putExtra("monitor_info", new Device(deviceNum, "大门", null, true));
        return Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
    }

    /** The uri of the VideoView the cloud page plays in, once it plays one ending so. */
    private String played(Activity activity, String file) {
        TestPlatform.waitFor(() -> activity.findViewById(R.id.sd_monitor) != null);
        ShadowVideoView video = video(activity);
        // String.valueOf turns a null uri into "null", so endsWith can be checked before any uri
        // is set without throwing.
        TestPlatform.waitFor(() -> String.valueOf(video.getVideoURIString()).endsWith(file));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        return video.getVideoURIString();
    }

    private static ShadowVideoView video(Activity activity) {
        return shadowOf((VideoView) ((ViewGroup) activity.findViewById(R.id.sd_monitor)).getChildAt(0));
    }

    /**
     * Formats the local date moved by offset days as yyyy-MM-dd, the same format the page shows in
     * record_date. For example, day(-1) is yesterday's date.
     */
    private static String day(int offset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    @Test
    public void cameraWithRecordingsPlaysTheFirstOfToday() {
        Activity activity = open("cam-001");
        assertEquals(server.baseUrl() + "files/cam-001-a.mp4", played(activity, "cam-001-a.mp4"));
        assertEquals(View.GONE, activity.findViewById(R.id.no_record_txt).getVisibility());
        assertEquals(day(0), ((TextView) activity.findViewById(R.id.record_date)).getText().toString());
    }

    @Test
    public void dayWithoutRecordingsSaysSo() {
        Activity activity = open("cam-002");
        TestPlatform.waitFor(() -> activity.findViewById(R.id.no_record_txt) != null
                && activity.findViewById(R.id.no_record_txt).getVisibility() == View.VISIBLE);
        assertEquals("该时间段无录像！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backwardShowsThePreviousDay() {
        Activity activity = open("cam-001");
        played(activity, "cam-001-a.mp4");
        activity.findViewById(R.id.btn_backward).performClick();
        assertEquals(day(-1), ((TextView) activity.findViewById(R.id.record_date)).getText().toString());
        // Going back a day must load that day's list and play its first recording, which is
        // cam-001-y.mp4 rather than today's cam-001-a.mp4.
        assertEquals(server.baseUrl() + "files/cam-001-y.mp4", played(activity, "cam-001-y.mp4"));
    }

    @Test
    public void captureOnADayWithoutRecordingsWritesNoFile() {
        Activity activity = open("cam-001");
        played(activity, "cam-001-a.mp4");
        activity.findViewById(R.id.btn_forward).performClick();
        // Moving forward from today reaches a day with no cam-001 recordings, as the no-record
        // text shows.
        TestPlatform.waitFor(() -> activity.findViewById(R.id.no_record_txt).getVisibility() == View.VISIBLE);
        File folder = new File(SharedPreferenceUtil.APP_FILE + "/admin/cut");
        // File.list gives null for a folder that does not exist, so the folder is created before
        // the files are counted.
        folder.mkdirs();
        int before = folder.list().length;
        activity.findViewById(R.id.btn_record).performClick();
        TestPlatform.waitFor(() -> "保存失败！".equals(ShadowToast.getTextOfLatestToast()));
        // A failed capture must leave the cut folder with as many files as before.
        assertEquals(before, folder.list().length);
    }

    @Test
    public void tapOnTheStoppedVideoPlaysItAgain() {
        Activity activity = open("cam-001");
        played(activity, "cam-001-a.mp4");
        activity.findViewById(R.id.close_btn).performClick();
        assertEquals(ShadowVideoView.STOP, video(activity).getCurrentVideoState());
        // Runs the main-thread work the stop posted before the tap, so the tap finds the video
        // stopped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.sd_monitor).performClick();
        assertEquals(server.baseUrl() + "files/cam-001-a.mp4", played(activity, "cam-001-a.mp4"));
    }
}
