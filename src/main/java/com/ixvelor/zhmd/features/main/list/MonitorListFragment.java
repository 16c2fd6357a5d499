/*
 * Runs the home tab: it lists devices and opens the player for the one tapped. initView builds one
 * DeviceReq holding the stored access token, sets up the header and a RecyclerView with a
 * TagAdapter, and asks the presenter for the list. The presenter answers through updateListData or
 * showErrorPage, which switch the error, empty and list layouts. searchMsg is written by the
 * adapter's search listener and read when a reply comes back empty. Clicks on the error layout
 * reload the list; clicks on the login button open the login page.
 */
package com.ixvelor.zhmd.features.main.list;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.BaseFragment;
import com.ixvelor.zhmd.base.RxApiManager;
import com.ixvelor.zhmd.features.main.list.adapter.TagAdapter;
import com.ixvelor.zhmd.model.bean.Device;
import com.ixvelor.zhmd.model.bean.DeviceReq;
import com.ixvelor.zhmd.model.bean.TagBean;
import com.ixvelor.zhmd.utils.CommonUtil;
import com.ixvelor.zhmd.utils.SharedPreferenceUtil;
import com.ixvelor.zhmd.utils.Util;

import java.util.ArrayList;

public class MonitorListFragment extends BaseFragment<MonitorListPresenter> implements MonitorListView {
    private static final String TAG = "MonitorListFragment";
    @BindView(R.id.common_left_first)
    TextView mCommonLeftFirst;
    @BindView(R.id.common_left_second)
    TextView mCommonLeftSecond;
    @BindView(R.id.common_right_first)
    TextView mCommonRightFirst;
    @BindView(R.id.common_right_second)
    TextView mCommonRightSecond;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.icon_home_login)
    ImageView mIconHomeLogin;
    @BindView(R.id.btn_login)
    TextView mBtnLogin;
    @BindView(R.id.main)
    FrameLayout mainLayout;
    @BindView(R.id.no_login_layout)
    RelativeLayout mNoLoginLayout;
    @BindView(R.id.no_files_layout)
    RelativeLayout mNoFilesLayout;
    @BindView(R.id.list_layout)
    RelativeLayout mListLayout;
    @BindView(R.id.error_layout)
    RelativeLayout mErrorLayout;

    private TagAdapter mTagAdapter;
    /**
     * This field is repointed at each list the presenter sends, so after a reply it is the same
     * object the adapter was given.
     */
    private ArrayList<TagBean> mTagList = new ArrayList<>();
    private DeviceReq mDeviceReq;

    /**
     * Starts empty and changes only through the search listener. It is read only in
     * updateListData, to pick the empty-state layout.
     */
    private String searchMsg = "";

    @Override
    protected MonitorListPresenter createPresenter() {
        return new MonitorListPresenter(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_list;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        mDeviceReq = new DeviceReq();
        // The token is read once here. Every later getDevListTree call reuses this same DeviceReq
        // object, so the memberkey set here is what each request carries.
        mDeviceReq.setMemberkey(SharedPreferenceUtil.getInstance(getActivity()).getAccessToken());

        mCommonLeftFirst.setVisibility(View.GONE);
        mCommonLeftSecond.setVisibility(View.VISIBLE);
        mCommonRightFirst.setVisibility(View.GONE);
        mCommonRightSecond.setVisibility(View.GONE);

        mCommonLeftSecond.setText(R.string.mainPage);

        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        mTagAdapter = new TagAdapter(getActivity(), mRecyclerView, mTagList, R.layout.item_monitor_sample);
        mTagAdapter.setSearch(true); // 首页搜索功能
        mTagAdapter.setOnItemClickListener((view, position) -> {
        });
        // Row taps that should open the player reach mListener, not the click listener set above.
        mTagAdapter.setMonitorListener(mListener);
        mTagAdapter.setSearch(false); // 首页搜索功能
        mTagAdapter.setSearchListener(new TagAdapter.SearchListener() {
            @Override
            public void onSearchListener(String str) {
                searchMsg = str;
                // The key matches the one the presenter registers in onSubscribe, so this targets
                // the pending list request before a new one starts. The search text itself is not
                // copied into mDeviceReq.
                RxApiManager.get().cancel("mediaLiveUrlList");
                mPresenter.getDevListTree(mDeviceReq);
            }
        });
        //设置适配器
        mRecyclerView.setAdapter(mTagAdapter);

        mNoLoginLayout.setVisibility(View.GONE);
        mListLayout.setVisibility(View.VISIBLE);
        mCommonRightFirst.setVisibility(View.VISIBLE);
        mCommonRightSecond.setVisibility(View.GONE);

        // Both preference values are reset to empty strings each time the view is built.
        SharedPreferenceUtil.getInstance(getActivity()).setMpNameChange("");
        SharedPreferenceUtil.getInstance(getActivity()).setMpAlarmChange("");

        mPresenter.getDevListTree(mDeviceReq);
        mPresenter.getDevListTree(mDeviceReq);
    }

    /**
     * Both views route here through the generated binding, which wraps each click in a debouncing
     * listener.
     */
    @OnClick({R.id.btn_login, R.id.error_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_layout:
                mPresenter.getDevListTree(mDeviceReq);
                break;

            case R.id.btn_login://未登录跳转到登录页
                mPresenter.toLoginPage(getActivity());
                break;
        }
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showMsg(String msg) {
        CommonUtil.showToast(getActivity(), msg);
    }

    //---------------Presenter回调----------------------
    @Override
    public void showErrorPage() {
        // A reply that comes back after another tab took this one's place finds no views.
        if (getView() == null) return;
        // Only the error layout is shown here. mListLayout keeps its visibility, so the header and
        // layout state set in initView remain.
        mErrorLayout.setVisibility(View.VISIBLE);
        mNoFilesLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void updateListData(ArrayList<TagBean> tagList) {
        if (getView() == null) return;
        // This clears the list the adapter was last given, before the field is pointed at the new
        // list.
        mTagList.clear();
        mErrorLayout.setVisibility(View.GONE);
        // There are three outcomes. A non-empty list is shown in the recycler. A null or empty
        // list with no search text shows only the no-files layout. A null or empty list with
        // search text shows both the no-files layout and the recycler, with the adapter given a
        // fresh empty list.
        if (tagList != null && tagList.size() > 0) {
            mNoFilesLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // 获取新数据
            mTagList = tagList;
            mTagAdapter.updateData(mTagList);
            mTagAdapter.setMore(false);
        } else {
            // Example: on the first load with searchMsg "" and an empty reply, the recycler is
            // hidden and only the no-files layout appears.
            if (Util.isEmpty(searchMsg)) {
                mNoFilesLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                // 搜索无数据时仍显示列表
                mNoFilesLayout.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mTagList = new ArrayList<>();
                mTagAdapter.updateData(mTagList);
                mTagAdapter.setMore(false);
            }
        }
    }

    /**
     * Builds a Device from the tapped row's id, name, RTSP URL and online flag, and passes it to
     * the presenter to start the player.
     */
    private TagAdapter.MonitorListener mListener = new TagAdapter.MonitorListener() {
        @Override
        public void onMonitorListener(int position, TagBean bean) {
            // 播放页
            Log.d("test", "点击了---->" + bean.getName());
            mPresenter.toPlayerActivity(getActivity(), new Device(bean.getId(), bean.getName(), bean.getRtspLiveUrl(), bean.isOnline()));
        }
    };

}
