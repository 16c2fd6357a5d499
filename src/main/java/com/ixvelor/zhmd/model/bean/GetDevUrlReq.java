/*
 * Names a device and channel plus a network type for RestModel.getDevUrl, which converts it with
 * Util.objectToMap and delivers the URL as a BaseResponse of String. The fields are plain and
 * unchecked.
 */
package com.ixvelor.zhmd.model.bean;

public class GetDevUrlReq {

    /**
     * deviceNum : 设备ID
     * networkType : 网络类型
     * sourceChannelId : 通道ID
     */

    private String deviceNum;
    private String sourceChannelId;
    private int networkType;

    public String getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum) {
        this.deviceNum = deviceNum;
    }

    public String getSourceChannelId() {
        return sourceChannelId;
    }

    public void setSourceChannelId(String sourceChannelId) {
        this.sourceChannelId = sourceChannelId;
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }
}
