/*
 * Binds the rows of a load-more list of tags, plus a search header row. For a tag row, convert
 * picks a status icon, shows the name and passes taps on the name to the monitor listener. For the
 * search row, convert switches between a collapsed search entry and an open text field with a
 * cancel button, and reports each keyword to the search listener. Both listeners are set through
 * setters after construction, and the click and text handlers call them without a null check.
 */
package com.ixvelor.zhmd.features.main.list.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.model.bean.TagBean;
import com.ixvelor.zhmd.utils.KeyboardUtils;
import com.ixvelor.zhmd.widget.baseRecyclerView.BaseLoadMoreAdapter;
import com.ixvelor.zhmd.widget.baseRecyclerView.BaseViewHolder;
import com.ixvelor.zhmd.widget.baseRecyclerView.SearchViewHolder;

import java.util.List;

public class TagAdapter extends BaseLoadMoreAdapter<TagBean> {
    private MonitorListener mListener;
    private SearchListener mSearchListener;

    public TagAdapter(Context context, RecyclerView mRecyclerView, List<TagBean> list, int layoutId) {
        super(context, mRecyclerView, list, layoutId);
    }

    public void setMonitorListener(MonitorListener listener) {
        this.mListener = listener;
    }

    public void setSearchListener(SearchListener listener) {
        this.mSearchListener = listener;
    }

    @Override
    public void convert(Context mContext, RecyclerView.ViewHolder holder, TagBean data) {
        if (holder instanceof BaseViewHolder) {
            BaseViewHolder viewHolder = (BaseViewHolder) holder;
            // Node status is checked first, so a tag that is both a node and online still gets the
            // node icon rather than the online circle.
            if (data.isNode()) {
                //表示是节点
                viewHolder.setImageResource(R.id.img_online, R.drawable.img_node);
            } else if (data.isOnline()) {
                viewHolder.setImageResource(R.id.img_online, R.drawable.img_circle_on);
            } else {
                viewHolder.setImageResource(R.id.img_online, R.drawable.img_circle_off);
            }
            viewHolder.setText(R.id.monitor_name, data.getName());
            // The click handler is set again on every bind, so the lambda always captures the
            // TagBean this row now shows. The view id is passed along so the receiver can tell
            // which view was tapped.
            viewHolder.setOnClickListener(R.id.monitor_name, v -> {
                mListener.onMonitorListener(R.id.monitor_name, data);
            });
        } else if (holder instanceof SearchViewHolder) {
            SearchViewHolder viewHolder = (SearchViewHolder) holder;
            // Opening search hides the collapsed entry, shows the field, the cancel button and the
            // icon, and then raises the keyboard for the field.
            viewHolder.setOnClickListener(R.id.layout_search, v -> {
                viewHolder.setVisible(R.id.layout_search, false);
                viewHolder.setVisible(R.id.btn_cancel, true);
                viewHolder.setVisible(R.id.text_search, true);
                viewHolder.setVisible(R.id.img_search, true);
                KeyboardUtils.showKeyboard(viewHolder.getEditView(R.id.text_search));
            });
            // Cancel reverses all four visibility changes and clears the field. It reports an
            // empty keyword itself, so the receiver can drop its filter, and then lowers the
            // keyboard.
            viewHolder.setOnClickListener(R.id.btn_cancel, v -> {
                viewHolder.clearEditText(R.id.text_search);
                viewHolder.setVisible(R.id.layout_search, true);
                viewHolder.setVisible(R.id.btn_cancel, false);
                viewHolder.setVisible(R.id.text_search, false);
                viewHolder.setVisible(R.id.img_search, false);
                mSearchListener.onSearchListener("");
                KeyboardUtils.hideKeyboard(viewHolder.getEditView(R.id.text_search));
            });
            viewHolder.addTextChangedListener(R.id.text_search, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each call reports the whole current text, not the change. For example,
                    // typing "ab" reports "a" and then "ab".
                    mSearchListener.onSearchListener(s.toString());
                    Log.d("搜索", "改变中" + s);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    /**
     * Receives the id of the tapped view and the tag bound to that row.
     */
    public interface MonitorListener {
        void onMonitorListener(int id, TagBean data);
    }

    /**
     * Receives the full search text; an empty string comes from cancel or from clearing the field.
     */
    public interface SearchListener {
        void onSearchListener(String keyword);
    }
}
