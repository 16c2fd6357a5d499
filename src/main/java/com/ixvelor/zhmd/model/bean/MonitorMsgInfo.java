/*
 * A camera choice on the message page. The id and name are fixed at construction, and useFlag is
 * the only value setUseFlag can change afterwards.
 */
package com.ixvelor.zhmd.model.bean;

/**
 * 消息页的摄像机选项；mpId 为空表示所有摄像机
 */
public class MonitorMsgInfo {
    private String mpId;
    private String mpName;
    private boolean useFlag;

    public MonitorMsgInfo(String mpId, String mpName, boolean useFlag) {
        this.mpId = mpId;
        this.mpName = mpName;
        this.useFlag = useFlag;
    }

    public String getMpId() {
        return mpId;
    }

    public String getMpName() {
        return mpName;
    }

    public boolean isUseFlag() {
        return useFlag;
    }

    public void setUseFlag(boolean useFlag) {
        this.useFlag = useFlag;
    }
}
