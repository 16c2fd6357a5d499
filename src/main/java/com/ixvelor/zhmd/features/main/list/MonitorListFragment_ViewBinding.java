/*
 * Wires MonitorListFragment's twelve view fields to views found by id in the fragment's root. Each
 * lookup fails if the id is missing or the view has the wrong type. The login button and the error
 * layout also get click listeners that forward to onViewClicked. unbind() nulls every field and
 * removes both listeners, and can run only once.
 */
package com.ixvelor.zhmd.features.main.list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvelor.zhmd.R;

public class MonitorListFragment_ViewBinding implements Unbinder {
  private MonitorListFragment target;

  /**
   * The clickable views are held here as well as on the target, so unbind can still remove their
   * listeners after the target's fields are nulled.
   */
  private View btnLoginView;

  private View errorLayoutView;

  public MonitorListFragment_ViewBinding(MonitorListFragment target, View source) {
    this.target = target;

    target.mCommonLeftFirst = Utils.findRequiredViewAsType(source, R.id.common_left_first, "field 'mCommonLeftFirst'", TextView.class);
    target.mCommonLeftSecond = Utils.findRequiredViewAsType(source, R.id.common_left_second, "field 'mCommonLeftSecond'", TextView.class);
    target.mCommonRightFirst = Utils.findRequiredViewAsType(source, R.id.common_right_first, "field 'mCommonRightFirst'", TextView.class);
    target.mCommonRightSecond = Utils.findRequiredViewAsType(source, R.id.common_right_second, "field 'mCommonRightSecond'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mIconHomeLogin = Utils.findRequiredViewAsType(source, R.id.icon_home_login, "field 'mIconHomeLogin'", ImageView.class);
    View view;
    // For the two clickable views, findRequiredView and castView are called separately. The
    // untyped view is needed both for the listener and for the stored reference below.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    btnLoginView = view;
    // The debouncing listener drops clicks that arrive before it resets, so a quick double tap
    // produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main, "field 'mainLayout'", FrameLayout.class);
    target.mNoLoginLayout = Utils.findRequiredViewAsType(source, R.id.no_login_layout, "field 'mNoLoginLayout'", RelativeLayout.class);
    target.mNoFilesLayout = Utils.findRequiredViewAsType(source, R.id.no_files_layout, "field 'mNoFilesLayout'", RelativeLayout.class);
    target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'mListLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout' and method 'onViewClicked'");
    target.mErrorLayout = Utils.castView(view, R.id.error_layout, "field 'mErrorLayout'", RelativeLayout.class);
    errorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MonitorListFragment target = this.target;
    // Calling unbind() a second time throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonLeftFirst = null;
    target.mCommonLeftSecond = null;
    target.mCommonRightFirst = null;
    target.mCommonRightSecond = null;
    target.mRecyclerView = null;
    target.mIconHomeLogin = null;
    target.mBtnLogin = null;
    target.mainLayout = null;
    target.mNoLoginLayout = null;
    target.mNoFilesLayout = null;
    target.mListLayout = null;
    target.mErrorLayout = null;

    // Detaching the listeners means the views no longer hold the anonymous classes that capture
    // the fragment.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    errorLayoutView.setOnClickListener(null);
    errorLayoutView = null;
  }
}
