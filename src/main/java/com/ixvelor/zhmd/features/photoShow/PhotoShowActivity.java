/*
 * Shows a swipeable, zoomable gallery of the images in the logged-in account's "cut" folder,
 * opening on the path passed in the launching intent. initView reads that path and asks the
 * presenter to list the folder. The presenter replies through initData, which attaches the pager
 * and jumps to the matching item. A page listener then keeps photoPath, currentPosition, the title
 * text and the play button in step with the page on screen. The title is a time read from the file
 * name, and the play button appears for any path that does not contain ".jpg".
 */
package com.ixvelor.zhmd.features.photoShow;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.BaseActivity;
import com.ixvelor.zhmd.features.photoShow.adapter.MyImageAdapter;
import com.ixvelor.zhmd.features.photoShow.viewPager.PhotoViewPager;
import com.ixvelor.zhmd.utils.CommonUtil;
import com.ixvelor.zhmd.utils.SharedPreferenceUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PhotoShowActivity extends BaseActivity<PhotoShowPresenter> implements PhotoShowView {

    @BindView(R.id.common_left_first)
    TextView mCommonLeftFirst;
    @BindView(R.id.common_left_second)
    TextView mCommonLeftSecond;
    @BindView(R.id.common_right_first)
    TextView mCommonRightFirst;
    @BindView(R.id.common_right_second)
    TextView mCommonRightSecond;
    @BindView(R.id.photo_page)
    PhotoViewPager mPhotoPage;

    /**
     * Not read or written by the activity's own methods.
     */
    private List<String> picInfo;
    private List<String> mUrls = new ArrayList<>();
    private MyImageAdapter mAdapter;
    private int currentPosition = 0;

    private String photoPath = "";
    private List<String> mList = new ArrayList<>();
    private boolean isAlarm = false;
    private boolean isFromNotify = false;
    @BindView(R.id.btn_play)
    ImageView mBtnPlay;
    /**
     * Built at construction from the app file root, the login account and "cut", so it is fixed
     * before initView passes it to the presenter.
     */
    private final String fileName = SharedPreferenceUtil.APP_FILE + File.separator +
            SharedPreferenceUtil.getInstance(this).getAccountForLogin() + File.separator+"cut";

    @Override
    protected PhotoShowPresenter createPresenter() {
        return new PhotoShowPresenter(this);
    }

    @Override
    protected void initView() {
        mCommonLeftFirst.setVisibility(View.VISIBLE);
        mCommonLeftSecond.setVisibility(View.VISIBLE);
        mCommonLeftFirst.setBackgroundResource(R.drawable.add_btn_back);
        mCommonRightFirst.setVisibility(View.GONE);
        // Only the "path" extra is read; it decides which item the gallery opens on.
        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
        photoPath = intent.getStringExtra("path");
        // The gallery appears only when the presenter answers through initData, since the pager
        // gets its adapter there.
        mPresenter.getPhotoList(fileName);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_photo_show;
    }

    @OnClick(R.id.common_left_first)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_left_first:
                onBackPressed();
                break;
            default:
        }
    }

    @Override
    public void initData(final List<String> mList) {
        // The adapter keeps this same list, so the pager and the title lookups index the same
        // entries.
        this.mList = mList;
        mAdapter = new MyImageAdapter(mList, this);
        mPhotoPage.setAdapter(mAdapter);
        Log.d("test","地址--->"+photoPath);

        // The check matches ".jpg" anywhere in the path, so any other path gets the play button.
        if (photoPath.contains(".jpg")) {
            mBtnPlay.setVisibility(View.GONE);
        } else {
            mBtnPlay.setVisibility(View.VISIBLE);
        }
        // With both flags false, the title is the time decoded from the selected file's name.
        if (!isAlarm && !isFromNotify) {
            currentPosition = findPosition(photoPath, mList);
            mCommonLeftSecond.setText(formatTimeStr(mList.get(currentPosition)));
        }
        // Passing false jumps without animation. The listener is added only after this jump, so
        // the starting title comes from the line above, not from onPageSelected.
        mPhotoPage.setCurrentItem(currentPosition, false);
        mPhotoPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (!isAlarm && !isFromNotify) {
                    mCommonLeftSecond.setText(formatTimeStr(mList.get(position)));
                }
                // The path is stored so that later reads see the item now on screen.
                photoPath = mList.get(position);
                if (photoPath.contains(".jpg")) {
                    mBtnPlay.setVisibility(View.GONE);
                } else {
                    mBtnPlay.setVisibility(View.VISIBLE);
                }
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showMsg(int msgId) {
        CommonUtil.showToast(this, msgId);
    }

    @Override
    public void showMsg(String msg) {
        CommonUtil.showToast(this, msg);
    }

    @Override
    public void setPhotoPath(String path) {
        // initData reads photoPath to pick the starting page, so this only changes that choice if
        // it is called before the list arrives.
        this.photoPath = path;
    }

    @Override
    public void backToAlbum() {
        onBackPressed();
    }

    // Index of the given path in the list, or 0 if it is not there
    private int findPosition(String path, List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            // On duplicate paths the first match wins.
            if (path.equals(list.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Reads a time stamp from the name after the last slash and returns it as a readable date and
     * time, or a fixed placeholder text if parsing fails.
     */
    private String formatTimeStr(String photoPath) {
        SimpleDateFormat oldSdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        SimpleDateFormat newSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        int startIndex = photoPath.lastIndexOf("/");
        // The pattern yyyyMMddHHmmssSSS is 17 characters long. So if the last slash is at index
        // 10, the substring covers indexes 11 to 27; with no slash, lastIndexOf gives -1 and it
        // covers indexes 0 to 16.
        String time = photoPath.substring(startIndex + 1, startIndex + 18);
        try {
            Date date = oldSdf.parse(time);
            return newSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "未知";
    }

}
