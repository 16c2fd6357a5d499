/*
 * Presenter for the about screen that only attaches its view on construction.
 */
package com.ixvelor.zhmd.features.about;

import com.ixvelor.zhmd.base.BasePresenter;

public class AboutPresenter extends BasePresenter<AboutView> {
    public AboutPresenter(AboutView view) {
        attachView(view);
    }
}
