/*
 * Callbacks the presenter uses to push results to the SD card screen. In the code shown,
 * SdCardPresenter calls only updateDateTxt.
 */
package com.ixvelor.zhmd.features.record.sd;

import com.ixvelor.zhmd.model.bean.RecordInfo;
import com.ixvelor.zhmd.model.bean.TVideoFile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public interface SdCardView {
    void refreshRecord(String currentDate, ArrayList<RecordInfo> files,List<TVideoFile> list);

    void showToast(String s);

    void updateDateTxt(Calendar mCalendar);
}
