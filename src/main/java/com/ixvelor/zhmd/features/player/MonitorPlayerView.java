/*
 * Callbacks a player presenter uses to start a stream, open a list and report messages.
 */
package com.ixvelor.zhmd.features.player;

import android.content.Intent;

public interface MonitorPlayerView {
    void toList(Intent intent, int requestRecord);
    void getAudioFlag(String flag);
    void startPlayer(String url, int streamProtocol);
    void showMsg(String msg);
}
