/*
 * A read-only start and end pair. Its times are compact digit strings, unlike the formatted times
 * the request beans send.
 */
package com.ixvelor.zhmd.model.bean;

/**
 * 录像文件，时间为 yyyyMMddHHmmss
 */
public class RecordInfo {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
