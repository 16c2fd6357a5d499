/*
 * Shows one device's recordings for a single day on a scale time line, with a date label and
 * buttons to step between days. Every way of choosing a time goes through the same call: the first
 * load with the current time, dragging the scale, picking a date in the calendar popup, and the
 * backward and forward buttons. Each formats the time as yyyy-MM-dd HH:mm:ss and passes it to the
 * presenter's getRecordList with a mode constant. The presenter answers through updateDateTxt,
 * which stores the day and moves the label and scale. It also answers through refreshRecord, which
 * hands the file segments to the scale.
 */
package com.ixvelor.zhmd.features.record.sd;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.BaseFragment;
import com.ixvelor.zhmd.features.main.message.popupWindow.CalendarPopupWindow;
import com.ixvelor.zhmd.model.bean.Device;
import com.ixvelor.zhmd.model.bean.RecordInfo;
import com.ixvelor.zhmd.model.bean.TVideoFile;
import com.ixvelor.zhmd.utils.CommonUtil;
import com.ixvelor.zhmd.widget.ScalePanel;
import com.ixvelor.zhmd.widget.loading.UniversalLoadingView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SdCardFragment extends BaseFragment<SdCardPresenter> implements SdCardView {
    @BindView(R.id.loading_view)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.sd_monitor)
    RelativeLayout mSdMonitor;
    @BindView(R.id.sd_monitor_layout)
    RelativeLayout mSdMonitorLayout;
    @BindView(R.id.close_btn)
    ImageView mCloseBtn;
    @BindView(R.id.volume_btn)
    ImageView mVolumeBtn;
    @BindView(R.id.full_btn)
    ImageView mFullBtn;
    @BindView(R.id.record_line)
    ScalePanel mRecordLine;
    @BindView(R.id.record_date)
    TextView mRecordDate;
    @BindView(R.id.btn_forward)
    ImageView mBtnForward;
    @BindView(R.id.btn_backward)
    ImageView mBtnBackward;
    @BindView(R.id.btn_record)
    ImageView mBtnRecord;
    @BindView(R.id.btn_screenshot)
    ImageView mBtnScreenshot;
    @BindView(R.id.main)
    FrameLayout mLayout;
    @BindView(R.id.scale_layout)
    RelativeLayout mScaleLayout;
    @BindView(R.id.btn_land_back)
    ImageView mBtnLandBack;
    @BindView(R.id.txt_land_title)
    TextView mTxtLandTitle;
    @BindView(R.id.land_title)
    RelativeLayout mLandTitle;
    @BindView(R.id.no_record_txt)
    TextView mNoRecordTxt;

    /**
     * Every request to the presenter is formatted with this pattern, while mDayFormat is used only
     * for the date label.
     */
    private final SimpleDateFormat mTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private final SimpleDateFormat mDayFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Read from the arguments in initView and passed unchanged with every record request.
     */
    private Device mDevice;
    /**
     * Holds the day last given to updateDateTxt, and the backward and forward buttons send its
     * time; it stays null until the presenter first calls updateDateTxt.
     */
    private Calendar mCalendar;
    /**
     * Created once in initView; its listener dismisses it before requesting the chosen date.
     */
    private CalendarPopupWindow mPopupWindow;

    @Override
    protected SdCardPresenter createPresenter() {
        return new SdCardPresenter(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_record;
    }

    @Override
    protected void initView() {
        // The fragment must be created with arguments holding the Device under "userMpInfo";
        // without arguments, getArguments() returns null and this line throws a
        // NullPointerException.
        mDevice = (Device) getArguments().getSerializable("userMpInfo");
        // Each change on the scale requests records at the new time with MOVE_SCALE, so the
        // request carries the dragged-to moment and not only the day.
        mRecordLine.setOnScaleChangeListener(time ->
                mPresenter.getRecordList(mTimeFormat.format(time.getTime()), mDevice, SdCardPresenter.MOVE_SCALE));
        // The lambda can refer to mPopupWindow because it runs only when a date is picked, and by
        // then the assignment on this line has finished.
        mPopupWindow = new CalendarPopupWindow(getActivity(), (widget, date, selected) -> {
            mPopupWindow.dismiss();
            mPresenter.getRecordList(mTimeFormat.format(date.getDate()), mDevice, SdCardPresenter.CALENDAR_SEL);
        }, null);
        // The first load uses the same CALENDAR_SEL mode as a calendar pick, as if the user had
        // chosen the current moment.
        mPresenter.getRecordList(mTimeFormat.format(new Date()), mDevice, SdCardPresenter.CALENDAR_SEL);
    }

    @OnClick({R.id.sd_monitor, R.id.close_btn, R.id.volume_btn, R.id.full_btn, R.id.record_date, R.id.btn_forward,
            R.id.btn_backward, R.id.btn_record, R.id.btn_screenshot, R.id.btn_land_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_date:
                mPopupWindow.showAsDropDown(mRecordDate);
                break;
            case R.id.btn_backward:
                mPresenter.getRecordList(mTimeFormat.format(mCalendar.getTime()), mDevice, SdCardPresenter.PRE_DAY_STATUS);
                break;
            case R.id.btn_forward:
                mPresenter.getRecordList(mTimeFormat.format(mCalendar.getTime()), mDevice, SdCardPresenter.NEXT_DAY_STATUS);
                break;
        }
    }

    @Override
    public void updateDateTxt(Calendar calendar) {
        // Stored before the label and scale are updated, so the day buttons always send the day
        // currently shown.
        mCalendar = calendar;
        mRecordDate.setText(mDayFormat.format(calendar.getTime()));
        mRecordLine.setTime(calendar);
    }

    @Override
    public void refreshRecord(String currentDate, ArrayList<RecordInfo> files, List<TVideoFile> list) {
        // Only the TVideoFile list reaches the scale, which draws those segments; the date and
        // RecordInfo arguments are not read here.
        mRecordLine.setTimeFiles(list);
    }

    @Override
    public void showToast(String s) {
        CommonUtil.showToast(getContext(), s);
        // Every message routed here also makes the no-record text visible.
        mNoRecordTxt.setVisibility(View.VISIBLE);
    }

    // SD-card recordings are listed and played through the camera's own SDK, which this app does
    // not have: nothing plays here.
    public void finishViews() {
    }

    public void restartPlay() {
    }
}
