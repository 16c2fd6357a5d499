/*
 * Plays one device's cloud recordings for a chosen day and lets the user move along a time line,
 * switch days, mute, go full screen and save a frame or a clip to the album. The presenter answers
 * through updateDateTxt, which sets the shown day and so has to come first, and through
 * refreshRecord, which stores the records and plays the day's first one. A tap on the time line
 * finds the record covering that moment and seeks into it. mPlaying is the record that the replay
 * and capture buttons act on.
 */
package com.ixvelor.zhmd.features.record.cloud;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.BaseFragment;
import com.ixvelor.zhmd.features.main.message.popupWindow.CalendarPopupWindow;
import com.ixvelor.zhmd.model.bean.Device;
import com.ixvelor.zhmd.model.bean.Record;
import com.ixvelor.zhmd.model.bean.RecordInfo;
import com.ixvelor.zhmd.model.bean.TVideoFile;
import com.ixvelor.zhmd.utils.CommonUtil;
import com.ixvelor.zhmd.utils.ScreenUtil;
import com.ixvelor.zhmd.utils.SharedPreferenceUtil;
import com.ixvelor.zhmd.widget.ScalePanel;
import com.ixvelor.zhmd.widget.loading.UniversalLoadingView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/* 云存储 */
public class CloudFragment extends BaseFragment<CloudPresenter> implements CloudView {
    @BindView(R.id.loading_view)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.sd_monitor)
    RelativeLayout mSdMonitor;
    @BindView(R.id.sd_monitor_layout)
    RelativeLayout mSdMonitorLayout;
    @BindView(R.id.close_btn)
    ImageView mCloseBtn;
    @BindView(R.id.volume_btn)
    ImageView mVolumeBtn;
    @BindView(R.id.full_btn)
    ImageView mFullBtn;
    @BindView(R.id.record_line)
    ScalePanel mRecordLine;
    @BindView(R.id.record_date)
    TextView mRecordDate;
    @BindView(R.id.btn_forward)
    ImageView mBtnForward;
    @BindView(R.id.btn_backward)
    ImageView mBtnBackward;
    @BindView(R.id.btn_record)
    ImageView mBtnRecord;
    @BindView(R.id.btn_screenshot)
    ImageView mBtnScreenshot;
    @BindView(R.id.main)
    FrameLayout mLayout;
    @BindView(R.id.scale_layout)
    RelativeLayout mScaleLayout;
    @BindView(R.id.btn_land_back)
    ImageView mBtnLandBack;
    @BindView(R.id.txt_land_title)
    TextView mTxtLandTitle;
    @BindView(R.id.land_title)
    RelativeLayout mLandTitle;
    @BindView(R.id.no_record_txt)
    TextView mNoRecordTxt;

    /**
     * A full time stamp goes to the presenter with each request; the day label uses the short form
     * below.
     */
    private final SimpleDateFormat mTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final SimpleDateFormat mDayFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The digits are fixed-width, so capture file names sort in the order the captures were taken.
     */
    private final SimpleDateFormat mStampFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS");
    private Device mDevice;
    private Calendar mCalendar;
    private CalendarPopupWindow mPopupWindow;
    private VideoView mVideoView;
    // set once the playing record is prepared, null while nothing is
    private MediaPlayer mMediaPlayer;
    /**
     * Kept across records: each newly prepared player gets the same state through setVolume.
     */
    private boolean mMute;
    /**
     * Starts empty, so a tap on the time line before the first load finds no record and shows the
     * no-record text.
     */
    private List<Record> mRecords = new ArrayList<>();
    private Record mPlaying;

    @Override
    protected CloudPresenter createPresenter() {
        return new CloudPresenter(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_record;
    }

    @Override
    protected void initView() {
        // The arguments must hold the Device under "userMpInfo"; it names the landscape title and
        // goes with every request.
        mDevice = (Device) getArguments().getSerializable("userMpInfo");
        mTxtLandTitle.setText(mDevice.getDeviceName());
        mVideoView = new VideoView(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mSdMonitor.addView(mVideoView, params);
        // A player exists only once a source is prepared, so the mute state is applied here for
        // each record.
        mVideoView.setOnPreparedListener(mp -> {
            mMediaPlayer = mp;
            setVolume();
        });
        mRecordLine.setOnScaleChangeListener(this::playAt);
        // Picking a day closes the popup and reloads with CALENDAR_SEL; no month listener is
        // passed.
        mPopupWindow = new CalendarPopupWindow(getActivity(), (widget, date, selected) -> {
            mPopupWindow.dismiss();
            mPresenter.getRecordList(getContext(), mTimeFormat.format(date.getDate()), mDevice, CloudPresenter.CALENDAR_SEL);
        }, null);
        mPresenter.getRecordList(getContext(), mTimeFormat.format(new Date()), mDevice, CloudPresenter.CALENDAR_SEL);
    }

    @OnClick({R.id.sd_monitor, R.id.close_btn, R.id.volume_btn, R.id.full_btn, R.id.record_date, R.id.btn_forward,
            R.id.btn_backward, R.id.btn_record, R.id.btn_screenshot, R.id.btn_land_back})
    public void onViewClicked(View view) {
        // Captured here so that capture work running later off the main thread uses the record of
        // this click, even if another record starts in the meantime.
        Record playing = mPlaying; // what the capture buttons save from
        switch (view.getId()) {
            case R.id.sd_monitor:
                // Tapping the video acts only while it is stopped, and then replays mPlaying from
                // its start.
                if (!mVideoView.isPlaying()) {
                    restartPlay();
                }
                break;
            case R.id.close_btn:
                finishViews();
                break;
            case R.id.volume_btn:
                mMute = !mMute;
                // Before a player is prepared the flag is only stored, and onPrepared applies it.
                if (mMediaPlayer != null) {
                    setVolume();
                }
                break;
            case R.id.full_btn:
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            case R.id.btn_land_back:
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.record_date:
                mPopupWindow.showAsDropDown(mRecordDate);
                break;
            case R.id.btn_backward:
                // mCalendar must already have been set by updateDateTxt; the shown day goes with
                // PRE_DAY_STATUS or NEXT_DAY_STATUS, not the day to load.
                mPresenter.getRecordList(getContext(), mTimeFormat.format(mCalendar.getTime()), mDevice, CloudPresenter.PRE_DAY_STATUS);
                break;
            case R.id.btn_forward:
                mPresenter.getRecordList(getContext(), mTimeFormat.format(mCalendar.getTime()), mDevice, CloudPresenter.NEXT_DAY_STATUS);
                break;
            case R.id.btn_screenshot:
                // getFrameAtTime takes microseconds, so the position in milliseconds is scaled:
                // 12,345 ms becomes 12,345,000. It is read now, on the main thread, before the
                // work moves off it.
                long at = mVideoView.getCurrentPosition() * 1000L;
                saveCapture(".jpg", file -> {
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    // The retriever opens the record's http URI itself with no extra headers; the
                    // one-argument getFrameAtTime picks a sync frame near that time, which can
                    // differ a little from the frame on screen.
                    retriever.setDataSource(playing.getHttpUri(), new HashMap<>());
                    Bitmap frame = retriever.getFrameAtTime(at);
                    retriever.release();
                    try (OutputStream out = new FileOutputStream(file)) {
                        // Saved as JPEG at quality 90; a null frame throws here and goes to the
                        // failure path, which deletes the file.
                        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                });
                break;
            case R.id.btn_record:
                saveCapture(".mp4", file -> {
                    // Downloads the whole record file from its http URI, not just from the playing
                    // position, in 8 KB chunks until read returns -1.
                    try (InputStream in = new URL(playing.getHttpUri()).openStream();
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Writes APP_FILE/<account>/cut/<stamp><suffix> off the main thread, then marks the album for
     * reloading; a failure (nothing playing included) leaves no file.
     */
    private void saveCapture(String suffix, Consumer<File> writer) {
        // The context and the file are fixed on the main thread; only mkdir and the writer run on
        // the io scheduler.
        Context context = getContext();
        String dir = SharedPreferenceUtil.APP_FILE + File.separator
                + SharedPreferenceUtil.getInstance(context).getAccountForLogin() + File.separator + "cut";
        File file = new File(dir, mStampFormat.format(new Date()) + suffix);
        Observable.fromCallable(() -> {
            CommonUtil.mkdir(dir);
            writer.accept(file);
            return file;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(saved -> {
            SharedPreferenceUtil.getInstance(context).setAlbumUpdate(true);
            CommonUtil.showToast(context, "已保存到相册");
        }, e -> {
            // Removes whatever part of the file was written before the failure.
            file.delete();
            CommonUtil.showToast(context, "保存失败！");
        });
    }

    /**
     * Landscape shows the name bar and gives the video the whole height; portrait takes both back.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        boolean land = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        mLandTitle.setVisibility(land ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams params = mSdMonitorLayout.getLayoutParams();
        params.height = land ? ViewGroup.LayoutParams.MATCH_PARENT : ScreenUtil.dip2px(220);
        mSdMonitorLayout.setLayoutParams(params);
    }

    private void setVolume() {
        float volume = mMute ? 0f : 1f;
        // Callers must make sure mMediaPlayer is set: both callers either check it or run from
        // onPrepared.
        mMediaPlayer.setVolume(volume, volume);
    }

    private void play(Record record) {
        mPlaying = record;
        // Cleared so that the mute button does not touch the previous player until the new one is
        // prepared.
        mMediaPlayer = null;
        mNoRecordTxt.setVisibility(View.GONE);
        mVideoView.setVideoURI(Uri.parse(record.getHttpUri()));
        mVideoView.start();
    }

    /**
     * The first record (by start) overlapping from..to, or null.
     */
    private Record recordIn(long from, long to) {
        for (Record record : mRecords) {
            // Overlap test: the record starts at or before "to" and ends after "from". For
            // example, a record from 10:00 to 10:30 matches a moment of 10:15 but not 10:30,
            // because the end is exclusive.
            if (record.getPlayStartTime().getTime() <= to && record.getPlayEndTime().getTime() > from) {
                return record;
            }
        }
        return null;
    }

    private void playAt(Calendar time) {
        Record record = recordIn(time.getTimeInMillis(), time.getTimeInMillis());
        if (record == null) {
            showNoRecord();
            return;
        }
        play(record);
        // The offset from the record's start is in milliseconds: a tap at 10:05:30 in a record
        // starting at 10:00:00 seeks to 330,000. VideoView keeps a seek asked before preparation
        // and applies it once prepared.
        mVideoView.seekTo((int) (time.getTimeInMillis() - record.getPlayStartTime().getTime()));
    }

    @Override
    public void updateDateTxt(Calendar calendar) {
        // The day buttons and refreshRecord both read this day later.
        mCalendar = calendar;
        mRecordDate.setText(mDayFormat.format(calendar.getTime()));
        mRecordLine.setTime(calendar);
    }

    /**
     * The list spans the days around the one shown: the first record of the shown day plays.
     */
    @Override
    public void refreshRecord(List<Record> records, List<TVideoFile> tFiles) {
        mRecords = records;
        mRecordLine.setTimeFiles(tFiles);
        // Cloned so that clearing the time fields does not change the shown day.
        Calendar day = (Calendar) mCalendar.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long from = day.getTimeInMillis();
        day.add(Calendar.DATE, 1);
        // Ending one millisecond before the next midnight keeps the range inside the day, from
        // 00:00:00.000 to 23:59:59.999. A record that began the evening before and runs past
        // midnight also counts.
        Record first = recordIn(from, day.getTimeInMillis() - 1);
        if (first == null) {
            showNoRecord();
            return;
        }
        Calendar start = Calendar.getInstance();
        start.setTime(first.getPlayStartTime());
        // The time line jumps to the start of the record about to play.
        mRecordLine.setTime(start);
        play(first);
    }

    @Override
    public void refreshRecord(String dateStr, ArrayList<RecordInfo> files, List<TVideoFile> tFiles) {
        // This form only updates the time line marks; the records and playback stay as they were.
        mRecordLine.setTimeFiles(tFiles);
    }

    @Override
    public void showToast(String msg) {
        CommonUtil.showToast(getContext(), msg);
        // Any message from the presenter also stops playback and shows the no-record text.
        showNoRecord();
    }

    private void showNoRecord() {
        finishViews();
        // With mPlaying cleared, tapping the video does not restart anything.
        mPlaying = null;
        mNoRecordTxt.setVisibility(View.VISIBLE);
    }

    public void finishViews() {
        // stopPlayback releases the player, so mMediaPlayer is dropped along with it.
        mVideoView.stopPlayback();
        mMediaPlayer = null;
    }

    public void restartPlay() {
        if (mPlaying != null) {
            // play starts the record from its beginning, so the earlier position is not kept.
            play(mPlaying);
        }
    }
}
