/*
 * Binds a CloudFragment's view fields to views found under a layout root, and sends clicks on ten
 * of those views to the fragment's single onViewClicked handler. The constructor looks up each
 * view by resource id, casts it to the field's type and stores it on the target. For each
 * clickable view it also keeps its own reference, so unbind can remove that view's listener later.
 * unbind nulls every bound field and detaches every listener, and it may run only once per binding
 * object.
 */
package com.ixvelor.zhmd.features.record.cloud;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.widget.ScalePanel;
import com.ixvelor.zhmd.widget.loading.UniversalLoadingView;

/* 云存储 */
public class CloudFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; unbind sets it to null, and the null value is how a second
   * unbind call is detected.
   */
  private CloudFragment target;

  /**
   * Each of the ten fields below keeps one clickable view, so unbind can clear that view's
   * listener even after the fragment's own field has been nulled.
   */
  private View view7f080171;

  private View view7f08008d;

  private View view7f0801e3;

  private View view7f0800c9;

  private View view7f08015c;

  private View view7f08006a;

  private View view7f080063;

  private View view7f080072;

  private View view7f080073;

  private View view7f08006c;

  /**
   * Every lookup here is a required one, so a layout missing any of these ids fails at once with
   * an exception whose message includes the quoted field description.
   */
  public CloudFragment_ViewBinding(final CloudFragment target, View source) {
    this.target = target;

    View view;
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", UniversalLoadingView.class);
    // The view is looked up and cast in two steps because the same view object is needed both for
    // the fragment's field and for the listener registered below.
    view = Utils.findRequiredView(source, R.id.sd_monitor, "field 'mSdMonitor' and method 'onViewClicked'");
    target.mSdMonitor = Utils.castView(view, R.id.sd_monitor, "field 'mSdMonitor'", RelativeLayout.class);
    view7f080171 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap reaches onViewClicked once. All ten listeners
    // call the same method, so the fragment has to tell the buttons apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSdMonitorLayout = Utils.findRequiredViewAsType(source, R.id.sd_monitor_layout, "field 'mSdMonitorLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'mCloseBtn' and method 'onViewClicked'");
    target.mCloseBtn = Utils.castView(view, R.id.close_btn, "field 'mCloseBtn'", ImageView.class);
    view7f08008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.volume_btn, "field 'mVolumeBtn' and method 'onViewClicked'");
    target.mVolumeBtn = Utils.castView(view, R.id.volume_btn, "field 'mVolumeBtn'", ImageView.class);
    view7f0801e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.full_btn, "field 'mFullBtn' and method 'onViewClicked'");
    target.mFullBtn = Utils.castView(view, R.id.full_btn, "field 'mFullBtn'", ImageView.class);
    view7f0800c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The scale panel and the layouts below are bound only as fields and get no click listener.
    target.mRecordLine = Utils.findRequiredViewAsType(source, R.id.record_line, "field 'mRecordLine'", ScalePanel.class);
    view = Utils.findRequiredView(source, R.id.record_date, "field 'mRecordDate' and method 'onViewClicked'");
    target.mRecordDate = Utils.castView(view, R.id.record_date, "field 'mRecordDate'", TextView.class);
    view7f08015c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forward, "field 'mBtnForward' and method 'onViewClicked'");
    target.mBtnForward = Utils.castView(view, R.id.btn_forward, "field 'mBtnForward'", ImageView.class);
    view7f08006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_backward, "field 'mBtnBackward' and method 'onViewClicked'");
    target.mBtnBackward = Utils.castView(view, R.id.btn_backward, "field 'mBtnBackward'", ImageView.class);
    view7f080063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'mBtnRecord' and method 'onViewClicked'");
    target.mBtnRecord = Utils.castView(view, R.id.btn_record, "field 'mBtnRecord'", ImageView.class);
    view7f080072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screenshot, "field 'mBtnScreenshot' and method 'onViewClicked'");
    target.mBtnScreenshot = Utils.castView(view, R.id.btn_screenshot, "field 'mBtnScreenshot'", ImageView.class);
    view7f080073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The main and scale_layout ids are bound as plain containers, with no listener of their own.
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.main, "field 'mLayout'", FrameLayout.class);
    target.mScaleLayout = Utils.findRequiredViewAsType(source, R.id.scale_layout, "field 'mScaleLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_land_back, "field 'mBtnLandBack' and method 'onViewClicked'");
    target.mBtnLandBack = Utils.castView(view, R.id.btn_land_back, "field 'mBtnLandBack'", ImageView.class);
    view7f08006c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTxtLandTitle = Utils.findRequiredViewAsType(source, R.id.txt_land_title, "field 'mTxtLandTitle'", TextView.class);
    target.mLandTitle = Utils.findRequiredViewAsType(source, R.id.land_title, "field 'mLandTitle'", RelativeLayout.class);
    target.mNoRecordTxt = Utils.findRequiredViewAsType(source, R.id.no_record_txt, "field 'mNoRecordTxt'", TextView.class);
  }

  /**
   * Unbinding twice throws IllegalStateException, because the first call clears target.
   */
  @Override
  public void unbind() {
    CloudFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields are touched, so any later call sees null and throws,
    // even though the clearing below then continues on the local copy.
    this.target = null;

    // After this block every bound field on the fragment is null, so fragment code that runs after
    // unbind must not dereference these views.
    target.mLoadingView = null;
    target.mSdMonitor = null;
    target.mSdMonitorLayout = null;
    target.mCloseBtn = null;
    target.mVolumeBtn = null;
    target.mFullBtn = null;
    target.mRecordLine = null;
    target.mRecordDate = null;
    target.mBtnForward = null;
    target.mBtnBackward = null;
    target.mBtnRecord = null;
    target.mBtnScreenshot = null;
    target.mLayout = null;
    target.mScaleLayout = null;
    target.mBtnLandBack = null;
    target.mTxtLandTitle = null;
    target.mLandTitle = null;
    target.mNoRecordTxt = null;

    // Clearing each listener drops the anonymous listener's hold on the fragment, so the views can
    // no longer call onViewClicked.
    view7f080171.setOnClickListener(null);
    view7f080171 = null;
    view7f08008d.setOnClickListener(null);
    view7f08008d = null;
    view7f0801e3.setOnClickListener(null);
    view7f0801e3 = null;
    view7f0800c9.setOnClickListener(null);
    view7f0800c9 = null;
    view7f08015c.setOnClickListener(null);
    view7f08015c = null;
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
    view7f080063.setOnClickListener(null);
    view7f080063 = null;
    view7f080072.setOnClickListener(null);
    view7f080072 = null;
    view7f080073.setOnClickListener(null);
    view7f080073 = null;
    view7f08006c.setOnClickListener(null);
    view7f08006c = null;
  }
}
