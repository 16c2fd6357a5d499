/*
 * Loads the device list through RestModel, turns each DeviceInfo into a TagBean and passes the
 * list to the view. On an error it shows the error page instead. It also starts the player and
 * login screens.
 */
package com.ixvelor.zhmd.features.main.list;

import android.content.Context;
import android.content.Intent;

import com.ixvelor.zhmd.base.BasePresenter;
import com.ixvelor.zhmd.base.RxApiManager;
import com.ixvelor.zhmd.features.login.LoginActivity;
import com.ixvelor.zhmd.features.player.MonitorPlayerActivity;
import com.ixvelor.zhmd.model.RestModel;
import com.ixvelor.zhmd.model.bean.Device;
import com.ixvelor.zhmd.model.bean.DeviceInfo;
import com.ixvelor.zhmd.model.bean.DeviceReq;
import com.ixvelor.zhmd.model.bean.TagBean;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * 描述: 首页tab
 */
public class MonitorListPresenter extends BasePresenter<MonitorListView> {
    public MonitorListPresenter(MonitorListView view) {
        attachView(view);
    }

    public void getDevListTree(DeviceReq deviceReq) {
        RestModel.getInstance().mediaLiveUrlList(deviceReq, new Observer<ArrayList<DeviceInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is stored under "mediaLiveUrlList", the key the fragment
                // cancels before a search starts a new request.
                RxApiManager.get().add("mediaLiveUrlList", d);
            }

            @Override
            public void onNext(ArrayList<DeviceInfo> deviceList) {
                ArrayList<TagBean> tagList = new ArrayList<>();
                // A null or empty reply still sends an empty list, so the view shows its empty
                // state instead of keeping the old rows.
                if (deviceList != null && deviceList.size() > 0) {
                    for (DeviceInfo info : deviceList) {
                        // Each TagBean takes the device id, name, online flag and RTSP URL, with
                        // false for its third argument.
                        TagBean bean = new TagBean(info.getDeviceid(), info.getName(), false, info.getOnline(), info.getRtspLiveUrl());
                        tagList.add(bean);
                    }
                }
                getView().updateListData(tagList);
            }

            @Override
            public void onError(Throwable e) {
                // RxJava does not call onComplete after onError, so hideProgress is called here
                // too.
                getView().showErrorPage();
                getView().hideProgress();
            }

            @Override
            public void onComplete() {
                getView().hideProgress();
            }
        });
    }

    /**
     * 播放页跳转
     */
    public void toPlayerActivity(Context context, Device device) {
        Intent intent = new Intent(context, MonitorPlayerActivity.class);
        // The Device is attached under the key "monitor_info", so it must be Parcelable or
        // Serializable for putExtra to accept it.
        intent.putExtra("monitor_info", device);
        context.startActivity(intent);
    }

    /**
     * 登录页跳转
     */
    public void toLoginPage(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
