/*
 * Logs in with two requests: the first fetches the tenant list, and the first tenant's key goes
 * with the account and password into the second, which is the login itself. Progress is shown when
 * the first request subscribes. It is hidden on any error, on a failed or empty tenant reply, or
 * when the login request completes. Outcomes go back through LoginView: toastSuccess on a 200
 * login reply, otherwise showMsg with a fixed failure text.
 */
package com.ixvelor.zhmd.features.login;

import android.content.Context;
import android.content.Intent;

import com.ixvelor.zhmd.base.BasePresenter;
import com.ixvelor.zhmd.features.main.MainActivity;
import com.ixvelor.zhmd.httpapi.BaseResponse;
import com.ixvelor.zhmd.model.RestModel;
import com.ixvelor.zhmd.model.bean.LoginInfo;
import com.ixvelor.zhmd.model.bean.TenantInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * The view is attached at construction, so getView() is available from the first call.
     */
    public LoginPresenter(LoginView view) {
        attachView(view);
    }

    public void loginFirst(final String account, final String password) {
        RestModel.getInstance().phoneGetTenants(new Observer<BaseResponse<List<TenantInfo>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                getView().showProgress(true);
            }

            @Override
            public void onNext(
                    BaseResponse<List<TenantInfo>> listBaseResponse) {
                // A code other than 200, or an empty tenant list, ends the flow here, so
                // loginSecond runs only with a tenant key.
                if (listBaseResponse.getCode() == 200 && !listBaseResponse.getData().isEmpty()) {
                    // Only the first tenant returned is used; with none, the login fails.
                    LoginInfo loginInfo = new LoginInfo(account, password,
                            listBaseResponse.getData().get(0).getTenantKey());
                    loginSecond(loginInfo);
                } else {
                    getView().showProgress(false);
                    getView().showMsg("登录失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().showProgress(false);
                getView().showMsg("登录失败");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void loginSecond(LoginInfo loginInfo) {
        // Progress is still showing from the first request, so this observer's onSubscribe does
        // nothing.
        RestModel.getInstance().phonelogin(loginInfo, new Observer<BaseResponse>() {
            @Override
            public void onNext(BaseResponse response) {
                if (response.getCode() == 200) {
                    getView().toastSuccess(loginInfo.getTenantid());
                } else {
                    getView().showMsg("登录失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().showProgress(false);
                getView().showMsg("登录失败");
            }

            @Override
            public void onComplete() {
                getView().showProgress(false);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    public void toMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing MainActivity in the
        // task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
