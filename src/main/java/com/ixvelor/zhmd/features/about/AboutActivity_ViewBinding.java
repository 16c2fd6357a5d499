/*
 * Connects AboutActivity's view fields to the views in a root view and sends clicks from six of
 * them to onViewClicked. The constructor finds and casts each view, which fails if a required id
 * is missing or has the wrong type. It also keeps the clickable views so that unbind can remove
 * their listeners. unbind clears the activity's fields and these references, and can run only
 * once.
 */
package com.ixvelor.zhmd.features.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvelor.zhmd.R;

public class AboutActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; it is set to null by unbind, and that null marks the bindings as
     * cleared.
     */
    private AboutActivity target;

    /**
     * Clickable views are kept here because unbind must detach their listeners after the
     * activity's fields are nulled.
     */
    private View commonLeftFirstView;
    private View helloView;
    private View privacyView;
    private View feedbackView;
    private View shareView;
    private View starView;

    public AboutActivity_ViewBinding(AboutActivity activity) {
        // With only an activity given, lookups start from the window's decor view, so the content
        // layout must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;


        // The description text names the field and method for the error raised when the id is
        // absent from the layout.
        View view = Utils.findRequiredView(source, R.id.common_left_first, "field 'mCommonLeftFirst' and method 'onViewClicked'");
        target.mCommonLeftFirst = Utils.castView(view, R.id.common_left_first, "field 'mCommonLeftFirst'", TextView.class);
        commonLeftFirstView = view;
        // A debouncing listener ignores repeat clicks that arrive in quick succession before
        // passing one to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // These views have no click handler, so the find and the type check happen in a single
        // call.
        target.mCommonLeftSecond = Utils.findRequiredViewAsType(source, R.id.common_left_second, "field 'mCommonLeftSecond'", TextView.class);
        target.mTextVersion = Utils.findRequiredViewAsType(source, R.id.text_version, "field 'mTextVersion'", TextView.class);

        view = Utils.findRequiredView(source, R.id.btn_hello, "field 'mBtnHello' and method 'onViewClicked'");
        target.mBtnHello = Utils.castView(view, R.id.btn_hello, "field 'mBtnHello'", RelativeLayout.class);
        helloView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_share, "field 'mBtnShare' and method 'onViewClicked'");
        target.mBtnShare = Utils.castView(view, R.id.btn_share, "field 'mBtnShare'", RelativeLayout.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_star, "field 'mBtnStar' and method 'onViewClicked'");
        target.mBtnStar = Utils.castView(view, R.id.btn_star, "field 'mBtnStar'", RelativeLayout.class);
        starView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_privacy, "field 'mBtnPrivacy' and method 'onViewClicked'");
        target.mBtnPrivacy = Utils.castView(view, R.id.btn_privacy, "field 'mBtnPrivacy'", RelativeLayout.class);
        privacyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_feedback, "field 'mBtnFeedback' and method 'onViewClicked'");
        target.mBtnFeedback = Utils.castView(view, R.id.btn_feedback, "field 'mBtnFeedback'", RelativeLayout.class);
        feedbackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The status bar spacer is bound last. initView reads its layout params, so binding has to
        // finish before it runs.
        target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", ImageView.class);
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // The target is cleared first, so a later call sees null and fails at the check above.
        this.target = null;

        target.mCommonLeftFirst = null;
        target.mCommonLeftSecond = null;
        target.mTextVersion = null;
        target.mBtnHello = null;
        target.mBtnShare = null;
        target.mBtnStar = null;
        target.mBtnPrivacy = null;
        target.mBtnFeedback = null;
        target.mStatusBar = null;


        // Removing each listener drops the anonymous listener, which holds a reference to the
        // activity.
        commonLeftFirstView.setOnClickListener(null);
        commonLeftFirstView = null;

        helloView.setOnClickListener(null);
        helloView = null;

        shareView.setOnClickListener(null);
        shareView = null;

        starView.setOnClickListener(null);
        starView = null;

        privacyView.setOnClickListener(null);
        privacyView = null;

        feedbackView.setOnClickListener(null);
        feedbackView = null;
    }
}
