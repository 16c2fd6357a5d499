/*
 * Describes one device as listed by RestModel.getDevList, with capability flags, server location
 * and an RTSP URL. Most flags are ints rather than booleans, and only the four-argument
 * constructor turns a boolean into the isOnline int. Every field has a plain getter and setter
 * with no checks. The class is Serializable and declares no serialVersionUID, so changing its
 * fields changes the id Java computes for it, and data written before such a change no longer
 * reads back.
 */
package com.ixvelor.zhmd.model.bean;

import java.io.Serializable;

/**
 * 设备实体
 */
public class Device  implements Serializable {

    /**
     * cloudStorageType : 云存储类型
     * deviceId : 设备id
     * deviceName : 设备名称
     * deviceNum : 设备编号
     * devicePassword : 设备密码
     * deviceType : 设备类型参数
     * isHaveInversion : 是否客户端翻转
     * isOnline : 是否在线：0不在线1在线
     * isSupportCloudStorage : 是否支持云存储
     * isSupportLocalStorage : 是否支持本地存储
     * isSupportManualAlarm : 是否支持手动告警
     * isSupportMotionDetection : 是否支持移动侦测
     * isSupportPtz : 是否支持云台
     * modelSequence : 模型序列号
     * protocolType : 设备协议类型
     * serverCode : 所属服务器编码
     * serverIp : 所属服务器IP
     * streamType : 默认播放流类型
     * supportExternalAlarmSwitch : 是否支持外界告警开关
     */

    private int cloudStorageType;
    /**
     * A numeric id, separate from the String deviceNum that alarm, record, URL and PTZ requests
     * use to name a device.
     */
    private int deviceId;
    private String deviceName;
    private String deviceNum;
    private String devicePassword;
    private int deviceType;
    private int isHaveInversion;
    /**
     * Starts at 0 (offline, per the field notes above), so a device built without online
     * information reads as offline until it is set to 1.
     */
    private int isOnline = 0;
    private int isSupportCloudStorage;
    private int isSupportLocalStorage;
    private int isSupportManualAlarm;
    private int isSupportMotionDetection;
    /**
     * Like the other isSupport fields, an int flag whose values are not checked here.
     */
    private int isSupportPtz;
    private String modelSequence;
    private String protocolType;
    private String serverCode;
    private String serverIp;
    private int streamType;
    private int supportExternalAlarmSwitch;

    /**
     * Used when fields are filled one by one through setters. Until then every field stays at its
     * default, with isOnline at 0.
     */
    public Device(){}

    /**
     * Builds a device from just a number, name, stream URL and online flag. Every capability flag
     * stays at 0 and the server fields stay null.
     */
    public Device(String deviceNum, String deviceName,String rtspUrl,boolean isOnline) {
        this.deviceNum = deviceNum;
        this.deviceName = deviceName;
        // rtspUrl is declared near the end of the class, and Java lets the constructor assign it
        // regardless of declaration order.
        this.rtspUrl = rtspUrl;
        // Maps true to 1 and leaves false as the preset 0; for example, new Device("n1", "Cam",
        // url, false) gives getIsOnline() == 0.
        if (isOnline) this.isOnline = 1;
    }

    public int getCloudStorageType() {
        return cloudStorageType;
    }

    public void setCloudStorageType(int cloudStorageType) {
        this.cloudStorageType = cloudStorageType;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getDevicePassword() {
        return devicePassword;
    }

    public void setDevicePassword(String devicePassword) {
        this.devicePassword = devicePassword;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getIsHaveInversion() {
        return isHaveInversion;
    }

    public void setIsHaveInversion(int isHaveInversion) {
        this.isHaveInversion = isHaveInversion;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getIsSupportCloudStorage() {
        return isSupportCloudStorage;
    }

    public void setIsSupportCloudStorage(int isSupportCloudStorage) {
        this.isSupportCloudStorage = isSupportCloudStorage;
    }

    public int getIsSupportLocalStorage() {
        return isSupportLocalStorage;
    }

    public void setIsSupportLocalStorage(int isSupportLocalStorage) {
        this.isSupportLocalStorage = isSupportLocalStorage;
    }

    public int getIsSupportManualAlarm() {
        return isSupportManualAlarm;
    }

    public void setIsSupportManualAlarm(int isSupportManualAlarm) {
        this.isSupportManualAlarm = isSupportManualAlarm;
    }

    public int getIsSupportMotionDetection() {
        return isSupportMotionDetection;
    }

    public void setIsSupportMotionDetection(int isSupportMotionDetection) {
        this.isSupportMotionDetection = isSupportMotionDetection;
    }

    public int getIsSupportPtz() {
        return isSupportPtz;
    }

    public void setIsSupportPtz(int isSupportPtz) {
        this.isSupportPtz = isSupportPtz;
    }

    public String getModelSequence() {
        return modelSequence;
    }

    public void setModelSequence(String modelSequence) {
        this.modelSequence = modelSequence;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public String getServerCode() {
        return serverCode;
    }

    public void setServerCode(String serverCode) {
        this.serverCode = serverCode;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    public int getSupportExternalAlarmSwitch() {
        return supportExternalAlarmSwitch;
    }

    public void setSupportExternalAlarmSwitch(int supportExternalAlarmSwitch) {
        this.supportExternalAlarmSwitch = supportExternalAlarmSwitch;
    }

    /**
     * The only field not described in the notes at the top; it is set by the four-argument
     * constructor or by its setter.
     */
    private String rtspUrl;

    public String getRtspUrl() {
        return rtspUrl;
    }

    public void setRtspUrl(String rtspUrl) {
        this.rtspUrl = rtspUrl;
    }
}
