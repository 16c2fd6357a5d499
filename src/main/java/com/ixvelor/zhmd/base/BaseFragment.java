/*
 * The fragment version of BaseActivity: onCreateView inflates the layout, binds it, makes the
 * presenter and calls initView, and onDestroyView unbinds. A fragment can lose its view and build
 * it again while it lives on, so each rebuild binds again and makes a new presenter.
 */
package com.ixvelor.zhmd.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates the layout, binds its views, creates the presenter and then calls initView.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    protected P mPresenter;
    private Unbinder mUnbinder;

    protected P createPresenter() {
        return null;
    }

    protected abstract int layoutRes();

    protected abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to the container here, because the fragment manager adds the
        // returned view itself.
        View view = inflater.inflate(layoutRes(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = createPresenter();
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
