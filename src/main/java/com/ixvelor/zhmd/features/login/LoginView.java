/*
 * Contract between LoginPresenter and the login screen for inputs, progress and results.
 */
package com.ixvelor.zhmd.features.login;

public interface LoginView {
    String getUserName();

    String getPassword();

    void toastFailure(String msg);

    void toastSuccess(String token);

    void showMsg(String msg);

    void showProgress(boolean b);
}
