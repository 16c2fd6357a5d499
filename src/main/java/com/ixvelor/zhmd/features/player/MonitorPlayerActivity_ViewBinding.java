/*
 * Binds MonitorPlayerActivity's four annotated fields to their layout views and sends clicks on
 * the back control and seven control buttons to onViewClicked, each through a debouncing listener.
 * Each clickable view is kept in a field so that unbind can remove its listener. unbind also
 * clears the target's fields and may run only once.
 */
package com.ixvelor.zhmd.features.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvelor.zhmd.R;

/**
 * Connects MonitorPlayerActivity's bound fields to its layout and sends the clicks of the back
 * control and the control buttons to onViewClicked. unbind undoes this.
 */
public class MonitorPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MonitorPlayerActivity target;

  /**
   * Kept only so that unbind can clear this view's listener.
   */
  private View commonLeftFirstView;

  private View btnPtzUpView;

  private View btnPtzDownView;

  private View btnPtzLeftView;

  private View btnPtzRightView;

  private View btnZoomInView;

  private View btnZoomOutView;

  private View btnPlaybackView;

  /**
   * Searches from the window's decor view, so the views may sit anywhere in the activity's window.
   */
  public MonitorPlayerActivity_ViewBinding(MonitorPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MonitorPlayerActivity_ViewBinding(final MonitorPlayerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field when an id is missing, and the
    // AsType form also checks the view's class.
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_left_first, "field 'mCommonLeftFirst' and method 'onViewClicked'");
    // The back control is both a field and a click target, so the view found once serves both;
    // castView checks that it is a TextView.
    target.mCommonLeftFirst = Utils.castView(view, R.id.common_left_first, "field 'mCommonLeftFirst'", TextView.class);
    commonLeftFirstView = view;
    // The debouncing listener drops clicks on any debouncing view until the main thread runs the
    // re-enable it posts, so a quick double tap sends one command.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCommonLeftSecond = Utils.findRequiredViewAsType(source, R.id.common_left_second, "field 'mCommonLeftSecond'", TextView.class);
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoView'", VideoView.class);
    // The control buttons have no fields; only their listeners are bound, all to the same handler,
    // which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.btn_ptz_up, "method 'onViewClicked'");
    btnPtzUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ptz_down, "method 'onViewClicked'");
    btnPtzDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ptz_left, "method 'onViewClicked'");
    btnPtzLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ptz_right, "method 'onViewClicked'");
    btnPtzRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zoom_in, "method 'onViewClicked'");
    btnZoomInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zoom_out, "method 'onViewClicked'");
    btnZoomOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_playback, "method 'onViewClicked'");
    btnPlaybackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MonitorPlayerActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above catches any later call.
    this.target = null;

    // The target's fields become null, so any use of them after unbinding fails.
    target.mStatusBar = null;
    target.mCommonLeftFirst = null;
    target.mCommonLeftSecond = null;
    target.mVideoView = null;

    // The listeners are removed so that the views no longer refer to the activity through them.
    commonLeftFirstView.setOnClickListener(null);
    commonLeftFirstView = null;
    btnPtzUpView.setOnClickListener(null);
    btnPtzUpView = null;
    btnPtzDownView.setOnClickListener(null);
    btnPtzDownView = null;
    btnPtzLeftView.setOnClickListener(null);
    btnPtzLeftView = null;
    btnPtzRightView.setOnClickListener(null);
    btnPtzRightView = null;
    btnZoomInView.setOnClickListener(null);
    btnZoomInView = null;
    btnZoomOutView.setOnClickListener(null);
    btnZoomOutView = null;
    btnPlaybackView.setOnClickListener(null);
    btnPlaybackView = null;
  }
}
