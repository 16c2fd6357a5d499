/*
 * Gives every activity one start-up order: layout, view binding, registration with AppManager,
 * presenter, then initView; onDestroy undoes the registration and the binding.
 */
package com.ixvelor.zhmd.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout, binds its views, creates the presenter and then calls initView.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    protected P mPresenter;
    private Unbinder mUnbinder;

    protected P createPresenter() {
        return null;
    }

    protected abstract int layoutRes();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutRes());
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // just set.
        mUnbinder = ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        // Made before initView so subclasses can use mPresenter there; it stays null unless
        // createPresenter is overridden.
        mPresenter = createPresenter();
        initView();
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        mUnbinder.unbind();
        super.onDestroy();
    }
}
