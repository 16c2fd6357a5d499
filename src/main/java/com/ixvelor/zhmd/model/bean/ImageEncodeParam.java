/*
 * A read-only option whose inUse flag tells whether this option is the one currently applied.
 */
package com.ixvelor.zhmd.model.bean;

/**
 * 清晰度选项
 */
public class ImageEncodeParam {
    private String paramName;
    private boolean inUse;

    public String getParamName() {
        return paramName;
    }

    public boolean isInUse() {
        return inUse;
    }
}
