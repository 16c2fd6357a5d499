/*
 * Binds each ImageEncodeParam row in a load-more list: the clarity_name text shows the parameter
 * name, and its colour marks whether that parameter is the one in use.
 */
package com.ixvelor.zhmd.features.player.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.model.bean.ImageEncodeParam;
import com.ixvelor.zhmd.widget.baseRecyclerView.BaseLoadMoreAdapter;
import com.ixvelor.zhmd.widget.baseRecyclerView.BaseViewHolder;

import java.util.List;

public class ClarityAdapter extends BaseLoadMoreAdapter<ImageEncodeParam> {
    /**
     * Kept from the constructor so convert can read colour resources.
     */
    private Context context;

    public ClarityAdapter(Context context, RecyclerView recyclerView, List<ImageEncodeParam> data, int layoutId) {
        super(context, recyclerView, data, layoutId);
        this.context = context;
    }

    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder holder, ImageEncodeParam item) {
        if (holder instanceof BaseViewHolder) {
            BaseViewHolder myHolder = (BaseViewHolder) holder;
            myHolder.setText(R.id.clarity_name,item.getParamName());
            // The entry in use gets brandeis_blue and every other entry gets monitor_name, so a
            // recycled row never keeps a stale highlight.
            if (item.isInUse()) {
                myHolder.setTextColor(R.id.clarity_name, context.getResources().getColor(R.color.brandeis_blue));
            } else {
                myHolder.setTextColor(R.id.clarity_name, context.getResources().getColor(R.color.monitor_name));
            }
        }
    }
}
