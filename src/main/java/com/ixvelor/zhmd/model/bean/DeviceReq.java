/*
 * Request body for RestModel.mediaLiveUrlList, naming a device by deviceid and memberkey and
 * giving stream options. It is passed whole, without the map conversion that some other requests
 * get, and has plain getters and setters.
 */
package com.ixvelor.zhmd.model.bean;

/**
 * 查询设备流地址
 */

public class DeviceReq {
    private String deviceid;
    private int freetime;
    private int isforce;
    private String memberkey;
    /**
     * An int here, unlike the String networktype in CloudReq, so values cannot be copied between
     * the two without conversion.
     */
    private int networktype;
    private int rate;
    private int resolution;
    /**
     * Stream type is a String here, while Device keeps its streamType as an int.
     */
    private String streamtype;

    public String getDeviceid(){
        return deviceid;
    }

    public void setDeviceid(String deviceid){
        this.deviceid = deviceid;
    }

    public int getFreetime(){
        return freetime;
    }

    public void setFreetime(int freetime){
        this.freetime = freetime;
    }

    public int getIsforce(){
        return isforce;
    }

    public void setIsforce(int isforce){
        this.isforce = isforce;
    }

    public String getMemberkey(){
        return memberkey;
    }

    public void setMemberkey(String memberkey){
        this.memberkey = memberkey;
    }

    public int getNetworktype(){
        return networktype;
    }

    public void setNetworktype(int networktype){
        this.networktype = networktype;
    }

    public int getRate(){
        return rate;
    }

    public void setRate(int rate){
        this.rate = rate;
    }

    public int getResolution(){
        return resolution;
    }

    public void setResolution(int resolution){
        this.resolution = resolution;
    }

    public String getStreamtype(){
        return streamtype;
    }

    public void setStreamtype(String streamtype){
        this.streamtype = streamtype;
    }


}
