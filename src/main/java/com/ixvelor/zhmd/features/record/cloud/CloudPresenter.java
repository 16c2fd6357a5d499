/*
 * Turns a chosen time and a day-navigation status into a time window around it, and reports the
 * resulting day to the CloudView. The Context version of getRecordList then asks RestModel for the
 * device's records in that window. It passes the records, together with one TVideoFile time span
 * per record, to refreshRecord, and reports an empty result or a failure with a toast. The two
 * other methods compute a window the same way but only update the view's date. Both date formats
 * are fields shared by every call.
 */
package com.ixvelor.zhmd.features.record.cloud;

import android.content.Context;
import android.util.Log;

import com.ixvelor.zhmd.base.BasePresenter;
import com.ixvelor.zhmd.base.RxApiManager;
import com.ixvelor.zhmd.httpapi.BaseResponse;
import com.ixvelor.zhmd.model.RestModel;
import com.ixvelor.zhmd.model.bean.Device;
import com.ixvelor.zhmd.model.bean.Record;
import com.ixvelor.zhmd.model.bean.RecordInfo;
import com.ixvelor.zhmd.model.bean.RecordReq;
import com.ixvelor.zhmd.model.bean.TVideoFile;
import com.ixvelor.zhmd.utils.SharedPreferenceUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/* 云存储 */
public class CloudPresenter extends BasePresenter<CloudView> {
    /**
     * Only PRE_DAY_STATUS and NEXT_DAY_STATUS change the day in the methods here; MOVE_SCALE,
     * CALENDAR_SEL or any other value leaves the parsed time where it is.
     */
    public static final int MOVE_SCALE = 0;
    public static final int CALENDAR_SEL = 1;
    public static final int PRE_DAY_STATUS = 2;
    public static final int NEXT_DAY_STATUS = 3;

    /**
     * sdf both parses the incoming time string and formats the request window; dfs is used only to
     * parse RecordInfo start and end strings.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private SimpleDateFormat dfs = new SimpleDateFormat("yyyyMMddHHmmss");

    public CloudPresenter(CloudView view){
        attachView(view);
    }

    /**
     * Computes a window one day either side of the shifted time, as getRecordList does, but only
     * updates the view's date and sends no request.
     */
    public void getRecordLists(String time, Device device, int status) {
        Date date = new Date();
        Log.d("CloudPresenter", "time--->" + time);
        try {
            // If the string does not match the pattern, date keeps the current time from new
            // Date(), so the window centres on now.
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (status == PRE_DAY_STATUS) {// 前一天
            calendar.add(Calendar.DATE, -1);
        } else if (status == NEXT_DAY_STATUS) {// 下一天
            calendar.add(Calendar.DATE, 1);
        }
        // For a time on day D at 10:00 with NEXT_DAY_STATUS, the calendar is at D+1 10:00. The
        // start becomes D 10:00, the end D+2 10:00, and the last step moves back to D+1 10:00
        // before updateDateTxt.
        calendar.add(Calendar.DATE, -1); //时间回到前一天
        Date startTime = calendar.getTime();
        calendar.add(Calendar.DATE, 2);// 时间到后一天
        Date endTime = calendar.getTime();
        calendar.add(Calendar.DATE, -1);// 时间回到当天
        getView().updateDateTxt(calendar);
    }

    /**
     * The device must be non-null, and the context is used only to read the access token.
     */
    public void getRecordList(Context context, String time, Device device, int status) {
        Date date = new Date();
        Log.d("CloudPresenter", "time--->" + time);
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (status == PRE_DAY_STATUS) {// 前一天
            calendar.add(Calendar.DATE, -1);
        } else if (status == NEXT_DAY_STATUS) {// 下一天
            calendar.add(Calendar.DATE, 1);
        }
        calendar.add(Calendar.DATE, -1); //时间回到前一天
        Date startTime = calendar.getTime();
        calendar.add(Calendar.DATE, 2);// 时间到后一天
        Date endTime = calendar.getTime();
        calendar.add(Calendar.DATE, -1);// 时间回到当天
        getView().updateDateTxt(calendar);

        //查询接口
        RecordReq recordReq = new RecordReq();
        recordReq.setDeviceid(device.getDeviceNum());
        recordReq.setMemberkey(SharedPreferenceUtil.getInstance(context).getAccessToken());
        recordReq.setStarttime(sdf.format(startTime));
        recordReq.setEndtime(sdf.format(endTime));
        // Only the first page, of at most 100 records, is asked for; records past that are never
        // fetched here.
        recordReq.setPagenum(1);
        recordReq.setPagesize(100);
        recordReq.setSpaceflag("1");

        RestModel.getInstance()
                .videorecord(recordReq, new Observer<BaseResponse<Record>>(){
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is stored under this key in RxApiManager, where it can be found
                // again by that name.
                RxApiManager.get().add("getCloudRecordList", d);
            }

            @Override
            public void onNext(BaseResponse<Record> response) {
                // Only code 1 with a non-empty list reaches refreshRecord. The records and the
                // converted files are in the same order, one file per record.
                if (response.getCode() == 1) {
                    if(response.getPageInfo().getList() != null &&
                            response.getPageInfo().getList().size() > 0) {
                        getView().refreshRecord(response.getPageInfo().getList(),
                                recordToFiles(response.getPageInfo().getList()));
                    } else {
                        getView().showToast("该时间段无录像！");
                    }
                } else {
                    getView().showToast("查询失败！");
                }
            }

            // A network or parsing failure shows the same message as a non-1 response code.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getView().showToast("查询失败！");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Here the window is five hours either side of the shifted time, not one day. For 10:00 the
     * start is 05:00 and the end is 15:00, and the calendar then goes back to 10:00. Only the date
     * is sent to the view.
     */
    public void getRecordList(String time, Device device, int status) {
        Date date = new Date();
        Log.d("CloudPresenter", "time--->" + time);
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (status == PRE_DAY_STATUS) {// 前一天
            calendar.add(Calendar.DATE, -1);
        } else if (status == NEXT_DAY_STATUS) {// 下一天
            calendar.add(Calendar.DATE, 1);
        }
        calendar.add(Calendar.HOUR_OF_DAY, -5); //向前调整5小时
        Date startTime = calendar.getTime();
        calendar.add(Calendar.HOUR_OF_DAY, 10);// 向后调整10小时
        Date endTime = calendar.getTime();
        calendar.add(Calendar.HOUR_OF_DAY, -5);// 时间回到原时刻
        getView().updateDateTxt(calendar);
    }

    /**
     * Copies each record's play start and end times into fresh Calendars, keeping the list's order
     * and length.
     */
    private List<TVideoFile> recordToFiles (List<Record> records) {
        List<TVideoFile> files = new ArrayList<>();
        for (Record r : records) {
            TVideoFile tFile = new TVideoFile();
            tFile.startTime = Calendar.getInstance();
            tFile.endTime = Calendar.getInstance();
            tFile.startTime.setTime(r.getPlayStartTime());
            tFile.endTime.setTime(r.getPlayEndTime());
            files.add(tFile);
        }
        return files;
    }

    /**
     * Any strings that dfs cannot parse leave the current time in the Calendars; for example, if
     * only the end string is bad, startTime holds the parsed value and endTime holds now. The file
     * is still added, so the output always has one entry per input.
     */
    private List<TVideoFile> recordToFile (ArrayList<RecordInfo> ri) {
        List<TVideoFile> files = new ArrayList<>();
        for (RecordInfo r : ri) {
            TVideoFile tf = new TVideoFile();
            try {
                tf.startTime= Calendar.getInstance();
                tf.endTime = Calendar.getInstance();
                tf.startTime.setTime(dfs.parse(r.getStartTime()));
                tf.endTime.setTime(dfs.parse(r.getEndTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            files.add(tf);
        }
        return files;
    }
}
