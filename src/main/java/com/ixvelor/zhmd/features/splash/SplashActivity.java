/*
 * Shows the splash layout for SPLASH_MILLIS and then opens the login screen. Calling finish()
 * takes the splash off the back stack, so pressing back from login does not return to it.
 */
package com.ixvelor.zhmd.features.splash;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.BaseActivity;
import com.ixvelor.zhmd.features.login.LoginActivity;

/**
 * The launcher: shows the splash, then hands over to the login screen.
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {
    public static final long SPLASH_MILLIS = 1000;
    /**
     * Bound to the main looper, so the delayed start runs on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        mHandler.postDelayed(() -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }, SPLASH_MILLIS);
    }

    @Override
    protected void onDestroy() {
        // Clears the pending start, so leaving within the delay does not open login from an
        // activity that has already been destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
