/*
 * Callbacks that MonitorListPresenter uses to push list data, errors and messages to the home tab.
 */
package com.ixvelor.zhmd.features.main.list;

import com.ixvelor.zhmd.model.bean.TagBean;

import java.util.ArrayList;

/**
 * 描述: 首页接口
 */
public interface MonitorListView {

    void showMsg(String msg);

    void showErrorPage();

    void hideProgress();

    void updateListData(ArrayList<TagBean> tagList);
}
