/*
 * Plays one camera's live stream in a VideoView and turns button presses into presenter calls for
 * pan/tilt, zoom and opening the recordings. The device is taken from the intent when the view is
 * set up. The stream address is requested again on every resume and playback stops on every pause.
 * The presenter's replies arrive through the MonitorPlayerView methods at the end.
 */
package com.ixvelor.zhmd.features.player;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.BaseActivity;
import com.ixvelor.zhmd.model.bean.Device;
import com.ixvelor.zhmd.utils.CommonUtil;
import com.ixvelor.zhmd.utils.Util;

/**
 * Live view of one camera (the Device under "monitor_info"), with pan/tilt, zoom and the way to
 * its recordings.
 */
public class MonitorPlayerActivity extends BaseActivity<PlayerPresenter> implements MonitorPlayerView {
    // operator values of the pan/tilt and zoom commands
    private static final int PTZ_UP = 1;
    private static final int PTZ_DOWN = 2;
    private static final int PTZ_LEFT = 3;
    private static final int PTZ_RIGHT = 4;
    /**
     * The zoom values reuse 1 and 2, but they go to zoom rather than ptz, so they do not clash
     * with PTZ_UP and PTZ_DOWN.
     */
    private static final int ZOOM_IN = 1;
    private static final int ZOOM_OUT = 2;

    @BindView(R.id.status_bar)
    ImageView mStatusBar;
    @BindView(R.id.common_left_first)
    TextView mCommonLeftFirst;
    @BindView(R.id.common_left_second)
    TextView mCommonLeftSecond;
    @BindView(R.id.video_view)
    VideoView mVideoView;

    /**
     * Every later call reads this field, so the intent has to supply the device before initView
     * runs.
     */
    private Device mDevice;

    @Override
    protected PlayerPresenter createPresenter() {
        return new PlayerPresenter(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_monitor_player;
    }

    @Override
    protected void initView() {
        // The status bar spacer is sized to the real status bar height so that the title row sits
        // below it; the cast needs the spacer's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mStatusBar.getLayoutParams();
        params.height = Util.getStatusBarHeight(this);
        mStatusBar.setLayoutParams(params);

        mDevice = (Device) getIntent().getSerializableExtra("monitor_info");
        mCommonLeftFirst.setVisibility(View.VISIBLE);
        mCommonLeftSecond.setVisibility(View.VISIBLE);
        mCommonLeftSecond.setText(mDevice.getDeviceName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // asked on every return: the video stops while the screen is away
        mPresenter.getVauUrl(mDevice, mDevice.getStreamType());
    }

    @Override
    protected void onPause() {
        // stopPlayback releases the player, so onResume has to set the address again rather than
        // resume it.
        mVideoView.stopPlayback();
        super.onPause();
    }

    @OnClick({R.id.common_left_first, R.id.btn_ptz_up, R.id.btn_ptz_down, R.id.btn_ptz_left, R.id.btn_ptz_right,
            R.id.btn_zoom_in, R.id.btn_zoom_out, R.id.btn_playback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_left_first:
                // The back control acts like the system back key.
                onBackPressed();
                break;
            case R.id.btn_ptz_up:
                mPresenter.ptz(this, mDevice.getDeviceNum(), PTZ_UP);
                break;
            case R.id.btn_ptz_down:
                mPresenter.ptz(this, mDevice.getDeviceNum(), PTZ_DOWN);
                break;
            case R.id.btn_ptz_left:
                mPresenter.ptz(this, mDevice.getDeviceNum(), PTZ_LEFT);
                break;
            case R.id.btn_ptz_right:
                mPresenter.ptz(this, mDevice.getDeviceNum(), PTZ_RIGHT);
                break;
            case R.id.btn_zoom_in:
                mPresenter.zoom(this, mDevice.getDeviceNum(), ZOOM_IN);
                break;
            case R.id.btn_zoom_out:
                mPresenter.zoom(this, mDevice.getDeviceNum(), ZOOM_OUT);
                break;
            case R.id.btn_playback:
                mPresenter.toRecordPage(this, mDevice);
                break;
        }
    }

    @Override
    public void toList(Intent intent, int requestRecord) {
        // The request code comes from the presenter, so the result of the recordings screen
        // returns to this activity under that code.
        startActivityForResult(intent, requestRecord);
    }

    @Override
    public void getAudioFlag(String flag) {
    }

    @Override
    public void startPlayer(String url, int streamProtocol) {
        // Setting a new URI replaces whatever was playing before start is called.
        mVideoView.setVideoURI(Uri.parse(url));
        mVideoView.start();
    }

    @Override
    public void showMsg(String msg) {
        CommonUtil.showToast(this, msg);
    }
}
