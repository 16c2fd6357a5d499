/*
 * A request bean that is only written through setters and has no getters, so a serializer or
 * reflection reads it. The page fields are primitive ints and default to 0, so they are never null
 * and Util.objectToMap always includes them.
 */
package com.ixvelor.zhmd.model.bean;

/**
 * 查询报警：租户 key、日期 yyyy-MM-dd、设备编号（空为全部）和分页
 */
public class GetAlarmReq {
    private String memberkey;
    private String alarmDate;
    private String deviceNum;
    private int pageNum;
    private int pageSize;

    public void setMemberkey(String memberkey) {
        this.memberkey = memberkey;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
