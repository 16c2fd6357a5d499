/*
 * Holds one recording: its HTTP URI, data size, and playback start and end times.
 * RestModel.getFileRecord delivers these in a list, and videorecord delivers one.
 */
package com.ixvelor.zhmd.model.bean;

import java.util.Date;

/**
 * 查询一段时间内录像
 */

public class Record {

    /**
     * httpUri : 录像的地址
     * playDataSize : 回放数据量
     * playEndTime : 回放结束时间
     * playStartTime : 回放开始时间
     */

    private String httpUri;
    private double playDataSize;
    /**
     * The Date getters return the stored object itself, so changing a returned Date also changes
     * this record.
     */
    private Date playEndTime;
    private Date playStartTime;

    public String getHttpUri() {
        return httpUri;
    }

    public void setHttpUri(String httpUri) {
        this.httpUri = httpUri;
    }


    public double getPlayDataSize() {
        return playDataSize;
    }

    public void setPlayDataSize(double playDataSize) {
        this.playDataSize = playDataSize;
    }

    public Date getPlayEndTime() {
        return playEndTime;
    }

    public void setPlayEndTime(Date playEndTime) {
        this.playEndTime = playEndTime;
    }

    public Date getPlayStartTime() {
        return playStartTime;
    }

    public void setPlayStartTime(Date playStartTime) {
        this.playStartTime = playStartTime;
    }
}
