/*
 * Loads the message tab's data: the camera list and pages of alarms, both requested with the
 * stored access token. It can also mark an alarm read. Each reply reaches an Observer that first
 * checks the fragment still has its view and then calls the MessageView methods. The two list
 * requests are registered with RxApiManager under their method names so that they can be
 * cancelled.
 */
package com.ixvelor.zhmd.features.main.message;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.ixvelor.zhmd.base.BasePresenter;
import com.ixvelor.zhmd.base.RxApiManager;
import com.ixvelor.zhmd.httpapi.BaseResponse;
import com.ixvelor.zhmd.model.RestModel;
import com.ixvelor.zhmd.model.bean.Alarm;
import com.ixvelor.zhmd.model.bean.DeviceInfo;
import com.ixvelor.zhmd.model.bean.DeviceReq;
import com.ixvelor.zhmd.model.bean.GetAlarmReq;
import com.ixvelor.zhmd.model.bean.MonitorMsgInfo;
import com.ixvelor.zhmd.utils.SharedPreferenceUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 消息tab
 */
public class MessagePresenter extends BasePresenter<MessageView> {
    /**
     * Taken once from the fragment at construction and used to read the access token for each
     * request.
     */
    private final Context mContext;

    /**
     * The view must be a Fragment, because both this constructor and hasView cast it.
     */
    public MessagePresenter(MessageView view) {
        attachView(view);
        mContext = ((Fragment) view).getContext();
    }

    /**
     * False once another tab has taken the fragment's place: replies that arrive then are dropped.
     */
    private boolean hasView() {
        return ((Fragment) getView()).getView() != null;
    }

    /**
     * The logged-in tenant's cameras, after an "all cameras" entry that is in use.
     */
    public void getMpListNew() {
        DeviceReq req = new DeviceReq();
        req.setMemberkey(SharedPreferenceUtil.getInstance(mContext).getAccessToken());
        RestModel.getInstance().mediaLiveUrlList(req, new Observer<ArrayList<DeviceInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each call replaces the Disposable held under this key, so cancelling by the key
                // stops only the latest request.
                RxApiManager.get().add("getMpListNew", d);
            }

            @Override
            public void onNext(ArrayList<DeviceInfo> devices) {
                if (!hasView()) {
                    return;
                }
                ArrayList<MonitorMsgInfo> list = new ArrayList<>();
                // The "all cameras" entry has an empty id and is the one marked in use, so the
                // first choice covers every camera; each device follows with its id and name,
                // unmarked.
                list.add(new MonitorMsgInfo("", "所有摄像机", true));
                for (DeviceInfo info : devices) {
                    list.add(new MonitorMsgInfo(info.getDeviceid(), info.getName(), false));
                }
                getView().getMpList(list);
            }

            @Override
            public void onError(Throwable e) {
                if (!hasView()) {
                    return;
                }
                // Only the failure paths hide the progress here; a successful reply hands over the
                // list and leaves the progress to the view.
                getView().hideProgress();
                getView().showMsg("获取摄像机失败");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * One page of the alarms of a day (yyyy-MM-dd) and camera ("" for all): page 1 replaces the
     * list, later pages are appended.
     */
    public void getAlarmListNew(String date, String mpId, int page, int pageCount) {
        GetAlarmReq req = new GetAlarmReq();
        req.setMemberkey(SharedPreferenceUtil.getInstance(mContext).getAccessToken());
        req.setAlarmDate(date);
        req.setDeviceNum(mpId);
        req.setPageNum(page);
        req.setPageSize(pageCount);
        RestModel.getInstance().getAlarm(req, new Observer<BaseResponse<List<Alarm>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                RxApiManager.get().add("getAlarmListNew", d);
            }

            @Override
            public void onNext(BaseResponse<List<Alarm>> response) {
                if (!hasView()) {
                    return;
                }
                // Any code other than 200 counts as a failure: the progress is hidden, the
                // server's own message is shown, and the list is left unchanged.
                if (response.getCode() != 200) {
                    getView().hideProgress();
                    getView().showMsg(response.getMsg());
                    return;
                }
                // isNext is true only when page info is present and says another page exists, so a
                // reply without page info ends paging.
                boolean isNext = response.getPageInfo() != null && response.getPageInfo().isHasNextPage();
                // page is the argument of this call, held by the observer, so each reply is placed
                // by the page it asked for.
                if (page == 1) {
                    getView().initMsg(response.getData(), isNext);
                } else {
                    getView().loadMore(response.getData(), isNext);
                }
                // Called after the list is updated, so the view decides from alarms that already
                // include this page.
                getView().showNoMsg(2);
            }

            @Override
            public void onError(Throwable e) {
                if (!hasView()) {
                    return;
                }
                getView().hideProgress();
                getView().showMsg("获取消息失败");
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Marks one alarm read without touching the view or registering for cancellation; the reply is
     * ignored and a failure is only logged.
     */
    public void setReadMsg(String deviceAlarmId) {
        RestModel.getInstance().setAlarmRead(deviceAlarmId, new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse response) {
            }

            @Override
            public void onError(Throwable e) {
                Log.d("MessagePresenter", "setReadMsg failed", e);
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
