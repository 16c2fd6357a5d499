/*
 * Presents the photo album. It loads file names for a folder from AlbumModel, groups them by the
 * date prefix in each name, and passes the view one title row per date followed by image rows of
 * up to four paths each. It also deletes a list of photos and reports how many succeeded. Both
 * calls register their subscription with RxApiManager under a fixed key and show progress until
 * the stream completes or fails.
 */
package com.ixvelor.zhmd.features.album;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.BasePresenter;
import com.ixvelor.zhmd.base.RxApiManager;
import com.ixvelor.zhmd.model.bean.ImgShowBean;
import com.ixvelor.zhmd.utils.Util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AlbumPresenter extends BasePresenter<AlbumView> {

    AlbumPresenter(AlbumView view) {
        attachView(view);
    }

    public void listAlbum(String filePath) {
        // 查询相册数据
        AlbumModel.getInstance().execute(filePath, new Observer<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The disposable is stored under a fixed key, so every call of listAlbum uses the
                // same entry.
                RxApiManager.get().add("listAlbum", d);
                getView().showProgress(true);
            }

            @Override
            public void onNext(List<String> value) {
                // 对数据展示进行处理——降序
                List<String> data = new ArrayList<>();
                if (value != null && value.size() > 0) {
                    for (int i = value.size() - 1; i >= 0; i--) {
                        data.add(value.get(i));
                    }
                    if (data.size() > 0) {
                        // realNum is the count of raw file names, not the number of rows built by
                        // sortData.
                        getView().initVideo(sortData(filePath, data), value.size());
                    } else {
                        // 什么都没有加载出来
                        getView().hideList();
                    }
                } else {
                    // A null or empty result hides the list. Progress is turned off later in
                    // onComplete.
                    getView().hideList();
                }
            }

            @Override
            public void onError(Throwable e) {
                // After an error, onComplete is not called, so progress has to be hidden here as
                // well.
                getView().hideList();
                getView().showProgress(false);
            }

            @Override
            public void onComplete() {
                getView().showProgress(false);
            }
        });
    }

    public void delAlbum(List<String> albumList) {
        // 删除照片
        AlbumModel.getInstance().delPhotos(albumList, new Observer<List<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                RxApiManager.get().add("delAlbum", d);
                getView().showProgress(true);
            }

            @Override
            public void onNext(List<Boolean> value) {
                int errorNum = 0;
                // Each false entry counts as one failed deletion.
                for (Boolean flag : value) {
                    if (!flag) {
                        errorNum++;
                    }
                }
                // An empty result has errorNum 0, so it is reported as success. For 5 results with
                // 2 false, the mixed message reports 3 deleted and 2 failed.
                if (errorNum == 0) {
                    getView().showMsg(R.string.del_success);
                } else if (errorNum == value.size()) {
                    getView().showMsg(R.string.del_failure);
                } else {
                    getView().showMsg("成功删除" + (value.size() - errorNum) + "项，失败" + errorNum + "项！");
                }
                // The list is refreshed whatever the outcome, so deleted items disappear from it.
                getView().updateList();
            }

            @Override
            public void onError(Throwable e) {
                getView().showProgress(false);
                getView().showMsg(R.string.del_failure);
                getView().updateList();
            }

            @Override
            public void onComplete() {
                getView().showProgress(false);
            }
        });
    }

    /**
     * 对图片按名称降序排序并按年月日分组，每组生成一个日期标题项，再按每行四张生成图片项
     *
     * @param filePath 文件路径
     * @param data 图片文件名
     */
    private List<ImgShowBean> sortData(String filePath, List<String> data) {
        // 按年月日——降序
        List<ImgShowBean> newData = new ArrayList<>();
        // Collects the full paths of the date group currently being built.
        List<String> temp = new ArrayList<>();
        //  对名称列表进行排序
        orderByName(data);
        // 按年月日分组
        Map<String, List<String>> hashMap = new LinkedHashMap<>();
        String flag = "";
        for (String item : data) {
            // Each name must start with an eight-character yyyyMMdd prefix; a shorter name throws.
            // Because of the sort, names with the same prefix are next to each other, so a new
            // prefix ends the previous group.
            if (!item.substring(0, 8).equals(flag)) {
                // On the first item flag is still empty, so there is no earlier group to store
                // yet.
                if (!Util.isEmpty(flag)) {
                    // A copy is stored because temp is cleared and reused for the next group.
                    hashMap.put(flag, new ArrayList<>(temp));
                    temp.clear();
                }
                flag = item.substring(0, 8);
            }
            temp.add(filePath + File.separator + item);
        }
        // The last group is never closed by a prefix change, so it is stored here after the loop.
        hashMap.put(flag, temp);

        for (Map.Entry<String, List<String>> item : hashMap.entrySet()) {
            ImgShowBean title = new ImgShowBean();
            // 2001 marks a date title row and 2000 marks an image row.
            title.setViewType(2001);
            title.setDate(formatDate(item.getKey()));
            newData.add(title);

            List<String> row = item.getValue();
            // A group with a multiple of four paths fills only full rows. For example, 8 paths
            // give two rows of indexes 0 to 3 and 4 to 7.
            if (row.size() % 4 == 0) {
                for (int i = 0; i < row.size() / 4; i++) {
                    ImgShowBean video = new ImgShowBean();
                    video.setViewType(2000);
                    String[] str = new String[4];
                    for (int j = 0; j < str.length; j++) {
                        str[j] = row.get(i * 4 + j);
                    }
                    video.setImg(str);
                    newData.add(video);
                }
            } else {
                for (int i = 0; i < row.size() / 4; i++) {
                    ImgShowBean video = new ImgShowBean();
                    video.setViewType(2000);
                    String[] str = new String[4];
                    for (int k = 0; k < str.length; k++) {
                        str[k] = row.get(i * 4 + k);
                    }
                    video.setImg(str);
                    newData.add(video);
                }

                // The leftover row holds only the remainder. For a group of 10, two full rows come
                // first, then this row of length 2 with indexes 8 and 9, starting at 10 / 4 * 4.
                String[] ms = new String[row.size() % 4];
                ImgShowBean video = new ImgShowBean();
                video.setViewType(2000);
                for (int j = 0; j < row.size() % 4; j++) {
                    ms[j] = row.get(row.size() / 4 * 4 + j);
                }
                video.setImg(ms);
                newData.add(video);
            }
        }
        return newData;
    }

    private void orderByName(List<String> arrFile) {
        // Negating compareTo sorts in descending order, which puts the newest yyyyMMdd prefixes
        // first.
        Collections.sort(arrFile, (o1, o2) -> -o1.compareTo(o2));
    }

    private String formatDate(String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM月dd日");
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("yyyy年MM月dd日");
        // If parsing fails, this current-time value is formatted instead.
        Date nowTime = new Date();
        // Today and yesterday get fixed labels. Other dates show month and day if they are in this
        // year, or year, month and day otherwise.
        if (Util.isToday(date.substring(0, 8))) {
            return "今天";
        } else if (Util.isYesterday(date.substring(0, 8))) {
            return "昨天";
        }

        // Only the first four characters, the year, decide which of the two patterns is used.
        if (Util.isThisYear(date.substring(0, 4))) {
            try {
                nowTime = simpleDateFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return simpleDateFormat2.format(nowTime);
        } else {
            try {
                nowTime = simpleDateFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return simpleDateFormat3.format(nowTime);
        }
    }
}
