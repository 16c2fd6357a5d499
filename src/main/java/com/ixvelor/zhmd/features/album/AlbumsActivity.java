/*
 * Lists the saved images in the current account's "cut" folder and lets the user pick some of them
 * for deletion. The presenter fills the screen through initVideo or hideList and reports loading
 * through showProgress. Selection mode is tracked in checkStatus, which three code paths share:
 * the header click handler, the adapter's selection callback and updateList. Each change of state
 * rewrites the header buttons and, in the click handler, the adapter's check flags as well. A
 * deletion goes through a confirmation dialog to the presenter, and updateList returns the header
 * to browsing and reloads the list.
 */
package com.ixvelor.zhmd.features.album;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.kongzue.dialog.v3.MessageDialog;
import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.BaseActivity;
import com.ixvelor.zhmd.features.album.adapter.AlbumAdapter;
import com.ixvelor.zhmd.model.bean.ImgShowBean;
import com.ixvelor.zhmd.utils.CommonUtil;
import com.ixvelor.zhmd.utils.SharedPreferenceUtil;
import com.ixvelor.zhmd.utils.Util;
import com.ixvelor.zhmd.widget.loading.UniversalLoadingView;

import java.io.File;
import java.util.List;

public class AlbumsActivity extends BaseActivity<AlbumPresenter> implements AlbumView {
    @BindView(R.id.common_left_first)
    TextView mCommonLeftFirst;
    @BindView(R.id.common_left_second)
    TextView mCommonLeftSecond;
    @BindView(R.id.common_right_first)
    TextView mCommonRightFirst;
    @BindView(R.id.album_recycler)
    RecyclerView mAlbumRecycler;
    @BindView(R.id.list_layout)
    RelativeLayout mListLayout;
    @BindView(R.id.no_files_layout)
    RelativeLayout mNoFilesLayout;
    @BindView(R.id.loading_view)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.btn_del)
    RelativeLayout mBtnDel;
    @BindView(R.id.status_bar)
    ImageView mStatusBar;
    private AlbumAdapter mAdapter;
    /**
     * The item count from the last initVideo call; the selection listener compares the checked
     * count against it to decide between state 1 and state 2.
     */
    private int totalCount = 0;
    /**
     * The folder is APP_FILE/<login account>/cut, so each account sees its own images; every
     * listAlbum call uses this path.
     */
    private final String fileName = SharedPreferenceUtil.APP_FILE + File.separator + SharedPreferenceUtil.getInstance(this).getAccountForLogin() + File.separator + "cut";
    // 0: browsing, 1: selecting, 2: everything selected
    private int checkStatus = 0;

    @Override
    protected AlbumPresenter createPresenter() {
        return new AlbumPresenter(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_albums;
    }

    @Override
    protected void initView() {
        // Sets the placeholder to the system status bar height so the header sits below the status
        // bar.
        RelativeLayout.LayoutParams statusBarLP = (RelativeLayout.LayoutParams) mStatusBar.getLayoutParams();
        statusBarLP.height = Util.getStatusBarHeight(this);
        mStatusBar.setLayoutParams(statusBarLP);

        mCommonLeftFirst.setVisibility(View.VISIBLE);
        mCommonLeftSecond.setVisibility(View.VISIBLE);
        mCommonRightFirst.setVisibility(View.VISIBLE);
        mCommonLeftSecond.setText(R.string.photo);
        mCommonRightFirst.setBackgroundResource(R.drawable.btn_edit);

        mAlbumRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // First load; the presenter answers through initVideo or hideList.
        mPresenter.listAlbum(fileName);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when the flag has been set elsewhere, then clears it so each setting causes
        // one reload. onResume also runs right after the first initView, so a flag already set at
        // launch loads the list a second time.
        boolean isAlbumUpdate = SharedPreferenceUtil.getInstance(this).getAlbumUpdate();
        if (isAlbumUpdate) {
            mPresenter.listAlbum(fileName);
            SharedPreferenceUtil.getInstance(this).setAlbumUpdate(false);
        }
    }

    @Override
    public void initVideo(List<ImgShowBean> imgList, int size) {
        // The size is stored as passed in, separately from imgList, and it is the value that later
        // decides whether "everything" is selected.
        totalCount = size;
        mListLayout.setVisibility(View.VISIBLE);
        mNoFilesLayout.setVisibility(View.GONE);
        // A new adapter on every load drops any selection held by the previous one.
        mAdapter = new AlbumAdapter(this, imgList, false);
        mAdapter.setListener(mListener);
        mAlbumRecycler.setAdapter(mAdapter);
        // Shows the edit button again in case hideList hid it earlier.
        mCommonRightFirst.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideList() {
        mListLayout.setVisibility(View.GONE);
        mNoFilesLayout.setVisibility(View.VISIBLE);
        // With nothing listed, the edit button is hidden, so selection mode can't be entered.
        mCommonRightFirst.setVisibility(View.GONE);

    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
    }

    /**
     * Called by the adapter with the current selection. Example with totalCount 5: 5 checked gives
     * state 2, with the all-selected title and the right button offering checkNoAll; 3 checked
     * gives state 1 and the selected_size title with 3; 0 checked stays in state 1 with the plain
     * select title.
     */
    private AlbumAdapter.AlbumListener mListener = new AlbumAdapter.AlbumListener() {
        @Override
        public void onAlbumListener(List<String> checkList) {
            if (checkList.size() == totalCount) {
                mCommonRightFirst.setBackgroundResource(R.drawable.none);
                mCommonRightFirst.setText(R.string.checkNoAll);

                mCommonLeftFirst.setBackgroundResource(R.drawable.none);
                mCommonLeftFirst.setText(R.string.cancel);
                checkStatus = 2;
                mCommonLeftSecond.setText("已选择全部");
            } else {
                mCommonRightFirst.setBackgroundResource(R.drawable.none);
                mCommonRightFirst.setText(R.string.checkAll);

                mCommonLeftFirst.setBackgroundResource(R.drawable.none);
                mCommonLeftFirst.setText(R.string.cancel);
                checkStatus = 1;
                if (checkList.size() == 0) {
                    mCommonLeftSecond.setText("选择");
                } else {
                    mCommonLeftSecond.setText(getString(R.string.selected_size, checkList.size()));
                }

            }
        }
    };

    @OnClick({R.id.common_left_first, R.id.common_right_first, R.id.btn_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_left_first:
                // In browsing mode the left button acts as back; in either selection state it
                // cancels selection.
                if (checkStatus == 0) {
                    onBackPressed();
                } else {
                    mBtnDel.setVisibility(View.GONE);
                    mCommonRightFirst.setBackgroundResource(R.drawable.btn_edit);
                    mCommonRightFirst.setText("");

                    mCommonLeftFirst.setBackgroundResource(R.drawable.btn_back);
                    mCommonLeftFirst.setText("");
                    mCommonLeftSecond.setText(R.string.photo);
                    checkStatus = 0;

                    // Turns off checkboxes and check-all and empties the delete list, then redraws
                    // every row so the marks disappear.
                    mAdapter.setNeedCheck(false);
                    mAdapter.setCheckAll(false);
                    mAdapter.clearDelList();
                    mAdapter.notifyDataSetChanged();

                }
                break;
            case R.id.common_right_first:
                // The right button cycles the states 0 → 1 → 2 → 1.
                if (checkStatus == 0) {
                    mBtnDel.setVisibility(View.VISIBLE);
                    mCommonRightFirst.setBackgroundResource(R.drawable.none);
                    mCommonRightFirst.setText(R.string.checkAll);

                    mCommonLeftFirst.setBackgroundResource(R.drawable.none);
                    mCommonLeftFirst.setText(R.string.cancel);
                    checkStatus = 1;
                    // Enters selection mode with nothing checked.
                    mAdapter.setNeedCheck(true);
                    mAdapter.setCheckAll(false);
                    mAdapter.notifyDataSetChanged();

                    mCommonLeftSecond.setText("选择");
                } else if (checkStatus == 1) {
                    mBtnDel.setVisibility(View.VISIBLE);
                    mCommonRightFirst.setBackgroundResource(R.drawable.none);
                    mCommonRightFirst.setText(R.string.checkNoAll);


                    mCommonLeftFirst.setBackgroundResource(R.drawable.none);
                    mCommonLeftFirst.setText(R.string.cancel);
                    checkStatus = 2;

                    // Both the 1→2 and the 2→1 steps clear the delete list before switching
                    // check-all, so earlier single picks don't carry over.
                    mAdapter.clearDelList();
                    mAdapter.setCheckAll(true);
                    mAdapter.notifyDataSetChanged();

                    mCommonLeftSecond.setText("已选择全部");
                } else if (checkStatus == 2) {
                    mBtnDel.setVisibility(View.VISIBLE);
                    mCommonRightFirst.setBackgroundResource(R.drawable.none);
                    mCommonRightFirst.setText(R.string.checkAll);


                    mCommonLeftFirst.setBackgroundResource(R.drawable.none);
                    mCommonLeftFirst.setText(R.string.cancel);
                    checkStatus = 1;

                    mAdapter.clearDelList();
                    mAdapter.setCheckAll(false);
                    mAdapter.notifyDataSetChanged();

                    mCommonLeftSecond.setText("选择");
                }
                break;
            case R.id.btn_del:
                // Only a non-empty selection opens the dialog; an empty one shows a toast instead.
                List<String> delList = mAdapter.getDelList();
                if (delList != null && delList.size() > 0) {
                    MessageDialog messageDialog = MessageDialog.show(this, "提示",
                            getString(R.string.del_size, delList.size()), "确定", "取消");
                    // Deletion starts only when the user confirms; the cancel listener does
                    // nothing.
                    messageDialog.setOnOkButtonClickListener((baseDialog, v) -> {
                        mPresenter.delAlbum(delList);
                        return false;
                    });
                    messageDialog.setOnCancelButtonClickListener((baseDialog, v) -> false);
                } else {
                    CommonUtil.showToast(this, R.string.checked_none);
                }

                break;
        }
    }

    @Override
    public void showMsg(String message) {
        CommonUtil.showToast(this, message);
    }

    @Override
    public void showMsg(int messageId) {
        CommonUtil.showToast(this, messageId);
    }

    @Override
    public void updateList() {
        // Resets the header exactly as the cancel branch does but leaves the adapter alone. If the
        // reload reaches initVideo, a fresh adapter replaces the old one and its selection.
        mBtnDel.setVisibility(View.GONE);
        mCommonRightFirst.setBackgroundResource(R.drawable.btn_edit);
        mCommonRightFirst.setText("");

        mCommonLeftFirst.setBackgroundResource(R.drawable.btn_back);
        mCommonLeftFirst.setText("");
        mCommonLeftSecond.setText(R.string.photo);
        checkStatus = 0;
        mPresenter.listAlbum(fileName);
    }
}
