/*
 * Binds the views of an SdCardFragment layout to the fragment's fields and sends clicks on ten of
 * them to its onViewClicked(View) method, and unbind undoes both. The constructor finds each view
 * under source by id and casts it to its field's type. For each clickable view it also keeps the
 * View in a private field, so that unbind can later remove that view's listener. unbind clears
 * target first, so it can run only once per binding.
 */
package com.ixvelor.zhmd.features.record.sd;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.widget.ScalePanel;
import com.ixvelor.zhmd.widget.loading.UniversalLoadingView;

public class SdCardFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled. unbind sets it to null, and that null also records that unbinding
     * has already happened.
     */
    private SdCardFragment target;

    /**
     * This field and the nine after it keep the clicked views only so that unbind can detach their
     * listeners. They are set once in the constructor and cleared in unbind.
     */
    private View view2131230942;
    private View view2131230868;
    private View view2131230957;
    private View view2131230849;
    private View view2131230805;
    private View view2131230789;
    private View view2131230790;
    private View view2131230791;
    private View view2131230793;
    private View view2131230853;

    /**
     * source is the root view the lookups search. Every lookup is required, so all 18 ids must
     * exist under source with a compatible type, or the constructor throws. The description
     * strings name the field and method in that exception's message.
     */
    public SdCardFragment_ViewBinding(final SdCardFragment target, View source) {
        this.target = target;

        View view;
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", UniversalLoadingView.class);
        // This uses findRequiredView and then castView, not findRequiredViewAsType, because the
        // untyped View is also needed to attach the listener and to store it for unbind.
        view = Utils.findRequiredView(source, R.id.sd_monitor, "field 'mSdMonitor' and method 'onViewClicked'");
        target.mSdMonitor = Utils.castView(view, R.id.sd_monitor, "field 'mSdMonitor'", RelativeLayout.class);
        view2131230942 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // debounced click is still being handled, which stops double taps from running the handler
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All ten listeners call the same method, so onViewClicked has to tell the buttons
                // apart by the clicked view it receives.
                target.onViewClicked(clicked);
            }
        });
        target.mSdMonitorLayout = Utils.findRequiredViewAsType(source, R.id.sd_monitor_layout, "field 'mSdMonitorLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.close_btn, "field 'mCloseBtn' and method 'onViewClicked'");
        target.mCloseBtn = Utils.castView(view, R.id.close_btn, "field 'mCloseBtn'", ImageView.class);
        view2131230868 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.volume_btn, "field 'mVolumeBtn' and method 'onViewClicked'");
        target.mVolumeBtn = Utils.castView(view, R.id.volume_btn, "field 'mVolumeBtn'", ImageView.class);
        view2131230957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.full_btn, "field 'mFullBtn' and method 'onViewClicked'");
        target.mFullBtn = Utils.castView(view, R.id.full_btn, "field 'mFullBtn'", ImageView.class);
        view2131230849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // mRecordLine is bound without a click listener; only the views whose description mentions
        // onViewClicked get one.
        target.mRecordLine = Utils.findRequiredViewAsType(source, R.id.record_line, "field 'mRecordLine'", ScalePanel.class);
        view = Utils.findRequiredView(source, R.id.record_date, "field 'mRecordDate' and method 'onViewClicked'");
        target.mRecordDate = Utils.castView(view, R.id.record_date, "field 'mRecordDate'", TextView.class);
        view2131230805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_forward, "field 'mBtnForward' and method 'onViewClicked'");
        target.mBtnForward = Utils.castView(view, R.id.btn_forward, "field 'mBtnForward'", ImageView.class);
        view2131230789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_backward, "field 'mBtnBackward' and method 'onViewClicked'");
        target.mBtnBackward = Utils.castView(view, R.id.btn_backward, "field 'mBtnBackward'", ImageView.class);
        view2131230790 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_record, "field 'mBtnRecord' and method 'onViewClicked'");
        target.mBtnRecord = Utils.castView(view, R.id.btn_record, "field 'mBtnRecord'", ImageView.class);
        view2131230791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_screenshot, "field 'mBtnScreenshot' and method 'onViewClicked'");
        target.mBtnScreenshot = Utils.castView(view, R.id.btn_screenshot, "field 'mBtnScreenshot'", ImageView.class);
        view2131230793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The field mLayout is bound from the root id main of the fragment's layout.
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.main, "field 'mLayout'", FrameLayout.class);
        target.mScaleLayout = Utils.findRequiredViewAsType(source, R.id.scale_layout, "field 'mScaleLayout'", RelativeLayout.class);
        // mBtnLandBack gets the same shared click handler as the other buttons.
        view = Utils.findRequiredView(source, R.id.btn_land_back, "field 'mBtnLandBack' and method 'onViewClicked'");
        target.mBtnLandBack = Utils.castView(view, R.id.btn_land_back, "field 'mBtnLandBack'", ImageView.class);
        view2131230853 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These last three views are display-only and need no stored View for unbind.
        target.mTxtLandTitle = Utils.findRequiredViewAsType(source, R.id.txt_land_title, "field 'mTxtLandTitle'", TextView.class);
        target.mLandTitle = Utils.findRequiredViewAsType(source, R.id.land_title, "field 'mLandTitle'", RelativeLayout.class);
        target.mNoRecordTxt = Utils.findRequiredViewAsType(source, R.id.no_record_txt, "field 'mNoRecordTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        SdCardFragment target = this.target;
        // A second unbind call fails here rather than calling setOnClickListener on listener
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the other steps makes every later unbind call hit the guard
        // above.
        this.target = null;

        // After this the fragment's view fields are all null, so fragment code that runs after
        // unbinding must not use them.
        target.mLoadingView = null;
        target.mSdMonitor = null;
        target.mSdMonitorLayout = null;
        target.mCloseBtn = null;
        target.mVolumeBtn = null;
        target.mFullBtn = null;
        target.mRecordLine = null;
        target.mRecordDate = null;
        target.mBtnForward = null;
        target.mBtnBackward = null;
        target.mBtnRecord = null;
        target.mBtnScreenshot = null;
        target.mLayout = null;
        target.mScaleLayout = null;
        target.mBtnLandBack = null;
        target.mTxtLandTitle = null;
        target.mLandTitle = null;
        target.mNoRecordTxt = null;

        // Removing each listener drops the anonymous class's reference to target. Without it the
        // views would keep the fragment reachable.
        view2131230942.setOnClickListener(null);
        view2131230942 = null;
        view2131230868.setOnClickListener(null);
        view2131230868 = null;
        view2131230957.setOnClickListener(null);
        view2131230957 = null;
        view2131230849.setOnClickListener(null);
        view2131230849 = null;
        view2131230805.setOnClickListener(null);
        view2131230805 = null;
        view2131230789.setOnClickListener(null);
        view2131230789 = null;
        view2131230790.setOnClickListener(null);
        view2131230790 = null;
        view2131230791.setOnClickListener(null);
        view2131230791 = null;
        view2131230793.setOnClickListener(null);
        view2131230793 = null;
        view2131230853.setOnClickListener(null);
        view2131230853 = null;
    }
}
