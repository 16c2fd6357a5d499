/*
 * Login screen that reads the account and password, checks them locally, and hands them to
 * LoginPresenter, which answers through the LoginView methods here. On success it stores the value
 * passed in as the access token, remembers the account for the next launch, creates the account's
 * cut and cover folders, and asks the presenter to open the main screen. On failure it clears the
 * stored token and shows the given message or a default text.
 */
package com.ixvelor.zhmd.features.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputLayout;
import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.BaseActivity;
import com.ixvelor.zhmd.utils.CommonUtil;
import com.ixvelor.zhmd.utils.LightStatusBarUtils;
import com.ixvelor.zhmd.utils.SharedPreferenceUtil;
import com.ixvelor.zhmd.utils.Util;
import com.ixvelor.zhmd.widget.loading.UniversalLoadingView;

import java.io.File;

public class LoginActivity extends BaseActivity<LoginPresenter>
        implements LoginView {
    private static final String TAG = LoginActivity.class.getSimpleName();

    @BindView(R.id.common_left_first)
    TextView mCommonLeftFirst;
    @BindView(R.id.common_left_second)
    TextView mCommonLeftSecond;
    @BindView(R.id.account_edit)
    EditText mAccountEdit;
    @BindView(R.id.account_wrapper)
    TextInputLayout mAccountWrapper;
    @BindView(R.id.password_edit)
    EditText mPasswordEdit;
    @BindView(R.id.password_wrapper)
    TextInputLayout mPasswordWrapper;
    @BindView(R.id.login_btn)
    TextView mLoginBtn;
    @BindView(R.id.loading_view)
    UniversalLoadingView mLoadingView;

    /**
     * Starts empty and is reset to empty on each failure; the login button accepts an empty
     * password only while this holds a value.
     */
    private String md5password = "";

    @Override
    protected LoginPresenter createPresenter() {
        // The presenter attaches this activity as its view in its constructor.
        return new LoginPresenter(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        LightStatusBarUtils.setLightStatusBar(this, false);
        // Pre-fills the account saved by the last successful login; with none saved, the field is
        // left as the layout has it.
        if (!Util.isEmpty(SharedPreferenceUtil.getInstance(this).getAccountForLogin())) {
            mAccountEdit.setText(SharedPreferenceUtil.getInstance(this).getAccountForLogin());
        }

        mAccountWrapper.setHint(getString(R.string.login_account));
        mPasswordWrapper.setHint(getString(R.string.login_password));
        mCommonLeftFirst.setVisibility(View.VISIBLE);
        mCommonLeftSecond.setVisibility(View.VISIBLE);
        mCommonLeftSecond.setText(getString(R.string.login_title));
    }

    @Override
    public String getUserName() {
        // Trimmed, so surrounding spaces are not sent and an all-space entry counts as empty.
        return mAccountEdit.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return mPasswordEdit.getText().toString().trim();
    }

    @Override
    public void toastFailure(String msg) {
        // Clears the saved token and md5password so a failed attempt leaves no login state; an
        // empty message falls back to a default text.
        SharedPreferenceUtil.getInstance(this).setToken("");
        md5password = "";
        if (Util.isEmpty(msg)) {
            CommonUtil.showToast(this, "登录失败！");
        } else {
            CommonUtil.showToast(this, msg);
        }
    }

    @Override
    public void toastSuccess(String tenantId) {
        // Stores the value the presenter passes as the access token, then saves the trimmed
        // account name for pre-filling next time.
        SharedPreferenceUtil.getInstance(this).setAccessToken(tenantId);
        SharedPreferenceUtil.getInstance(this).setAccountForLogin(getUserName());
        CommonUtil.showToast(this, "登录成功！");
        // Creates per-account folders under APP_FILE, for example APP_FILE/user01/cut and
        // APP_FILE/user01/cover for account user01; the account is read back from preferences, so
        // it must be saved first.
        CommonUtil.mkdir(SharedPreferenceUtil.APP_FILE + File.separator
                + SharedPreferenceUtil.getInstance(this).getAccountForLogin() + File.separator + "cut");
        CommonUtil.mkdir(SharedPreferenceUtil.APP_FILE + File.separator
                + SharedPreferenceUtil.getInstance(this).getAccountForLogin() + File.separator + "cover");
        // Navigation happens only after both folders have been requested.
        mPresenter.toMainActivity(this);
    }

    @Override
    public void showMsg(String msg) {
        CommonUtil.showToast(this, msg);
    }

    @Override
    public void showProgress(boolean b) {
        if (b) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    @OnClick({R.id.login_btn, R.id.common_left_first})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_left_first:
                onBackPressed();
                break;
            case R.id.login_btn:
                // Checks run in order and stop at the first failure, so an empty account is
                // reported even when the password is empty too.
                if (Util.isEmpty(getUserName())) {
                    CommonUtil.showToast(this, "用户名不能为空");
                    return;
                }
                if (Util.isEmpty(getPassword()) && Util.isEmpty(md5password)) {
                    CommonUtil.showToast(this, "密码不能为空");
                    return;
                }
                // The presenter shows the progress view itself once the first request is
                // subscribed.
                mPresenter.loginFirst(getUserName(), getPassword());
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
