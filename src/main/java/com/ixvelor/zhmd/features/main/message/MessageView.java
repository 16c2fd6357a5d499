package com.ixvelor.zhmd.features.main.message;

import com.ixvelor.zhmd.model.bean.Alarm;
import com.ixvelor.zhmd.model.bean.MonitorMsgInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息页接口
 */
public interface MessageView {
    /**
     * The camera choices, "所有摄像机" first.
     */
    void getMpList(ArrayList<MonitorMsgInfo> list);

    /**
     * 1 shows the list, 2 the list or the no-message layout as the alarms held say, 3 the no-message layout.
     */
    void showNoMsg(int type);

    void initMsg(List<Alarm> list, boolean isNext);

    void loadMore(List<Alarm> list, boolean isNext);

    void hideProgress();

    void showMsg(String msg);
}
