/*
 * Runs AlbumsActivity under Robolectric over capture files that the tests create in admin's cut
 * folder. Each test builds its captures with capture and opens the album with openAlbum, then taps
 * views through cell and click. The expected row counts follow the album's layout: a title row for
 * each day, then rows of up to four captures, newest first.
 */
package com.ixvelor.zhmd.features.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.TestPlatform;
import com.ixvelor.zhmd.features.photoShow.PhotoShowActivity;
import com.ixvelor.zhmd.utils.SharedPreferenceUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlbumsActivityTest {
    private final File folder = new File(SharedPreferenceUtil.APP_FILE + "/admin/cut");
    private AlbumsActivity album;
    private RecyclerView list;

    @Before
    public void emptyCaptureFolder() {
        // Stores an admin login before any activity starts; mkdirs and the delete loop leave the
        // folder present and empty, so counts depend only on this test's captures.
        TestPlatform.loggedIn();
        folder.mkdirs();
        for (File f : folder.listFiles()) {
            f.delete();
        }
    }

    /** A capture taken dayOffset days from today at HHmmss. */
    private File capture(int dayOffset, String time, String ext) throws IOException {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, dayOffset);
        // Names are date, time and milliseconds: day 0 with 180000 and .mp4 gives
        // yyyyMMdd180000000.mp4 with today's date. createNewFile must report a new file, which the
        // emptied folder allows.
        File f = new File(folder, new SimpleDateFormat("yyyyMMdd").format(day.getTime()) + time + "000" + ext);
        assertTrue(f.createNewFile());
        return f;
    }

    private void openAlbum(int items) {
        album = Robolectric.setupActivity(AlbumsActivity.class);
        list = album.findViewById(R.id.album_recycler);
        // Waiting for row 1 as well as the count makes sure the first capture row is laid out
        // before cell reads it.
        TestPlatform.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == items
                && list.findViewHolderForAdapterPosition(1) != null);
    }

    private View cell(int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void groupsCapturesOfTwoDaysUnderTheirTitlesFourToARow() throws IOException {
        capture(0, "180000", ".mp4");
        for (String t : new String[]{"170000", "160000", "150000", "140000"}) {
            capture(0, t, ".jpg");
        }
        capture(-1, "090000", ".jpg");
        // 今天, a row of four, a row of one, 昨天, a row of one
        openAlbum(5);
        assertEquals("今天", ((TextView) cell(0, R.id.item_recycler_date)).getText().toString());
        assertEquals("昨天", ((TextView) cell(3, R.id.item_recycler_date)).getText().toString());
        // Row 1 holds today's four newest: the 18:00 video first, so its play mark shows, then
        // photos, whose mark is gone; the row is full, so its fourth cell shows.
        assertEquals(View.VISIBLE, cell(1, R.id.item_recycler_play1).getVisibility());
        assertEquals(View.GONE, cell(1, R.id.item_recycler_play2).getVisibility());
        assertEquals(View.VISIBLE, cell(1, R.id.item_recycler_layout4).getVisibility());
        // Row 2 holds a single capture, so its second cell is INVISIBLE, keeping its space, rather
        // than GONE.
        assertEquals(View.INVISIBLE, cell(2, R.id.item_recycler_layout2).getVisibility());
    }

    @Test
    public void deletingTwoSelectedCapturesRemovesTheirFilesAndReloads() throws IOException {
        File newest = capture(0, "120000", ".jpg");
        File second = capture(0, "110000", ".mp4");
        File kept = capture(0, "100000", ".jpg");
        openAlbum(2);
        // The right header button starts picking; the first two cells of row 1 are the 12:00 and
        // 11:00 captures.
        click(album.findViewById(R.id.common_right_first));
        click(cell(1, R.id.item_recycler_img1));
        click(cell(1, R.id.item_recycler_img2));
        assertEquals("已选择2项", ((TextView) album.findViewById(R.id.common_left_second)).getText().toString());
        click(album.findViewById(R.id.btn_del));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除2项吗？", shadowOf(dialog).getMessage().toString());
        RecyclerView.Adapter<?> before = list.getAdapter();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The reload sets a new adapter, so the wait is for a different instance with row 1 bound
        // again.
        TestPlatform.waitFor(() -> list.getAdapter() != before && list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(newest.exists() || second.exists());
        assertTrue(kept.exists());
        // Only the 10:00 photo is left, so row 1 has one cell, and the delete button hides as
        // picking ends.
        assertEquals(View.INVISIBLE, cell(1, R.id.item_recycler_layout2).getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.btn_del).getVisibility());
    }

    private String confirmDeleteAndCancel() {
        click(album.findViewById(R.id.btn_del));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        return shadowOf(dialog).getMessage().toString();
    }

    @Test
    public void cancelDropsPicksAndSelectAllTakesCapturesOffScreen() throws IOException {
        // 24 captures from 12:00:10 to 12:00:33 give a title and six rows of four, 7 positions.
        for (int i = 10; i < 34; i++) {
            capture(0, "1200" + i, ".jpg");
        }
        openAlbum(7);
        View edit = album.findViewById(R.id.common_right_first);
        click(edit);
        click(cell(1, R.id.item_recycler_img1));
        // The left header button cancels, so the pick made before it must not count: the next
        // dialog asks about 1.
        click(album.findViewById(R.id.common_left_first));
        click(edit);
        click(cell(1, R.id.item_recycler_img2));
        assertEquals("确定删除1项吗？", confirmDeleteAndCancel());
        // Tapping the right button again while picking selects all 24, and the count stays 24
        // after the last row is scrolled into view and bound.
        click(edit);
        assertEquals("确定删除24项吗？", confirmDeleteAndCancel());
        list.scrollToPosition(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确定删除24项吗？", confirmDeleteAndCancel());
    }

    @Test
    public void picksLoseTheirMarkOnCancelAndKeepItWhenTheirRowIsBoundAgain() throws IOException {
        // 60 captures a minute apart give a title and 15 full rows, 16 positions, enough that
        // scrolling to the end and back binds row 1 again.
        for (int i = 0; i < 60; i++) {
            capture(0, String.format("12%02d00", i), ".jpg");
        }
        openAlbum(16);
        View edit = album.findViewById(R.id.common_right_first);
        click(edit);
        click(cell(1, R.id.item_recycler_img1));
        click(album.findViewById(R.id.common_left_first));
        // Walks every bound row from 1 and requires no first-cell mark after the cancel.
        for (int p = 1; list.findViewHolderForAdapterPosition(p) != null; p++) {
            assertEquals(View.GONE, cell(p, R.id.item_recycler_mask1).getVisibility());
        }

        click(edit);
        click(cell(1, R.id.item_recycler_img2));
        list.scrollToPosition(15);
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(0);
        TestPlatform.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        // The pick survives row 1 being bound again after scrolling away and back.
        assertEquals(View.VISIBLE, cell(1, R.id.item_recycler_mask2).getVisibility());
        // A second tap undoes the only pick, so the header falls back from a count to its plain
        // label.
        click(cell(1, R.id.item_recycler_img2));
        assertEquals("选择", ((TextView) album.findViewById(R.id.common_left_second)).getText().toString());
    }

    @Test
    public void tappedCaptureOpensInTheViewerWithItsTimeAsTitle() throws IOException {
        capture(0, "120000", ".jpg");
        File tapped = capture(0, "110502", ".mp4");
        capture(-1, "090000", ".jpg");
        openAlbum(4);
        // The second cell of row 1 is the 11:05:02 video, and the viewer's intent carries its
        // path.
        click(cell(1, R.id.item_recycler_img2));
        Intent intent = shadowOf(album).getNextStartedActivity();
        assertEquals(tapped.getPath(), intent.getStringExtra("path"));

        PhotoShowActivity viewer = Robolectric.buildActivity(PhotoShowActivity.class, intent).setup().get();
        TextView title = viewer.findViewById(R.id.common_left_second);
        ViewPager pager = viewer.findViewById(R.id.photo_page);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        TestPlatform.waitFor(() -> pager.getAdapter() != null);
        // The viewer pages through the captures of both days, newest first, so the tapped one is
        // page 1 and yesterday's photo is page 2. The title shows each capture's date and time
        // from its name, with the play button shown for the video and hidden for the photo.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(title.isShown());
        assertEquals(today + " 11:05:02", title.getText().toString());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.btn_play).getVisibility());
        pager.setCurrentItem(2);
        assertTrue(title.getText().toString().endsWith(" 09:00:00"));
        assertEquals(View.GONE, viewer.findViewById(R.id.btn_play).getVisibility());
    }
}
