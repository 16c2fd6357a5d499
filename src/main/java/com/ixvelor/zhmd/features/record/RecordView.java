/*
 * Empty view contract that RecordActivity implements for RecordPresenter.
 */
package com.ixvelor.zhmd.features.record;

public interface RecordView {

}
