/*
 * Gives code that binds the search row access to its child views by id, looking each one up again
 * on every call instead of caching it.
 */
package com.ixvelor.zhmd.widget.baseRecyclerView;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The search row at the top of a list.
 */
public class SearchViewHolder extends RecyclerView.ViewHolder {

    public SearchViewHolder(View itemView) {
        super(itemView);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        itemView.findViewById(id).setOnClickListener(listener);
    }

    /**
     * Hidden views use GONE, so they take no space in the row.
     */
    public void setVisible(int id, boolean visible) {
        itemView.findViewById(id).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The id must name an EditText, or the implicit cast fails.
     */
    public EditText getEditView(int id) {
        return itemView.findViewById(id);
    }

    public void clearEditText(int id) {
        getEditView(id).setText("");
    }

    public void addTextChangedListener(int id, TextWatcher watcher) {
        getEditView(id).addTextChangedListener(watcher);
    }
}
