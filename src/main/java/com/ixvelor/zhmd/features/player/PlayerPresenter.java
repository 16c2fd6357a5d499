/*
 * Gets a device's stream address from the server and hands it to the view to start playback. It
 * also sends pan/tilt and zoom commands and opens the recording screen for a device. Each server
 * call builds a request from the device number, plus stored credentials for control commands, and
 * passes it to RestModel with an observer.
 */
package com.ixvelor.zhmd.features.player;

import android.content.Context;
import android.content.Intent;

import com.ixvelor.zhmd.base.BasePresenter;
import com.ixvelor.zhmd.base.RxApiManager;
import com.ixvelor.zhmd.features.record.RecordActivity;
import com.ixvelor.zhmd.httpapi.BaseResponse;
import com.ixvelor.zhmd.model.RestModel;
import com.ixvelor.zhmd.model.bean.CloudReq;
import com.ixvelor.zhmd.model.bean.Device;
import com.ixvelor.zhmd.model.bean.GetDevUrlReq;
import com.ixvelor.zhmd.utils.SharedPreferenceUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class PlayerPresenter extends BasePresenter<MonitorPlayerView> {

    public PlayerPresenter(MonitorPlayerView view) {
        attachView(view);
    }

    /**
     * streamProtocol is not sent to the server; it is passed unchanged to startPlayer once the
     * address arrives.
     */
    public void getVauUrl(Device monitorDevice, int streamProtocol) {
        GetDevUrlReq getDevUrlReq = new GetDevUrlReq();
        getDevUrlReq.setDeviceNum(monitorDevice.getDeviceNum());
        // Network type 1 and channel "2" are fixed for every request made here.
        getDevUrlReq.setNetworkType(1);
        getDevUrlReq.setSourceChannelId("2");
        RestModel.getInstance().getDevUrl(getDevUrlReq, new Observer<BaseResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is stored with RxApiManager under the key "getVauUrl".
                RxApiManager.get().add("getVauUrl", d);
            }

            @Override
            public void onNext(BaseResponse<String> value) {
                // Only code 200 counts as success. Then the data is used as the play address;
                // otherwise the server's message is shown.
                if (value.getCode() == 200) {
                    getView().startPlayer(value.getData(), streamProtocol);
                } else {
                    getView().showMsg(value.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Network or parsing failures show one fixed message, not the error itself.
                getView().showMsg("获取播放地址失败！");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 云台控制
     */
    public void ptz(final Context context, final String deviceNum, int value) {
        // The request carries the device number, the stored access token, the direction value and
        // the stored cloud value.
        CloudReq req = new CloudReq(deviceNum, SharedPreferenceUtil.getInstance(context).getAccessToken(), value, SharedPreferenceUtil.getInstance(context).getCloudValue());
        RestModel.getInstance().deviceCtrlPtz(req, new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse response) {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void zoom(Context context, String deviceNum, int value) {
        // This uses the same request layout as ptz, but the value is sent to the zoom endpoint.
        CloudReq req = new CloudReq(deviceNum, SharedPreferenceUtil.getInstance(context).getAccessToken(), value, SharedPreferenceUtil.getInstance(context).getCloudValue());
        RestModel.getInstance().deviceCtrlZoom(req, new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse response) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void toRecordPage(Context context, Device info) {
        Intent intent = new Intent(context, RecordActivity.class);
        // The Device object travels to the recording screen as an extra under "monitor_info".
        intent.putExtra("monitor_info", info);
        context.startActivity(intent);
    }

}
