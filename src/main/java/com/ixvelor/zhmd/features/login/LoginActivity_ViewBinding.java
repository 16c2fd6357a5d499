/*
 * Connects LoginActivity's bound fields to the views of its layout and routes clicks on the back
 * label and the login button to onViewClicked. The one-argument constructor binds against the
 * window's decor view; the two-argument one looks each ID up under the given root. unbind undoes
 * all of it and may be called only once.
 */
package com.ixvelor.zhmd.features.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.widget.loading.UniversalLoadingView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept so unbind can remove their click listeners.
   */
  private View commonLeftFirstView;

  private View loginBtnView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description strings name the field and method in the error raised when a required view
    // is missing.
    view = Utils.findRequiredView(source, R.id.common_left_first, "field 'mCommonLeftFirst' and method 'onViewClicked'");
    target.mCommonLeftFirst = Utils.castView(view, R.id.common_left_first, "field 'mCommonLeftFirst'", TextView.class);
    commonLeftFirstView = view;
    // The debouncing listener drops a click that follows another too quickly before passing it to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mCommonLeftSecond = Utils.findRequiredViewAsType(source, R.id.common_left_second, "field 'mCommonLeftSecond'", TextView.class);
    target.mAccountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'mAccountEdit'", EditText.class);
    target.mAccountWrapper = Utils.findRequiredViewAsType(source, R.id.account_wrapper, "field 'mAccountWrapper'", TextInputLayout.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.password_edit, "field 'mPasswordEdit'", EditText.class);
    target.mPasswordWrapper = Utils.findRequiredViewAsType(source, R.id.password_wrapper, "field 'mPasswordWrapper'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'mLoginBtn' and method 'onViewClicked'");
    target.mLoginBtn = Utils.castView(view, R.id.login_btn, "field 'mLoginBtn'", TextView.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", UniversalLoadingView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonLeftFirst = null;
    target.mCommonLeftSecond = null;
    target.mAccountEdit = null;
    target.mAccountWrapper = null;
    target.mPasswordEdit = null;
    target.mPasswordWrapper = null;
    target.mLoginBtn = null;
    target.mLoadingView = null;

    // Removing the listeners stops the views from keeping this binding, and through it the
    // activity, reachable.
    commonLeftFirstView.setOnClickListener(null);
    commonLeftFirstView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
