/*
 * Only tenantKey has a getter; tenantName can be filled by deserialization but not read from
 * outside.
 */
package com.ixvelor.zhmd.model.bean;

/**
 * 租户
 */
public class TenantInfo {
    private String tenantKey;
    private String tenantName;

    public String getTenantKey() {
        return tenantKey;
    }
}
