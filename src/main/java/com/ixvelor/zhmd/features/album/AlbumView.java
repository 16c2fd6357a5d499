/*
 * Callbacks AlbumPresenter uses to show progress, the grouped image rows, messages and list
 * refreshes.
 */
package com.ixvelor.zhmd.features.album;

import com.ixvelor.zhmd.model.bean.ImgShowBean;

import java.util.List;

public interface AlbumView {
    void showProgress(boolean isShow);

    /**
     * data mixes date title rows and image rows; realNum is the number of file names loaded.
     */
    void initVideo(List<ImgShowBean> data, int realNum);

    void hideList();

    void updateList();

    void showMsg(int resId);

    void showMsg(String result);
}
