/*
 * Binds the alarm rows of a list that loads more pages, and shows each alarm's camera by name when
 * the camera list holds its device number. setList can swap the camera list and redraws every row,
 * so the names follow the new list.
 */
package com.ixvelor.zhmd.features.main.message.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.model.bean.Alarm;
import com.ixvelor.zhmd.model.bean.MonitorMsgInfo;
import com.ixvelor.zhmd.widget.baseRecyclerView.BaseLoadMoreAdapter;
import com.ixvelor.zhmd.widget.baseRecyclerView.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Each alarm's time, camera, description and whether it is read.
 */
public class MessageAdapter extends BaseLoadMoreAdapter<Alarm> {
    private ArrayList<MonitorMsgInfo> mMpList;

    public MessageAdapter(Context context, RecyclerView recyclerView, List<Alarm> list, ArrayList<MonitorMsgInfo> mpList, int layoutId) {
        super(context, recyclerView, list, layoutId);
        mMpList = mpList;
    }

    public void setList(ArrayList<MonitorMsgInfo> mpList) {
        mMpList = mpList;
        notifyDataSetChanged();
    }

    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder holder, Alarm data) {
        BaseViewHolder viewHolder = (BaseViewHolder) holder;
        viewHolder.setText(R.id.alarm_time, data.getAlarmTime());
        viewHolder.setText(R.id.alarm_desc, data.getAlarmDescription());
        viewHolder.setText(R.id.alarm_camera, mpName(data.getDeviceNum()));
        // An isRead of 1 means read and any other value means unread; the label and its color both
        // follow this.
        boolean read = data.getIsRead() == 1;
        viewHolder.setText(R.id.alarm_read, read ? "已读" : "未读");
        viewHolder.setTextColor(R.id.alarm_read, mContext.getResources().getColor(read ? R.color.login_hint : R.color.colorAccent));
    }

    /**
     * A linear search of the camera list by id: the first match gives the name, and with no match
     * or no list the raw device number is shown.
     */
    private String mpName(String deviceNum) {
        if (mMpList != null) {
            for (MonitorMsgInfo info : mMpList) {
                if (info.getMpId().equals(deviceNum)) {
                    return info.getMpName();
                }
            }
        }
        return deviceNum;
    }
}
