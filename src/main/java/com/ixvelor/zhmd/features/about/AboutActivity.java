/*
 * Sets up the about screen: it sizes a status-bar spacer, shows a back button and a title, and
 * fills in the installed version name. Clicks on the bound views all reach onViewClicked, which
 * goes back, opens the app's store page or starts a plain-text share.
 */
package com.ixvelor.zhmd.features.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.BaseActivity;
import com.ixvelor.zhmd.utils.Util;

public class AboutActivity extends BaseActivity<AboutPresenter> implements AboutView {

    @BindView(R.id.common_left_first)
    TextView mCommonLeftFirst;
    @BindView(R.id.common_left_second)
    TextView mCommonLeftSecond;
    @BindView(R.id.text_version)
    TextView mTextVersion;
    @BindView(R.id.btn_hello)
    RelativeLayout mBtnHello;
    @BindView(R.id.btn_share)
    RelativeLayout mBtnShare;
    @BindView(R.id.btn_star)
    RelativeLayout mBtnStar;
    @BindView(R.id.btn_privacy)
    RelativeLayout mBtnPrivacy;
    @BindView(R.id.btn_feedback)
    RelativeLayout mBtnFeedback;

    /**
     * Spacer view whose height is set at runtime to the device's status bar height.
     */
    @BindView(R.id.status_bar)
    ImageView mStatusBar;

    @Override
    protected int layoutRes() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        // The cast assumes the spacer's parent is a RelativeLayout; another parent type would
        // throw ClassCastException here.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mStatusBar.getLayoutParams();
        params.height = Util.getStatusBarHeight(AboutActivity.this);
        mStatusBar.setLayoutParams(params);

        mCommonLeftFirst.setVisibility(View.VISIBLE);
        mCommonLeftSecond.setVisibility(View.VISIBLE);

        mCommonLeftFirst.setBackgroundResource(R.drawable.add_btn_back);
        mCommonLeftSecond.setText(R.string.about);

        PackageManager packageManager = getPackageManager();
        try {
            // Flag 0 asks only for the basic package fields, which is enough to read versionName.
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            // The version string resource is a format that takes the version name as its single
            // argument.
            mTextVersion.setText(getString(R.string.version, packageInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the version text keeps whatever the layout gave it.
            e.printStackTrace();
        }
    }

    /**
     * Six ids are bound, but only the back, star and share ids have cases below; clicks on the
     * others reach the default branch and do nothing.
     */
    @OnClick({R.id.common_left_first, R.id.btn_hello, R.id.btn_share, R.id.btn_star, R.id.btn_privacy,
            R.id.btn_feedback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_left_first:
                onBackPressed();
                break;
            case R.id.btn_star:
                // 跳转到市场的app详情页去
                Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
                Intent starIntent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // With no app able to handle the market URI, ActivityNotFoundException is
                    // caught and the click has no visible effect.
                    startActivity(starIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.btn_share:
                // 分享
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "分享文字");
                // A chooser is shown each time, so the user picks the receiving app instead of a
                // default.
                startActivity(Intent.createChooser(shareIntent, "分享"));
                break;
            default:
                break;
        }
    }
}
