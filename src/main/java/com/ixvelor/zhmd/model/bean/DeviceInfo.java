/*
 * Describes one device entry in the list that RestModel.mediaLiveUrlList delivers, with its id,
 * name, online state and live stream addresses in m3u8, RTMP and RTSP form. It is plain data with
 * getters and setters. Five fields are typed Object, so whatever value was stored in them is
 * handed back without conversion.
 */
package com.ixvelor.zhmd.model.bean;

public class DeviceInfo {

    /**
     * m3u8LiveUrl : m3u8地址
     * deviceid : 设备id
     * devicepwd : 设备密码
     * memberkey : 用户key
     * name : 设备名称
     * online : 是否在线
     * rtmpLiveUrl : rtmp地址
     * rtspLiveUrl : rtsp地址
     */

    private String deviceid;
    /**
     * devicepwd and the four sipserver fields are Object, so a caller must check the runtime type
     * before casting; a wrong cast fails with ClassCastException at the caller.
     */
    private Object devicepwd;
    private String m3u8LiveUrl;
    private String memberkey;
    private String name;
    /**
     * An int, matching the int that TagBean's five-argument constructor takes, where only 1 counts
     * as online.
     */
    private int online;
    private String rtmpLiveUrl;
    /**
     * Of the three stream URLs, only this one has a same-named field in TagBean.
     */
    private String rtspLiveUrl;
    private Object sipserverdomain;
    private Object sipserverid;
    private Object sipserverip;
    private Object sipserverport;

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public Object getDevicepwd() {
        return devicepwd;
    }

    public void setDevicepwd(Object devicepwd) {
        this.devicepwd = devicepwd;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public Object getSipserverdomain() {
        return sipserverdomain;
    }

    public void setSipserverdomain(Object sipserverdomain) {
        this.sipserverdomain = sipserverdomain;
    }

    public Object getSipserverid() {
        return sipserverid;
    }

    public void setSipserverid(Object sipserverid) {
        this.sipserverid = sipserverid;
    }

    public Object getSipserverip() {
        return sipserverip;
    }

    public void setSipserverip(Object sipserverip) {
        this.sipserverip = sipserverip;
    }

    public Object getSipserverport() {
        return sipserverport;
    }

    public void setSipserverport(Object sipserverport) {
        this.sipserverport = sipserverport;
    }

    public String getMemberkey() {
        return memberkey;
    }

    public void setMemberkey(String memberkey) {
        this.memberkey = memberkey;
    }

    public String getM3u8LiveUrl() {
        return m3u8LiveUrl;
    }

    public void setM3u8LiveUrl(String m3u8LiveUrl) {
        this.m3u8LiveUrl = m3u8LiveUrl;
    }

    public String getRtspLiveUrl() {
        return rtspLiveUrl;
    }

    public void setRtspLiveUrl(String rtspLiveUrl) {
        this.rtspLiveUrl = rtspLiveUrl;
    }

    public String getRtmpLiveUrl() {
        return rtmpLiveUrl;
    }

    public void setRtmpLiveUrl(String rtmpLiveUrl) {
        this.rtmpLiveUrl = rtmpLiveUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
