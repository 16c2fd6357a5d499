/*
 * A popup that lists the cameras in a vertical RecyclerView, full width and sized to its content,
 * and sends row clicks to the listener given. updateList can replace the list later by passing it
 * to the same adapter.
 */
package com.ixvelor.zhmd.features.main.message.popupWindow;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.model.bean.MonitorMsgInfo;
import com.ixvelor.zhmd.widget.baseRecyclerView.BaseLoadMoreAdapter;
import com.ixvelor.zhmd.widget.baseRecyclerView.BaseViewHolder;

import java.util.List;

/**
 * The cameras to choose from, the one in use ticked.
 */
public class MonitorMsgPopupWindow extends PopupWindow {
    /**
     * Built in the constructor from an anonymous subclass that binds each row; kept so that
     * updateList can reach it.
     */
    private final BaseLoadMoreAdapter<MonitorMsgInfo> mAdapter;

    public MonitorMsgPopupWindow(Context context, List<MonitorMsgInfo> list, int layoutId, BaseLoadMoreAdapter.OnItemClickListener listener) {
        super(View.inflate(context, R.layout.popup_monitor_msg, null), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        RecyclerView recyclerView = getContentView().findViewById(R.id.msg_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The row layout arrives as layoutId and must contain the mp_name text and the mp_check
        // views bound below.
        mAdapter = new BaseLoadMoreAdapter<MonitorMsgInfo>(context, recyclerView, list, layoutId) {
            @Override
            public void convert(Context mContext, RecyclerView.ViewHolder holder, MonitorMsgInfo data) {
                BaseViewHolder viewHolder = (BaseViewHolder) holder;
                viewHolder.setText(R.id.mp_name, data.getMpName());
                // INVISIBLE rather than GONE keeps the tick's space, so the names line up whether
                // a row is ticked or not.
                viewHolder.getView(R.id.mp_check).setVisibility(data.isUseFlag() ? View.VISIBLE : View.INVISIBLE);
            }
        };
        mAdapter.setOnItemClickListener(listener);
        recyclerView.setAdapter(mAdapter);
    }

    public void updateList(List<MonitorMsgInfo> list) {
        mAdapter.updateData(list);
    }
}
