/*
 * Turns settings-row choices into screen changes: each method builds an explicit Intent for one
 * activity and starts it from the given Context. The view is attached in the constructor, but none
 * of these methods use it.
 */
package com.ixvelor.zhmd.features.main.settting;

import android.content.Context;
import android.content.Intent;

import com.ixvelor.zhmd.base.BasePresenter;
import com.ixvelor.zhmd.features.about.AboutActivity;
import com.ixvelor.zhmd.features.album.AlbumsActivity;
import com.ixvelor.zhmd.features.login.LoginActivity;
import com.ixvelor.zhmd.features.modPassword.ModPasswordActivity;

public class SettingPresenter extends BasePresenter<SettingView> {

    public SettingPresenter(SettingView view) {
        attachView(view);
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is set here, so context should be an Activity, because Android
     * rejects this start from a non-activity context.
     */
    public void toAboutPage(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    public void toAlbumPage(Context context) {
        Intent intent = new Intent(context, AlbumsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Despite the name, this opens ModPasswordActivity, the password change screen.
     */
    public void toUserPage(Context context) {
        Intent intent = new Intent(context, ModPasswordActivity.class);
        context.startActivity(intent);
    }

    public void toLoginPage(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
