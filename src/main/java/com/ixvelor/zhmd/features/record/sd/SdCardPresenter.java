/*
 * Turns a date-time string into a Calendar, moves it back or forward one day when asked, and
 * passes it to the attached SdCardView through updateDateTxt. Both public methods do the same
 * calendar steps, and getRecordList also logs its input. recordToFile turns each RecordInfo's
 * start and end strings into Calendar fields on a TVideoFile.
 */
package com.ixvelor.zhmd.features.record.sd;

import android.util.Log;

import com.ixvelor.zhmd.base.BasePresenter;
import com.ixvelor.zhmd.model.bean.Device;
import com.ixvelor.zhmd.model.bean.RecordInfo;
import com.ixvelor.zhmd.model.bean.TVideoFile;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SdCardPresenter extends BasePresenter<SdCardView> {
    /**
     * These are the values for changeDate. Only PRE_DAY_STATUS and NEXT_DAY_STATUS move the date;
     * MOVE_SCALE, CALENDAR_SEL and any other value leave it unchanged.
     */
    public static final int MOVE_SCALE = 0; // 移动刻度条
    public static final int CALENDAR_SEL = 1; // 选择日历
    public static final int PRE_DAY_STATUS = 2; // 前一天
    public static final int NEXT_DAY_STATUS = 3; // 后一天
    /**
     * sdf reads beginDate, and dfs reads record times written with no separators. Both belong to
     * this presenter instance, and SimpleDateFormat is not thread-safe.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat dfs = new SimpleDateFormat("yyyyMMddHHmmss");
    public SdCardPresenter(SdCardView view) {
        this.attachView(view);
    }

    /**
     *  @param changeDate 前一天、后一天...
     *  0:移动刻度条 1:点击时间 2:点击前一天3:点击后一天
     */
    public void getRecordList1(String beginDate, Device device, int changeDate){
        // If beginDate does not parse, btime stays at the current moment, so the view is shown
        // now, shifted by changeDate.
        Date btime = new Date();
        try {
            btime = sdf.parse(beginDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(btime);
        switch (changeDate) {
            case PRE_DAY_STATUS:
                mCalendar.add(Calendar.DATE, -1);
                break;
            case NEXT_DAY_STATUS:
                mCalendar.add(Calendar.DATE, 1);
                break;
        }
        // Step through the previous and next day, ending back on the selected day
        mCalendar.add(Calendar.DATE, -1);
        mCalendar.getTime();
        mCalendar.add(Calendar.DATE, 2);
        mCalendar.getTime();
        mCalendar.add(Calendar.DATE, -1);
        // Worked example with PRE_DAY_STATUS from day D: the switch gives D-1, then D-2, then D,
        // and the final step gives D-1. So the view gets D-1 with beginDate's time of day.
        getView().updateDateTxt(mCalendar);
    }


    /**
     * Follows the same steps as getRecordList1 and also logs beginDate. device is not read.
     */
    public void getRecordList(String beginDate, Device device, int changeDate){
        Date btime = new Date();
        // The log tag is CloudPresenter, not the name of this class.
        Log.d("CloudPresenter", "time--->"+ beginDate);
        try {
            btime = sdf.parse(beginDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        final Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(btime);
        switch (changeDate) {
            case PRE_DAY_STATUS:
                mCalendar.add(Calendar.DATE, -1);
                break;
            case NEXT_DAY_STATUS:
                mCalendar.add(Calendar.DATE, 1);
                break;
        }

        mCalendar.add(Calendar.DATE, -1);
        mCalendar.getTime();
        mCalendar.add(Calendar.DATE, 2);
        mCalendar.getTime();

        mCalendar.add(Calendar.DATE, -1);

        getView().updateDateTxt(mCalendar);
    }
    /**
     * Builds one TVideoFile per RecordInfo, in input order; an empty input gives an empty list. If
     * a time fails to parse, that Calendar keeps the current time and the entry is still added.
     */
    private List<TVideoFile> recordToFile(ArrayList<RecordInfo> files)  {
        List<TVideoFile> list = new ArrayList<>();
        for (RecordInfo f : files) {
            TVideoFile file = new TVideoFile();
            try {
                file.startTime = Calendar.getInstance();
                file.endTime = Calendar.getInstance();
                file.startTime.setTime(dfs.parse(f.getStartTime()));
                file.endTime.setTime(dfs.parse(f.getEndTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            list.add(file);
        }
        return list;
    }
}
