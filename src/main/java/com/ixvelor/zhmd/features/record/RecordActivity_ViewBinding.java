/*
 * Binds RecordActivity's four view fields to views under a layout root and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root, and
 * findRequiredViewAsType fails if an id is missing or has the wrong type.
 */
package com.ixvelor.zhmd.features.record;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.widget.NoScrollViewPager;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  public RecordActivity_ViewBinding(RecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecordActivity_ViewBinding(RecordActivity target, View source) {
    this.target = target;

    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.record_tab_layout, "field 'tlTitle'", TabLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.record_toolbar, "field 'toolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.playback_detail, "field 'mViewPager'", NoScrollViewPager.class);
    target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    // A second unbind throws, since target was nulled by the first; the fields are cleared so the
    // activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.toolbar = null;
    target.mViewPager = null;
    target.mStatusBar = null;
  }
}
