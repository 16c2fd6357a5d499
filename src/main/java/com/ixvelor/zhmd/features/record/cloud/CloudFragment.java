package com.ixvelor.zhmd.features.record.cloud;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.BaseFragment;
import com.ixvelor.zhmd.widget.ScalePanel;
import com.ixvelor.zhmd.widget.loading.UniversalLoadingView;

public class CloudFragment extends BaseFragment<CloudPresenter> {
    UniversalLoadingView mLoadingView;
    RelativeLayout mSdMonitor;
    RelativeLayout mSdMonitorLayout;
    ImageView mCloseBtn;
    ImageView mVolumeBtn;
    ImageView mFullBtn;
    ScalePanel mRecordLine;
    TextView mRecordDate;
    ImageView mBtnForward;
    ImageView mBtnBackward;
    ImageView mBtnRecord;
    ImageView mBtnScreenshot;
    FrameLayout mLayout;
    RelativeLayout mScaleLayout;
    ImageView mBtnLandBack;
    TextView mTxtLandTitle;
    RelativeLayout mLandTitle;
    TextView mNoRecordTxt;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_record;
    }

    @Override
    protected void initView() {
    }

    public void onViewClicked(View view) {
    }

    public void finishViews() {
    }

    public void restartPlay() {
    }
}
