/*
 * Shows the settings screen inside a host activity: it sets the title and the saved login account,
 * then passes row clicks to SettingPresenter, which starts the matching activity. Views from
 * fragment_setting are bound by ButterKnife through SettingFragment_ViewBinding, so the view
 * fields hold views only between binding and unbind.
 */
package com.ixvelor.zhmd.features.main.settting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.BaseFragment;
import com.ixvelor.zhmd.utils.SharedPreferenceUtil;

public class SettingFragment extends BaseFragment<SettingPresenter> implements SettingView {
    @BindView(R.id.common_left_second)
    TextView mCommonLeftSecond;
    @BindView(R.id.icon_login)
    ImageView mIconLogin;
    @BindView(R.id.text_account)
    TextView mTextAccount;
    @BindView(R.id.btn_login)
    LinearLayout mBtnLogin;
    @BindView(R.id.btn_album)
    RelativeLayout mBtnAlbum;
    @BindView(R.id.btn_step)
    RelativeLayout mBtnStep;
    @BindView(R.id.btn_flow)
    RelativeLayout mBtnFlow;
    @BindView(R.id.btn_about)
    RelativeLayout mBtnAbout;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_setting;
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    protected void initView() {
        mCommonLeftSecond.setVisibility(View.VISIBLE);
        mCommonLeftSecond.setText(R.string.mine);
        // The stored login account is read once, when initView runs; nothing in this class
        // refreshes it later.
        mTextAccount.setText(SharedPreferenceUtil.getInstance(getActivity()).getAccountForLogin());
    }

    @Override
    public void showMessage(String msg) {

    }

    @OnClick({R.id.btn_login, R.id.btn_album, R.id.btn_step, R.id.btn_flow, R.id.btn_about})
    public void onViewClicked(View view) {
        // Dispatches by view id. The login row opens the password change screen through
        // toUserPage, not the login screen.
        switch (view.getId()) {
            case R.id.btn_about:
                mPresenter.toAboutPage(getActivity());
                break;
            case R.id.btn_album:
                mPresenter.toAlbumPage(getActivity());
                break;
            case R.id.btn_login:
                mPresenter.toUserPage(getActivity());
                break;
        }
    }
}
