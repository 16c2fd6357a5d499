/*
 * Sets MessageFragment's view fields from a source view, and sends taps on the camera and date
 * selectors to onViewClicked. The taps go through ButterKnife's DebouncingOnClickListener, which
 * drops rapid repeat clicks. unbind sets every bound field to null, removes both click listeners
 * and throws if it is called a second time.
 */
package com.ixvelor.zhmd.features.main.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvelor.zhmd.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields have been set to null.
   */
  private View cameraSelView;

  private View dateSelView;

  @UiThread
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    target.mCommonLeftSecond = Utils.findRequiredViewAsType(source, R.id.common_left_second, "field 'mCommonLeftSecond'", TextView.class);
    View view;
    // The error text names both the field and the method, so a missing view points to where it was
    // needed. castView then checks that the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.camera_sel, "field 'mCameraSel' and method 'onViewClicked'");
    target.mCameraSel = Utils.castView(view, R.id.camera_sel, "field 'mCameraSel'", RelativeLayout.class);
    cameraSelView = view;
    // The listener captures the final target and passes the clicked view, so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_sel, "field 'mDateSel' and method 'onViewClicked'");
    target.mDateSel = Utils.castView(view, R.id.date_sel, "field 'mDateSel'", RelativeLayout.class);
    dateSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.main, "field 'mLayout'", FrameLayout.class);
    target.mTxtMonitorName = Utils.findRequiredViewAsType(source, R.id.txt_monitor_name, "field 'mTxtMonitorName'", TextView.class);
    target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", TextView.class);
    target.mNoMsgLayout = Utils.findRequiredViewAsType(source, R.id.no_files_layout, "field 'mNoMsgLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    // target is set to null on the first unbind, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonLeftSecond = null;
    target.mCameraSel = null;
    target.mDateSel = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mLayout = null;
    target.mTxtMonitorName = null;
    target.mTxtDate = null;
    target.mNoMsgLayout = null;

    // Removing the listeners stops the selector views from keeping a reference to the fragment.
    cameraSelView.setOnClickListener(null);
    cameraSelView = null;
    dateSelView.setOnClickListener(null);
    dateSelView = null;
  }
}
