package com.ixvelor.zhmd.base;

/**
 * Holds the view a presenter reports to.
 */
public class BasePresenter<V> {
    private V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public V getView() {
        return mView;
    }
}
