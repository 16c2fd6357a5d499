/*
 * Attaches the activity's annotated view fields to views found by id under a root view, and routes
 * clicks on the left header button to onViewClicked. unbind undoes both, and it can only run once.
 */
package com.ixvelor.zhmd.features.photoShow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.features.photoShow.viewPager.PhotoViewPager;

public class PhotoShowActivity_ViewBinding implements Unbinder {
  private PhotoShowActivity target;

  private View commonLeftFirstView;

  public PhotoShowActivity_ViewBinding(PhotoShowActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoShowActivity_ViewBinding(final PhotoShowActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with an error if the id is missing; the text names the field and method, so
    // the error message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.common_left_first, "field 'mCommonLeftFirst' and method 'onViewClicked'");
    target.mCommonLeftFirst = Utils.castView(view, R.id.common_left_first, "field 'mCommonLeftFirst'", TextView.class);
    // The view is kept so that unbind can detach its listener later.
    commonLeftFirstView = view;
    // A debouncing listener drops a repeat click that arrives right after one it has just handled,
    // so one tap cannot trigger the back action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mCommonLeftSecond = Utils.findRequiredViewAsType(source, R.id.common_left_second, "field 'mCommonLeftSecond'", TextView.class);
    target.mCommonRightFirst = Utils.findRequiredViewAsType(source, R.id.common_right_first, "field 'mCommonRightFirst'", TextView.class);
    target.mCommonRightSecond = Utils.findRequiredViewAsType(source, R.id.common_right_second, "field 'mCommonRightSecond'", TextView.class);
    target.mPhotoPage = Utils.findRequiredViewAsType(source, R.id.photo_page, "field 'mPhotoPage'", PhotoViewPager.class);
    target.mBtnPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'mBtnPlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoShowActivity target = this.target;
    // The target is cleared after the first unbind, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonLeftFirst = null;
    target.mCommonLeftSecond = null;
    target.mCommonRightFirst = null;
    target.mCommonRightSecond = null;
    target.mPhotoPage = null;
    target.mBtnPlay = null;

    commonLeftFirstView.setOnClickListener(null);
    commonLeftFirstView = null;
  }
}
