package com.ixvelor.zhmd.features.modPassword;

import android.content.Context;
import android.content.Intent;

import com.ixvelor.zhmd.base.BasePresenter;
import com.ixvelor.zhmd.features.login.LoginActivity;

public class ModPasswordPresenter extends BasePresenter<ModPasswordView> {

    public ModPasswordPresenter(ModPasswordView view) {
        attachView(view);
    }

    public void modPassword(Context context){
        String oldPassword = getView().getOldPassword();
        String newPassword = getView().getNewPassword();
        String twoNewPassword = getView().getNewPasswordTwice();
    }

    public void logout(Context context){
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes the existing task, so Back from login cannot return to
        // the old session's screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
