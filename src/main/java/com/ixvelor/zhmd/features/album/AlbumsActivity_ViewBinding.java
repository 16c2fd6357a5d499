/*
 * Connects AlbumsActivity's annotated fields to their layout views by id and sends clicks on the
 * left, right and delete buttons to its onViewClicked. The constructor does all the binding.
 * unbind undoes it once, clearing the fields and detaching the click listeners.
 */
package com.ixvelor.zhmd.features.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.widget.loading.UniversalLoadingView;

public class AlbumsActivity_ViewBinding implements Unbinder {
  private AlbumsActivity target;

  private View commonLeftFirstView;
  private View commonRightFirstView;
  private View btnDelView;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set.
   */
  public AlbumsActivity_ViewBinding(AlbumsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlbumsActivity_ViewBinding(final AlbumsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, and castView checks
    // the view's type.
    view = Utils.findRequiredView(source, R.id.common_left_first, "field 'mCommonLeftFirst' and method 'onViewClicked'");
    target.mCommonLeftFirst = Utils.castView(view, R.id.common_left_first, "field 'mCommonLeftFirst'", TextView.class);
    // The raw view is kept so unbind can remove its click listener.
    commonLeftFirstView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives too soon after the
    // previous one, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCommonLeftSecond = Utils.findRequiredViewAsType(source, R.id.common_left_second, "field 'mCommonLeftSecond'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_right_first, "field 'mCommonRightFirst' and method 'onViewClicked'");
    target.mCommonRightFirst = Utils.castView(view, R.id.common_right_first, "field 'mCommonRightFirst'", TextView.class);
    commonRightFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mAlbumRecycler = Utils.findRequiredViewAsType(source, R.id.album_recycler, "field 'mAlbumRecycler'", RecyclerView.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", RelativeLayout.class);
    target.mNoFilesLayout = Utils.findRequiredViewAsType(source, R.id.no_files_layout, "field 'mNoFilesLayout'", RelativeLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", UniversalLoadingView.class);
    view = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'onViewClicked'");
    target.mBtnDel = Utils.castView(view, R.id.btn_del, "field 'mBtnDel'", RelativeLayout.class);
    btnDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", ImageView.class);
  }

  @Override
  public void unbind() {
    AlbumsActivity target = this.target;
    // A second unbind throws. Clearing target first makes any later call fail this way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonLeftFirst = null;
    target.mCommonLeftSecond = null;
    target.mCommonRightFirst = null;
    target.mAlbumRecycler = null;
    target.mListLayout = null;
    target.mNoFilesLayout = null;
    target.mLoadingView = null;
    target.mBtnDel = null;
    target.mStatusBar = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click classes.
    commonLeftFirstView.setOnClickListener(null);
    commonLeftFirstView = null;
    commonRightFirstView.setOnClickListener(null);
    commonRightFirstView = null;
    btnDelView.setOnClickListener(null);
    btnDelView = null;
  }
}
