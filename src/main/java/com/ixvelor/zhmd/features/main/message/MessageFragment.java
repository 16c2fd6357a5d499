/*
 * Shows a paged list of alarm messages, filtered by date and camera. initView sets the defaults
 * (today, all cameras), builds the calendar popup and the list adapter, and asks the presenter for
 * the camera list. getMpList then builds the camera popup and fetches the first page. The
 * presenter answers through initMsg for a first page, loadMore for later pages, and showNoMsg or
 * hideProgress to stop the refresh and loading states. Every request uses the shared fields page,
 * alarmDate and mpId, formats the date as yyyy-MM-dd and asks for PAGE_COUNT items, and every
 * filter change resets page to 1.
 */
package com.ixvelor.zhmd.features.main.message;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.v3.MessageDialog;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.BaseFragment;
import com.ixvelor.zhmd.features.main.message.adapter.MessageAdapter;
import com.ixvelor.zhmd.features.main.message.popupWindow.CalendarPopupWindow;
import com.ixvelor.zhmd.features.main.message.popupWindow.MonitorMsgPopupWindow;
import com.ixvelor.zhmd.model.bean.Alarm;
import com.ixvelor.zhmd.model.bean.MonitorMsgInfo;
import com.ixvelor.zhmd.utils.CommonUtil;
import com.ixvelor.zhmd.utils.ScreenUtil;
import com.ixvelor.zhmd.utils.SharedPreferenceUtil;
import com.ixvelor.zhmd.utils.Util;
import com.ixvelor.zhmd.widget.baseRecyclerView.BaseLoadMoreAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 消息tab
 */
public class MessageFragment extends BaseFragment<MessagePresenter> implements MessageView {
    private static final String TAG = "MessageFragment";
    /**
     * Page size sent with every alarm-list request.
     */
    private static final int PAGE_COUNT = 20;
    @BindView(R.id.common_left_second)
    TextView mCommonLeftSecond;
    @BindView(R.id.camera_sel)
    RelativeLayout mCameraSel;
    @BindView(R.id.date_sel)
    RelativeLayout mDateSel;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    private MessageAdapter mAdapter;
    @BindView(R.id.main)
    FrameLayout mLayout;
    @BindView(R.id.txt_monitor_name)
    TextView mTxtMonitorName;
    @BindView(R.id.txt_date)
    TextView mTxtDate;

    /**
     * The list the adapter is given. initMsg replaces this reference, and loadMore appends to it.
     */
    private List<Alarm> mAlarmInfos = new ArrayList<>();
    /**
     * One-based page number. Pull-to-refresh, a date pick or a camera pick sets it to 1, and
     * load-more raises it.
     */
    private int page = 1;
    /**
     * Set from the presenter's last reply; load-more only sends a request while it is true.
     */
    private boolean hasNextPage = false;
    private Date alarmDate;
    /**
     * Camera filter. It stays empty until a camera is picked in the camera popup, and initView
     * pairs it with the default camera label.
     */
    private String mpId = "";
    private OnDateSelectedListener mListener;
    private ArrayList<MonitorMsgInfo> mList;
    private SimpleDateFormat dateAll = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//可以方便地修改日期格式
    /**
     * Formats the short date label shown in mTxtDate.
     */
    private SimpleDateFormat dateMon = new SimpleDateFormat("MM-dd");//可以方便地修改日期格式
    /**
     * Formats the date sent with each alarm-list request.
     */
    private SimpleDateFormat dateYear = new SimpleDateFormat("yyyy-MM-dd");//可以方便地修改日期格式
    private SimpleDateFormat dateNum = new SimpleDateFormat("yyyy-MM");
    private CalendarPopupWindow mPopupWindow;
    private MonitorMsgPopupWindow mMsgPopupWindow;
    @BindView(R.id.no_files_layout)
    RelativeLayout mNoMsgLayout;
    private AppCompatActivity mActivity;

    /**
     * Used when the system restores the fragment; initView then takes the activity it is in.
     */
    public MessageFragment() {
    }

    /**
     * Stores the given activity, although initView replaces it with getActivity().
     */
    public MessageFragment(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void initView() {
        mActivity = (AppCompatActivity) getActivity();
        mCommonLeftSecond.setVisibility(View.VISIBLE);
        mCommonLeftSecond.setText(R.string.message);
        alarmDate = new Date();
        mpId = "";
        mTxtMonitorName.setText("所有摄像机");
        mTxtDate.setText(dateMon.format(alarmDate));
        //创建弹出框
        mListener = (widget, date, selected) -> {
            Log.d(TAG, "时间--->" + date.getYear() + "   " + date.getMonth() + "  " + date.getDay());
            alarmDate = date.getDate();
            mTxtDate.setText(dateMon.format(alarmDate));
            page = 1;
            mPresenter.getAlarmListNew(dateYear.format(alarmDate), mpId, page, PAGE_COUNT);
            mPopupWindow.dismiss();
        };
        mPopupWindow = new CalendarPopupWindow(getActivity(), mListener, null);
        //设置下拉刷新的按钮的颜色
        int color = mActivity.getResources().getColor(R.color.bottom_bar_active);
        mRefreshLayout.setColorSchemeColors(color, color, color);
        //构建item数据
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(manager);
        // mList is still null here. getMpList later hands the camera list to the adapter through
        // setList.
        mAdapter = new MessageAdapter(getActivity(), mRecyclerView, mAlarmInfos, mList, R.layout.item_message);
        mRecyclerView.setAdapter(mAdapter);
        //查询摄像机列表,根据返回列表建造popup
        mPresenter.getMpListNew();
        //如果没有登录
        if (!isLogin()) {
            // Type 3 forces the empty view, although the camera request above has already been
            // sent.
            showNoMsg(3);
        }
        addListener();
    }

    private void addListener() {
        //下拉时，刷新操作
        mRefreshLayout.setOnRefreshListener(() -> {
            // A refresh reloads page 1 with the current date and camera filters.
            page = 1;
            getMsgList(alarmDate, mpId, page, PAGE_COUNT);
        });
        mAdapter.setOnLoadMoreListener(() -> {
            // The page is raised before the check and lowered again when there is no next page.
            // For example, at page 3 with hasNextPage false, it goes to 4 and back to 3, a toast
            // is shown and loading is cleared so load-more can fire again.
            page++;
            if (hasNextPage) {
                //如果有列表，进行分页查询,并将分页的数据加到原列表中
                Log.d(TAG, "准备进入loadmore");
                getMsgList(alarmDate, mpId, page, PAGE_COUNT);
            } else {
                Log.d(TAG, "无需加载");
                page--;
                CommonUtil.showToast(getActivity(), "没有更多了");
                mAdapter.setLoading(false);
            }
        });
        mAdapter.setOnItemClickListener((view, position) -> {
            // The message is marked read on the server and locally (isRead 1). The whole list is
            // redrawn, and then the alarm description is shown in a dialog.
            mPresenter.setReadMsg(String.valueOf(mAlarmInfos.get(position).getDeviceAlarmId()));
            mAlarmInfos.get(position).setIsRead(1);
            mAdapter.notifyDataSetChanged();
            MessageDialog.show(mActivity, "告警详情", mAlarmInfos.get(position).getAlarmDescription(), "确定")
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        return false;
                    });
        });
    }

    private boolean isLogin() {
        // Logged in means a non-empty access token is stored in shared preferences.
        return !Util.isEmpty(SharedPreferenceUtil.getInstance(getActivity()).getAccessToken());
    }

    @OnClick({R.id.camera_sel, R.id.date_sel})
    public void onViewClicked(View view) {
        // Pickers open only while an access token is stored. The camera picker opens only once
        // getMpList has made mMsgPopupWindow.
        if (isLogin()) {
            switch (view.getId()) {
                case R.id.date_sel:
                    // Both popups appear centred at the top of mLayout, 20dp down.
                    mPopupWindow.showAtLocation(mLayout, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, ScreenUtil.dip2px(20));
                    break;
                case R.id.camera_sel:
                    if (mMsgPopupWindow != null)
                        mMsgPopupWindow.showAtLocation(mLayout, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, ScreenUtil.dip2px(20));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_message;
    }

    @Override
    public void getMpList(ArrayList<MonitorMsgInfo> list) {
        //摄像机布置
        mList = list;
        // Picking a camera shows its name, marks only that entry as in use, stores its mpId,
        // refreshes the popup list and requests page 1 for the current date.
        BaseLoadMoreAdapter.OnItemClickListener listener = (view, posi) -> {
            //选中哪个之后就把那个摄像机对应的ID传到调取列表的接口里
            mTxtMonitorName.setText(mList.get(posi).getMpName());
            // All flags are cleared and only the picked index is set. For example, with 5 cameras
            // and posi 2, only entry 2 ends up true.
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setUseFlag(false);
                if (i == posi) {
                    mList.get(i).setUseFlag(true);
                    mpId = mList.get(i).getMpId();
                }
            }
            page = 1;
            mMsgPopupWindow.updateList(mList);
            mPresenter.getAlarmListNew(dateYear.format(alarmDate), mpId, page, PAGE_COUNT);
            mMsgPopupWindow.dismiss();
        };
        mMsgPopupWindow = new MonitorMsgPopupWindow(getActivity(), mList, R.layout.item_message_list, listener);
        //查询消息列表
        getMsgList(alarmDate, mpId, page, PAGE_COUNT);
        mAdapter.setList(mList);
        page = 1;
    }

    @Override
    public void showNoMsg(int type) {
        mAdapter.setLoading(false);
        mRefreshLayout.setRefreshing(false);
        // Both spinners stop first. Type 1 shows the list, type 2 shows it only if alarms are
        // loaded and otherwise shows the empty view, and type 3 always shows the empty view.
        switch (type) {
            case 1:
                mRecyclerView.setVisibility(View.VISIBLE);
                mNoMsgLayout.setVisibility(View.GONE);
                break;
            case 2:
                //判断mAlarmInfos是否为空，空则显示没有消息，不空则显示列表
                if (mAlarmInfos != null && mAlarmInfos.size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mNoMsgLayout.setVisibility(View.GONE);
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    mNoMsgLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                //显示没有消息提醒
                mRecyclerView.setVisibility(View.GONE);
                mNoMsgLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void initMsg(List<Alarm> list, boolean isNext) {
        hasNextPage = isNext;
        // The old list is cleared, and a non-null reply becomes the new list; a null reply leaves
        // the list empty.
        mAlarmInfos.clear();
        if (list != null) {
            mAlarmInfos = list;
        }
        mAdapter.updateData(mAlarmInfos);
        // setMore tells the adapter whether to offer load-more after this page.
        if (isNext) {
            Log.d(TAG, "init true 1");
            mAdapter.setMore(true);
        } else {
            Log.d(TAG, "init false 1");
            mAdapter.setMore(false);
        }
    }

    @Override
    public void loadMore(List<Alarm> list, boolean isNext) {
        hasNextPage = isNext;
        if (list != null) {
            // New items are appended to both the field and the adapter, and loading is cleared so
            // the next load-more can fire.
            mAlarmInfos.addAll(list);
            mAdapter.addAll(list);
        }
        //判断是否有下一页
        if (isNext) {
            Log.d(TAG, "more true 2");
            mAdapter.setMore(true);
        } else {
            Log.d(TAG, "more false 2");
            mAdapter.setMore(false);
        }
        mAdapter.setLoading(false);
    }

    @Override
    public void hideProgress() {
        mAdapter.setLoading(false);
        mRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMsg(String msg) {
        CommonUtil.showToast(getActivity(), msg);
    }

    /**
     * Turns on the refresh spinner before requesting; hideProgress or showNoMsg turns it off when
     * the reply comes back.
     */
    private void getMsgList(Date date, String mpId, int page, int pageCount) {
        //加载消息列表
        mRefreshLayout.setRefreshing(true);
        mPresenter.getAlarmListNew(dateYear.format(date), mpId, page, pageCount);
    }
}
