/*
 * Callbacks the photo presenter uses to fill the gallery and talk to the user.
 */
package com.ixvelor.zhmd.features.photoShow;

import java.util.List;

public interface PhotoShowView {
    void initData(List<String> mList);

    void showMsg(int msgId);

    void showMsg(String msg);

    void setPhotoPath(String path);

    void backToAlbum();
}
