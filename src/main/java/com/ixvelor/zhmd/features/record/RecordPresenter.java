/*
 * Presenter for RecordActivity that only attaches the given view on construction.
 */
package com.ixvelor.zhmd.features.record;

import com.ixvelor.zhmd.base.BasePresenter;

public class RecordPresenter extends BasePresenter<RecordView> {
    public RecordPresenter(RecordView view) {
        attachView(view);
    }
}
