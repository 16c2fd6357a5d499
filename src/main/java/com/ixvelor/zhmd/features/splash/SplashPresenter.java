/*
 * Presenter for the splash screen. It attaches its SplashView on construction and adds no
 * behaviour of its own.
 */
package com.ixvelor.zhmd.features.splash;

import com.ixvelor.zhmd.base.BasePresenter;

public class SplashPresenter extends BasePresenter<SplashView>{
    public SplashPresenter(SplashView view) {
        this.attachView(view);
    }
}
