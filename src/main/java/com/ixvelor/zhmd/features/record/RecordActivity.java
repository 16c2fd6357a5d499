/*
 * Hosts record playback for one Device passed in the launching Intent, with an SD card fragment
 * and a cloud fragment in a tabbed, non-swiping pager. initView builds everything through
 * initViewPager: it sizes the status bar spacer, checks the Intent, hands the device to both
 * fragments in a shared Bundle and wires the adapter and tabs. playBackStatus, set once there,
 * decides which tabs appear and which fragments are stopped when the user leaves by the toolbar
 * arrow or the Back key. Orientation changes hide or restore the toolbar and the pager's top
 * margin.
 */
package com.ixvelor.zhmd.features.record;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.BaseActivity;
import com.ixvelor.zhmd.features.record.adapter.PDFragmentPagerAdapter;
import com.ixvelor.zhmd.features.record.cloud.CloudFragment;
import com.ixvelor.zhmd.features.record.sd.SdCardFragment;
import com.ixvelor.zhmd.model.bean.Device;
import com.ixvelor.zhmd.utils.ScreenUtil;
import com.ixvelor.zhmd.utils.Util;
import com.ixvelor.zhmd.widget.NoScrollViewPager;

/**
 * sd，云录像回放
 *
 */

public class RecordActivity extends BaseActivity<RecordPresenter> implements RecordView {
    private static final String TAG = "RecordActivity";

    @BindView(R.id.record_tab_layout)
    TabLayout tlTitle;

    @BindView(R.id.record_toolbar)
    Toolbar toolbar;

    @BindView(R.id.playback_detail)
    NoScrollViewPager mViewPager;

    @BindView(R.id.status_bar)
    ImageView mStatusBar;

    private PDFragmentPagerAdapter mPagerAdapter;

    private SdCardFragment mSdCardFragment;

    private CloudFragment mCloudFragment;

    /**
     * Values for playBackStatus; the same three cases are switched on for tab setup, tab labels
     * and stopping fragments on exit.
     */
    private static final int RECORD_SD_ONLY = 1;//仅sd卡录像
    private static final int RECORD_CLOUD_ONLY = 2;//存在云录像
    private static final int HAVE_RECORD_ALL = 3;//两种录像都有


    /**
     * 回放标记 1:存在sd 2:存在云录像 3:两种都存在
     */
    private int playBackStatus;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // In landscape the toolbar is hidden and the pager's top margin dropped to zero so
        // playback fills the screen; portrait shows the toolbar again and restores the margin from
        // ScreenUtil.dip2px(50).
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
            lp.topMargin = 0;
            mViewPager.setLayoutParams(lp);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
            lp.topMargin = ScreenUtil.dip2px(50);
            mViewPager.setLayoutParams(lp);
        }
    }

    @Override
    protected RecordPresenter createPresenter() {
        return new RecordPresenter(this);
    }



    @Override
    protected void initView() {

        initViewPager();

    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_record;
    }


    private void initViewPager() {

        //处理状态栏问题
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mStatusBar.getLayoutParams();
        // The status_bar ImageView is sized to the height Util.getStatusBarHeight returns for this
        // activity.
        params.height = Util.getStatusBarHeight(RecordActivity.this);
        mStatusBar.setLayoutParams(params);
        //参数检测
        Intent intent = this.getIntent();
        // finish() does not stop this method, so each failed check returns at once; without a
        // Device under monitor_info nothing else is set up.
        if (intent == null) {
            this.finish();
            return;
        }
        Device device = (Device) intent.getSerializableExtra("monitor_info");
        if (device == null) {
            this.finish();
            return;
        }

        // Fixed to RECORD_CLOUD_ONLY here, so the cloud case of each switch below is the one
        // taken: a single cloud tab with an offscreen limit of 1.
        this.playBackStatus = RECORD_CLOUD_ONLY;
        Log.d(TAG, "回放标志--->" + playBackStatus);
        Bundle bundle = new Bundle();
        // Both fragments read the device from the same Bundle under the key userMpInfo.
        bundle.putSerializable("userMpInfo", device);

        setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.btn_back);
        // Stops the fragments used by the current playBackStatus before finishing; onKeyDown
        // repeats the same switch for the Back key.
        toolbar.setNavigationOnClickListener(v -> {
            switch (playBackStatus) {
                case RECORD_SD_ONLY:
                    this.mSdCardFragment.finishViews();
                    break;
                case RECORD_CLOUD_ONLY:
                    this.mCloudFragment.finishViews();
                    break;
                case HAVE_RECORD_ALL:
                    this.mSdCardFragment.finishViews();
                    this.mCloudFragment.finishViews();
                    break;
            }

            finish();
        });
        // The offscreen page limit is 2 only when both tabs exist, so neither fragment's page is
        // torn down when switching.
        switch (this.playBackStatus) {
            case RECORD_SD_ONLY:
                this.mViewPager.setOffscreenPageLimit(1);
                this.tlTitle.addTab(tlTitle.newTab().setText("SD卡回放"));
                break;

            case RECORD_CLOUD_ONLY:
                this.mViewPager.setOffscreenPageLimit(1);
                this.tlTitle.addTab(tlTitle.newTab().setText("云回放"));
                break;
            case HAVE_RECORD_ALL:
                this.mViewPager.setOffscreenPageLimit(2);
                this.tlTitle.addTab(tlTitle.newTab().setText("SD卡回放"));
                this.tlTitle.addTab(tlTitle.newTab().setText("云回放"));
                break;
        }




        // Fragments are created only when missing and share the Bundle built above.
        if (mSdCardFragment == null) {
            this.mSdCardFragment = new SdCardFragment();
            this.mSdCardFragment.setArguments(bundle);
        }

        if (mCloudFragment == null) {
            this.mCloudFragment = new CloudFragment();
            this.mCloudFragment.setArguments(bundle);
        }

        // The adapter receives playBackStatus together with both fragments; which of them it pages
        // over is decided inside PDFragmentPagerAdapter.
        mPagerAdapter = new PDFragmentPagerAdapter(getSupportFragmentManager(),
                this.playBackStatus);
        mPagerAdapter.setSd(mSdCardFragment);
        mPagerAdapter.setCloud(mCloudFragment);

        mViewPager.setAdapter(mPagerAdapter);
        // setupWithViewPager rebuilds the tab list from the adapter, replacing the tabs added
        // above, so the labels are set again just after.
        tlTitle.setupWithViewPager(mViewPager);

        switch (this.playBackStatus) {
            case RECORD_SD_ONLY:
                this.tlTitle.getTabAt(0).setText("SD卡回放");
                break;
            case RECORD_CLOUD_ONLY:
                this.tlTitle.getTabAt(0).setText("云回放");
                break;
            case HAVE_RECORD_ALL:
                this.tlTitle.getTabAt(0).setText("SD卡回放");
                this.tlTitle.getTabAt(1).setText("云回放");
                break;
        }
        this.tlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(TAG, "name--->" + tab.getPosition());
                // Position 0 restarts the SD fragment and stops the cloud one; any other position
                // does the reverse. Both fragment fields are non-null here because they were
                // created above.
                if (tab.getPosition() == 0) {
                    mSdCardFragment.restartPlay();
                    mCloudFragment.finishViews();
                } else {
                    mSdCardFragment.finishViews();
                    mCloudFragment.restartPlay();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back in landscape only returns to portrait; in portrait it stops the fragments for
            // playBackStatus and finishes. Either way true is returned, so the key is consumed.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                switch (playBackStatus) {
                    case RECORD_SD_ONLY:
                        this.mSdCardFragment.finishViews();
                        break;
                    case RECORD_CLOUD_ONLY:
                        this.mCloudFragment.finishViews();
                        break;
                    case HAVE_RECORD_ALL:
                        this.mSdCardFragment.finishViews();
                        this.mCloudFragment.finishViews();
                        break;
                }
                this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_record_toolbar into the toolbar set as action bar; returning true lets the
        // menu show.
        getMenuInflater().inflate(R.menu.menu_record_toolbar, menu);
        return true;
    }
}
