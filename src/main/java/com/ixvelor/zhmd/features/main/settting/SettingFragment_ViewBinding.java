/*
 * Connects SettingFragment to its inflated views with ButterKnife helpers. The constructor looks
 * up each view in source, writes it into the fragment's package-visible fields and wires click
 * listeners, and unbind undoes all of it. Each clickable view is also kept here, so unbind can
 * still remove its listener after the fragment's fields are nulled. The constructor runs once per
 * view tree, and unbind may run only once after it.
 */
package com.ixvelor.zhmd.features.main.settting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvelor.zhmd.R;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are already cleared.
     */
    private SettingFragment target;

    /**
     * The five clickable rows, held only so unbind can detach their listeners.
     */
    private View view7f08006d;
    private View view7f080062;
    private View view7f080079;
    private View view7f080069;
    private View view7f080061;

    /**
     * The Utils lookups throw if an id is missing from source or the view has another type, so the
     * layout must contain every id bound here.
     */
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        this.target = target;

        // Scratch reference. Each clickable view is found as a plain View, then cast for the field
        // and remembered for unbind.
        View view;
        target.mCommonLeftSecond = Utils.findRequiredViewAsType(source, R.id.common_left_second, "field 'mCommonLeftSecond'", TextView.class);
        target.mIconLogin = Utils.findRequiredViewAsType(source, R.id.icon_login, "field 'mIconLogin'", ImageView.class);
        target.mTextAccount = Utils.findRequiredViewAsType(source, R.id.text_account, "field 'mTextAccount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
        target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", LinearLayout.class);
        view7f08006d = view;
        // DebouncingOnClickListener drops a click that follows another before the main loop
        // re-enables clicks, so a fast double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_album, "field 'mBtnAlbum' and method 'onViewClicked'");
        target.mBtnAlbum = Utils.castView(view, R.id.btn_album, "field 'mBtnAlbum'", RelativeLayout.class);
        view7f080062 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // btn_step and btn_flow get the same listener as the other rows, so their clicks also
        // reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.btn_step, "field 'mBtnStep' and method 'onViewClicked'");
        target.mBtnStep = Utils.castView(view, R.id.btn_step, "field 'mBtnStep'", RelativeLayout.class);
        view7f080079 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_flow, "field 'mBtnFlow' and method 'onViewClicked'");
        target.mBtnFlow = Utils.castView(view, R.id.btn_flow, "field 'mBtnFlow'", RelativeLayout.class);
        view7f080069 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_about, "field 'mBtnAbout' and method 'onViewClicked'");
        target.mBtnAbout = Utils.castView(view, R.id.btn_about, "field 'mBtnAbout'", RelativeLayout.class);
        view7f080061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SettingFragment target = this.target;
        // A second unbind fails at once instead of working on an already cleared fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonLeftSecond = null;
        target.mIconLogin = null;
        target.mTextAccount = null;
        target.mBtnLogin = null;
        target.mBtnAlbum = null;
        target.mBtnStep = null;
        target.mBtnFlow = null;
        target.mBtnAbout = null;

        // The anonymous listeners capture target, so they are removed from the saved views to stop
        // the view tree keeping the fragment reachable.
        view7f08006d.setOnClickListener(null);
        view7f08006d = null;
        view7f080062.setOnClickListener(null);
        view7f080062 = null;
        view7f080079.setOnClickListener(null);
        view7f080079 = null;
        view7f080069.setOnClickListener(null);
        view7f080069 = null;
        view7f080061.setOnClickListener(null);
        view7f080061 = null;
    }
}
