/*
 * The fields have no accessors and are named in snake_case to match the keys of the token reply.
 */
package com.ixvelor.zhmd.model.bean;

/**
 * getToken 的应答
 */
public class TokenBean {
    private String access_token;
    private String token_type;
    private int expires_in;
}
