/*
 * Lays out a flat position range as an optional search row, then the data items, then an optional
 * footer, and maps each position back to its part with headerCount. Binding the footer is what
 * asks for the next page, so loading starts whenever the footer comes on screen. isLoading blocks
 * repeat requests until the caller clears it with setLoading(false), and setMore(false) removes
 * the footer. Subclasses draw both the search row and the items in convert, getting a
 * SearchViewHolder or a BaseViewHolder.
 */
package com.ixvelor.zhmd.widget.baseRecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvelor.zhmd.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A list with an optional search row on top and, while more pages exist, a footer that asks for
 * the next page when it scrolls into view. Item positions given to listeners count data items only.
 */
public abstract class BaseLoadMoreAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEARCH = 1;
    private static final int TYPE_FOOTER = 2;
    private final Context mContext;
    private final RecyclerView mRecyclerView;
    /**
     * A private list: the constructor, updateData and addAll copy elements into it, so later
     * changes to the caller's lists do not reach the adapter.
     */
    private final List<T> mList = new ArrayList<>();
    private final int mLayoutId;
    private boolean isSearch = false;
    private boolean isMore = false;
    private boolean isLoading = false;
    private OnItemClickListener mItemClickListener;
    private OnLoadMoreListener mLoadMoreListener;

    public BaseLoadMoreAdapter(Context context, RecyclerView recyclerView, List<T> list, int layoutId) {
        mContext = context;
        mRecyclerView = recyclerView;
        mLayoutId = layoutId;
        if (list != null) {
            mList.addAll(list);
        }
    }

    public abstract void convert(Context mContext, RecyclerView.ViewHolder holder, T data);

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setSearch(boolean search) {
        isSearch = search;
        notifyDataSetChanged();
    }

    public void setMore(boolean more) {
        isMore = more;
        notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public void updateData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    private int headerCount() {
        return isSearch ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // With the search row, 3 items and more pages, the count is 5: position 0 is the search
        // row, 1 to 3 the items, and 4 the footer.
        return headerCount() + mList.size() + (isMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_SEARCH;
        }
        return position - headerCount() < mList.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_SEARCH) {
            return new SearchViewHolder(inflater.inflate(R.layout.item_search, parent, false));
        } else if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_load_more, parent, false)) {
            };
        }
        return new BaseViewHolder(inflater.inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_SEARCH) {
            // The search row has no data item, so subclasses get null data here with a
            // SearchViewHolder.
            convert(mContext, holder, null);
        } else if (type == TYPE_FOOTER) {
            if (!isLoading && mLoadMoreListener != null) {
                // Posting runs the listener after the current bind and layout, where it may change
                // the data and notify without RecyclerView refusing the call.
                isLoading = true;
                mRecyclerView.post(mLoadMoreListener::onLoadMore);
            }
        } else {
            // The position is read when the click happens, not now, so it stays right after items
            // above are added or removed; subtracting the header makes it an index into the data.
            holder.itemView.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, holder.getAdapterPosition() - headerCount());
                }
            });
            convert(mContext, holder, mList.get(position - headerCount()));
        }
    }
}
