/*
 * Validates the password form and sends the change request. It reads the three fields from the
 * view and stops with a toast at the first check that fails; otherwise it calls RestModel with the
 * stored account and access token. The RxJava Observer shows progress on subscribe, reports the
 * server result in onNext, and hides progress on error or completion.
 */
package com.ixvelor.zhmd.features.modPassword;

import android.content.Context;
import android.content.Intent;

import com.ixvelor.zhmd.base.BasePresenter;
import com.ixvelor.zhmd.features.login.LoginActivity;
import com.ixvelor.zhmd.httpapi.BaseResponse;
import com.ixvelor.zhmd.model.RestModel;
import com.ixvelor.zhmd.utils.SharedPreferenceUtil;
import com.ixvelor.zhmd.utils.Util;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ModPasswordPresenter extends BasePresenter<ModPasswordView> {

    public ModPasswordPresenter(ModPasswordView view) {
        attachView(view);
    }

    public void modPassword(Context context){
        String oldPassword = getView().getOldPassword();
        String newPassword = getView().getNewPassword();
        String twoNewPassword = getView().getNewPasswordTwice();
        // Checks run in order: old password empty, new password empty, confirmation differs. For
        // example, old "a", new "b" and confirmation "c" passes the first two and shows only the
        // mismatch message.
        if (Util.isEmpty(oldPassword)) {
            getView().showMsg("请输入原密码");
            return;
        }
        if (Util.isEmpty(newPassword)) {
            getView().showMsg("请输入新密码");
            return;
        }
        if (!newPassword.equals(twoNewPassword)) {
            getView().showMsg("两次输入的新密码不一致");
            return;
        }
        SharedPreferenceUtil sp = SharedPreferenceUtil.getInstance(context);
        RestModel.getInstance().phoneModPassword(sp.getAccountForLogin(), sp.getAccessToken(), oldPassword, newPassword,
                new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getView().showProgress(true);
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Only code 200 counts as success. Any other code shows the server
                        // message, or a generic failure text when that message is empty.
                        if (response.getCode() == 200) {
                            getView().showMsg("密码修改成功");
                            getView().changeSuccess();
                        } else {
                            getView().showMsg(Util.isEmpty(response.getMsg()) ? "密码修改失败" : response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().showProgress(false);
                        getView().showMsg("密码修改失败");
                    }

                    @Override
                    public void onComplete() {
                        getView().showProgress(false);
                    }
                });
    }

    public void logout(Context context){
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK finishes every activity in the task, so back cannot return to
        // the form or the settings.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
