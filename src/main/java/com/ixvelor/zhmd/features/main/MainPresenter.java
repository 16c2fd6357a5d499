/*
 * Presenter for the main screen; it only attaches the given view.
 */
package com.ixvelor.zhmd.features.main;

import com.ixvelor.zhmd.base.BasePresenter;

/**
 * 描述: Main页Presenter
 */
public class MainPresenter extends BasePresenter<MainView> {

    public MainPresenter(MainView view) {
        attachView(view);
    }
}
