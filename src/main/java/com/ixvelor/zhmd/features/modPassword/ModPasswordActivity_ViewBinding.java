/*
 * Binds ModPasswordActivity's fields to its views with ButterKnife helpers and wires the back
 * arrow and the change button to onViewClicked. unbind nulls every field and detaches both
 * listeners. The one-argument constructor binds against the window's decor view, so it has to run
 * after the content view is set.
 */
package com.ixvelor.zhmd.features.modPassword;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.widget.loading.UniversalLoadingView;

public class ModPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; used to reject a second unbind.
     */
    private ModPasswordActivity target;

    /**
     * Clickable views kept only so unbind can clear their listeners.
     */
    private View view7f080098;
    private View view7f080066;

    public ModPasswordActivity_ViewBinding(ModPasswordActivity target) {
        // The decor view covers the whole window, so any bound id inside the activity's content is
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public ModPasswordActivity_ViewBinding(final ModPasswordActivity target, View source) {
        this.target = target;

        View view;
        // Lookups throw if an id is missing or a view has another type, so activity_mod_password
        // must contain all eight bound ids.
        view = Utils.findRequiredView(source, R.id.common_left_first, "field 'mCommonLeftFirst' and method 'onViewClicked'");
        target.mCommonLeftFirst = Utils.castView(view, R.id.common_left_first, "field 'mCommonLeftFirst'", TextView.class);
        view7f080098 = view;
        // Debounced, so a rapid double tap on change sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mCommonLeftSecond = Utils.findRequiredViewAsType(source, R.id.common_left_second, "field 'mCommonLeftSecond'", TextView.class);
        target.mOldPasswordTxt = Utils.findRequiredViewAsType(source, R.id.old_password_txt, "field 'mOldPasswordTxt'", EditText.class);
        target.mNewPasswordTxt = Utils.findRequiredViewAsType(source, R.id.new_password_txt, "field 'mNewPasswordTxt'", EditText.class);
        target.mTwiceNewPasswordTxt = Utils.findRequiredViewAsType(source, R.id.twice_new_password_txt, "field 'mTwiceNewPasswordTxt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_change, "field 'mBtnChange' and method 'onViewClicked'");
        target.mBtnChange = Utils.castView(view, R.id.btn_change, "field 'mBtnChange'", TextView.class);
        view7f080066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'mLoadingView'", UniversalLoadingView.class);
        target.mStatusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'mStatusBar'", ImageView.class);
    }

    @Override
    public void unbind() {
        ModPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonLeftFirst = null;
        target.mCommonLeftSecond = null;
        target.mOldPasswordTxt = null;
        target.mNewPasswordTxt = null;
        target.mTwiceNewPasswordTxt = null;
        target.mBtnChange = null;
        target.mLoadingView = null;
        target.mStatusBar = null;

        // Removing the listeners drops the views' references to the anonymous classes, which hold
        // the activity.
        view7f080098.setOnClickListener(null);
        view7f080098 = null;
        view7f080066.setOnClickListener(null);
        view7f080066 = null;
    }
}
