/*
 * Binds TagBean rows for the landscape player list, choosing the monitor_img icon from the entry's
 * kind and online state and showing its name in monitor_name. Rows whose holder is not a
 * BaseViewHolder are left untouched.
 */
package com.ixvelor.zhmd.features.player.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.model.bean.TagBean;
import com.ixvelor.zhmd.widget.baseRecyclerView.BaseLoadMoreAdapter;
import com.ixvelor.zhmd.widget.baseRecyclerView.BaseViewHolder;

import java.util.List;

public class LandPlayerAdapter extends BaseLoadMoreAdapter<TagBean> {
    public LandPlayerAdapter(Context context, RecyclerView recyclerView, List<TagBean> data, int layoutId) {
        super(context, recyclerView, data, layoutId);
    }

    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder holder, TagBean item) {
        if (holder instanceof BaseViewHolder) {
            BaseViewHolder myHolder = (BaseViewHolder) holder;
            // For a node, an entry whose name equals the literal 返回上级 shows the fanhui icon, and
            // other nodes fall to the img_node branch.
            if (item.isNode()) {
                if ("返回上级".equals(item.getName())) {
                    myHolder.setImageResource(R.id.monitor_img, R.drawable.fanhui);
                }else if (item.isNode()) {
                    myHolder.setImageResource(R.id.monitor_img, R.drawable.img_node);
                } else if (item.isOnline()) {
                    myHolder.setImageResource(R.id.monitor_img, R.drawable.img_circle_on);
                } else {
                    myHolder.setImageResource(R.id.monitor_img, R.drawable.img_circle_off);
                }
            } else {
                // Entries that are not nodes show whether they are online.
                myHolder.setImageResource(R.id.monitor_img, item.isOnline() ? R.drawable.img_circle_on : R.drawable.img_circle_off);
            }

            // The name is set after either icon branch, so every row, node or not, shows its
            // TagBean name.
            myHolder.setText(R.id.monitor_name, item.getName());
        }
    }
}
