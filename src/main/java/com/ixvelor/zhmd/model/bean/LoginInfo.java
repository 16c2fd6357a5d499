/*
 * Immutable once built, because the constructor sets every field and there are no setters.
 * phonelogin sends it as the request body alongside the same three values as query parameters.
 */
package com.ixvelor.zhmd.model.bean;

/**
 * 租户登录：账号、密码和租户 key
 */
public class LoginInfo {
    private String account;
    private String password;
    private String tenantid;

    public LoginInfo(String account, String password, String tenantid) {
        this.account = account;
        this.password = password;
        this.tenantid = tenantid;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public String getTenantid() {
        return tenantid;
    }
}
