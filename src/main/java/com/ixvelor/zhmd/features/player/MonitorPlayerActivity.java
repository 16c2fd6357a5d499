package com.ixvelor.zhmd.features.player;

import android.content.Intent;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.BaseActivity;

public class MonitorPlayerActivity extends BaseActivity<PlayerPresenter> implements MonitorPlayerView {

    @Override
    protected int layoutRes() {
        return R.layout.activity_monitor_player;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void toList(Intent intent, int requestRecord) {
    }

    @Override
    public void getAudioFlag(String flag) {
    }

    @Override
    public void startPlayer(String url, int streamProtocol) {
    }

    @Override
    public void showMsg(String msg) {
    }
}
