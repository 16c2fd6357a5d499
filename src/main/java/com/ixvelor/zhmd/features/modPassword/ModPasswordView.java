/*
 * Contract between the password form and its presenter: the getters supply input, and the other
 * methods report progress, messages and success.
 */
package com.ixvelor.zhmd.features.modPassword;

public interface ModPasswordView {
    void showProgress(boolean show);

    void showMsg(String msg);

    void showMsg(int msgId);

    /**
     * 密码修改成功
     */
    void changeSuccess();

    /**
     * 获取原密码
     */
    String getOldPassword();

    /**
     * 获取新密码
     */
    String getNewPassword();

    String getNewPasswordTwice();
}
