/*
 * Hosts the password change form. It binds three password fields, a change button and a loading
 * view. ModPasswordPresenter reads the fields through the getters and drives the progress and
 * toast callbacks. A click on the change button starts validation and the request in the
 * presenter; on success the presenter calls changeSuccess, which restarts at the login screen.
 */
package com.ixvelor.zhmd.features.modPassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.BaseActivity;
import com.ixvelor.zhmd.utils.CommonUtil;
import com.ixvelor.zhmd.utils.Util;
import com.ixvelor.zhmd.widget.loading.UniversalLoadingView;

public class ModPasswordActivity extends BaseActivity<ModPasswordPresenter> implements ModPasswordView {
    @BindView(R.id.old_password_txt)
    EditText mOldPasswordTxt;
    @BindView(R.id.new_password_txt)
    EditText mNewPasswordTxt;
    @BindView(R.id.twice_new_password_txt)
    EditText mTwiceNewPasswordTxt;
    @BindView(R.id.btn_change)
    TextView mBtnChange;
    @BindView(R.id.loading_view)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.common_left_second)
    TextView mCommonLeftSecond;
    @BindView(R.id.status_bar)
    ImageView mStatusBar;
    @BindView(R.id.common_left_first)
    TextView mCommonLeftFirst;

    @Override
    protected int layoutRes() {
        return R.layout.activity_mod_password;
    }

    @Override
    protected ModPasswordPresenter createPresenter() {
        return new ModPasswordPresenter(this);
    }

    @Override
    protected void initView() {
        // Sizes the status bar placeholder to the device's status bar height. The cast requires
        // the view's parent to be a RelativeLayout; otherwise it throws ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mStatusBar.getLayoutParams();
        params.height = Util.getStatusBarHeight(this);
        mStatusBar.setLayoutParams(params);

        mCommonLeftFirst.setVisibility(View.VISIBLE);
        mCommonLeftSecond.setVisibility(View.VISIBLE);
        mCommonLeftSecond.setText(R.string.person_info);
    }

    @Override
    public void showProgress(boolean show) {
        if (show){
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    @Override
    public void showMsg(String msg) {
        CommonUtil.showToast(this,msg);
    }

    @Override
    public void showMsg(int msgId) {
        CommonUtil.showToast(this,msgId);
    }

    @Override
    public void changeSuccess() {
        // Clears the task and opens the login screen, so the user has to sign in again with the
        // new password.
        mPresenter.logout(this);
    }

    @Override
    public String getOldPassword() {
        // Each getter trims whitespace, so a field that holds only spaces reads as empty and fails
        // the presenter's empty check.
        return mOldPasswordTxt.getText().toString().trim();
    }

    @Override
    public String getNewPassword() {
        return mNewPasswordTxt.getText().toString().trim();
    }

    @Override
    public String getNewPasswordTwice() {
        return mTwiceNewPasswordTxt.getText().toString().trim();
    }

    @OnClick({R.id.common_left_first, R.id.btn_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_left_first:
                // The back arrow acts like the system back key.
                onBackPressed();
                break;
            case R.id.btn_change:
                mPresenter.modPassword(this);
                break;
        }
    }
}
