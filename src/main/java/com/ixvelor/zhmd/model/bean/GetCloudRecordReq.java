/*
 * A bean with getters only, so a deserializer or reflection fills it. Its four values line up with
 * getFileRecord's query parameters.
 */
package com.ixvelor.zhmd.model.bean;

/**
 * 查询一段时间内的录像，时间为 yyyy-MM-dd HH:mm:ss
 */
public class GetCloudRecordReq {
    private String deviceNum;
    private String startTime;
    private String endTime;
    private int resultType;

    public String getDeviceNum() {
        return deviceNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getResultType() {
        return resultType;
    }
}
