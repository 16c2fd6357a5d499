/*
 * Builds the main screen: a bottom bar with three tabs above a container that shows one fragment
 * at a time. initView sizes the status-bar strip, adds the tabs, creates the three fragments,
 * commits the list fragment as the first page and then restyles each tab view by reflection.
 * onTabSelected swaps the fragment held in one of the three fields into the container. onKeyDown
 * uses lastTime so that two back presses within 3000 ms close the app.
 */
package com.ixvelor.zhmd.features.main;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.base.AppManager;
import com.ixvelor.zhmd.base.BaseActivity;
import com.ixvelor.zhmd.features.main.list.MonitorListFragment;
import com.ixvelor.zhmd.features.main.message.MessageFragment;
import com.ixvelor.zhmd.features.main.settting.SettingFragment;
import com.ixvelor.zhmd.utils.CommonUtil;
import com.ixvelor.zhmd.utils.ScreenUtil;
import com.ixvelor.zhmd.utils.Util;

import java.lang.reflect.Field;

public class MainActivity extends BaseActivity<MainPresenter> implements MainView, BottomNavigationBar.OnTabSelectedListener {
    private static final String TAG = "MainActivity";
    @BindView(R.id.status_bar)
    ImageView mStatusBar;
    @BindView(R.id.fragment_container)
    FrameLayout mFragmentContainer;
    @BindView(R.id.bottom_bar)
    BottomNavigationBar mBottomBar;

    /**
     * These three fields are kept across tab switches, so each tab reuses one instance; the null
     * checks in onTabSelected rebuild a fragment only if its field is empty.
     */
    private MonitorListFragment mListFragment;
    private MessageFragment mMessageFragment;
    private SettingFragment mSettingFragment;

    /**
     * Time of the last back press that showed the hint. Starting at 0 puts the first press far
     * outside the 3000 ms window, so it always shows the hint.
     */
    private long lastTime = 0;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void initView() {
        //设置顶部状态栏的高度
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mStatusBar.getLayoutParams();
        // The layout params are changed in place, so the status_bar view takes the height that
        // Util.getStatusBarHeight returns for this activity.
        lp.height= Util.getStatusBarHeight(this);

        mBottomBar.setTabSelectedListener(this);
        //选项卡模式，设置为 MODE_FIXED
        mBottomBar.setMode(BottomNavigationBar.MODE_FIXED);
        //为底部导航栏设置样式，可以在BottomNavigationBar.BACKGROUND_STYLE_XXX选择，默认为BottomNavigationBar.BACKGROUND_STYLE_DEFAULT。
        mBottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        //自定义Tab选项卡样式 图标 文字颜色 背景色
        mBottomBar.setActiveColor(R.color.active_color)
                .setInActiveColor(R.color.login_hint)
                .setBarBackgroundColor(R.color.bottom_color);
        //选项卡内容
        BottomNavigationItem item1 = new BottomNavigationItem(R.drawable.tab_icon1, R.string.mainPage);
        BottomNavigationItem item2 = new BottomNavigationItem(R.drawable.tab_icon2, R.string.message);
        BottomNavigationItem item4 = new BottomNavigationItem(R.drawable.tab_icon4, R.string.mine);
        // The order of addItem fixes the positions: 0 is the list, 1 is messages and 2 is
        // settings. The switch in onTabSelected depends on this mapping, so reordering here means
        // changing the cases there too.
        mBottomBar.addItem(item1).addItem(item2).addItem(item4);

        // The fragments must exist before setDefaultFragment runs, because it commits
        // mListFragment right away.
        mListFragment = new MonitorListFragment(); // 主页
        mMessageFragment = new MessageFragment(this); // 消息
        mSettingFragment = new SettingFragment(); // 设置

        setDefaultFragment(); // 默认显示第一页
        // This must follow initialise() inside setDefaultFragment, because the tab views it walks
        // are created there. With top 8, icon 20 and font 12, each label gets a bottom padding of
        // dip2px(20 - 12 - 4) = dip2px(4), and each icon gets a bottom margin of 4.
        setBottomNavigationItem(mBottomBar, 8, 20, 12);

        // bottom_navigation_bar_container is looked up inside the bar after initialise(), and its
        // background is replaced with the title_color drawable.
        FrameLayout container = mBottomBar.findViewById(R.id.bottom_navigation_bar_container);
        container.setBackgroundResource(R.drawable.title_color);
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_main;
    }

    /**
     * 设置默认的Fragment
     */
    private void setDefaultFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, mListFragment);
        // The bar starts with tab 0 marked as selected, which matches the list fragment placed by
        // the replace above.
        mBottomBar.setFirstSelectedPosition(0).initialise();
        transaction.commit();
    }

    @Override
    public void onTabSelected(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in the container, which destroys its views while
        // the instance stays in its field. A late callback to that fragment can therefore find no
        // view, and MonitorListFragment checks for this. Any position outside 0 to 2 commits an
        // empty transaction.
        switch (position) {
            case 0:
                if (mListFragment == null)
                    mListFragment = new MonitorListFragment();
                transaction.replace(R.id.fragment_container, mListFragment);
                break;
            case 1:
                if (mMessageFragment == null)
                    mMessageFragment = new MessageFragment(this);
                transaction.replace(R.id.fragment_container, mMessageFragment);
                break;
            case 2:
                if (mSettingFragment == null)
                    mSettingFragment = new SettingFragment();
                transaction.replace(R.id.fragment_container, mSettingFragment);
                break;
        }
        transaction.commit();
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t shows the toast and sets lastTime to t. A second press at
            // t+2500 exits the app. A press at t+4000 instead shows the toast again and restarts
            // the window.
            if ((System.currentTimeMillis() - lastTime) < 3000) {
                //关闭应用
                AppManager.getAppManager().AppExit(this);
            } else {
                CommonUtil.showToast(this,R.string.press_back_again);
                lastTime = System.currentTimeMillis();
            }
            // Returning true consumes every back press, so the activity is never finished by the
            // default back handling; it only exits through AppExit.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 反射设置 BottomBar 的item
     *
     * @param bottomNavigationBar 底部对象
     * @param top                 item 的图标距上下的距离
     * @param iconSize            item 的图标大小
     * @param fontSize            item字体的大小
     */
    private void setBottomNavigationItem(BottomNavigationBar bottomNavigationBar, int top, int iconSize, int fontSize) {
        try {
            // getDeclaredFields returns the fields of the runtime class, including private ones.
            // This is how the private mTabContainer field is reached.
            Class barClass = bottomNavigationBar.getClass();
            Field[] fields = barClass.getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {

                Field field = fields[i];
                field.setAccessible(true);// 允许访问私有类
                // Only the field with this exact name is used. If no field has that name, the loop
                // ends with no styling applied.
                if (field.getName().equals("mTabContainer")) {
                    LinearLayout mTabContainer = (LinearLayout) field.get(bottomNavigationBar);
                    for (int j = 0; j < mTabContainer.getChildCount(); j++) {
                        View view = mTabContainer.getChildAt(j);

                        // Each tab container is made MATCH_PARENT wide and 56 dp high, with 12 dp
                        // of horizontal padding set on the next lines.
                        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ScreenUtil.dip2px(56));
                        FrameLayout container = view.findViewById(R.id.fixed_bottom_navigation_container);
                        //设置item容器的属性
                        container.setLayoutParams(containerParams);
                        container.setPadding(ScreenUtil.dip2px(12),ScreenUtil.dip2px(0),ScreenUtil.dip2px(12),ScreenUtil.dip2px(0));

                        //设置item文字的属性
                        TextView labelView = view.findViewById(R.id.fixed_bottom_navigation_title);
                        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize);
                        labelView.setIncludeFontPadding(false);
                        // The padding stays non-negative only while fontSize + top / 2 is at most
                        // 20. Integer division truncates, so top = 9 gives the same value as top =
                        // 8.
                        labelView.setPadding(0, 0, 0, ScreenUtil.dip2px(20 - fontSize - top / 2));

                        //设置item图标的属性
                        ImageView iconView = view.findViewById(R.id.fixed_bottom_navigation_icon);
                        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(ScreenUtil.dip2px(iconSize), ScreenUtil.dip2px(iconSize));
                        // setMargins takes raw pixels, so this margin is top / 2 px, not converted
                        // with dip2px. The gravity below anchors the icon to the bottom, so this
                        // margin lifts it above the label.
                        iconParams.setMargins(0, 0, 0, top/2);
                        iconParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                        iconView.setLayoutParams(iconParams); //设置图标的位置
                    }

                }
            }
        } catch (IllegalAccessException e) {
            // Only IllegalAccessException is caught. It is printed, and any tabs not yet styled
            // keep the library's default layout.
            e.printStackTrace();
        }
    }

}
