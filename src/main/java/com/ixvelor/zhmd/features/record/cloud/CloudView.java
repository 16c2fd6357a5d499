/*
 * Callbacks CloudPresenter uses to show the selected day, deliver found records with their
 * matching time spans, and show short messages.
 */
package com.ixvelor.zhmd.features.record.cloud;

import com.ixvelor.zhmd.model.bean.Record;
import com.ixvelor.zhmd.model.bean.RecordInfo;
import com.ixvelor.zhmd.model.bean.TVideoFile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public interface CloudView {
    void updateDateTxt(Calendar calendar);
    void refreshRecord(List<Record> records, List<TVideoFile> tFiles);
    void refreshRecord(String dateStr, ArrayList<RecordInfo> files,
                       List<TVideoFile> tFiles);
    void showToast(String msg);
}
