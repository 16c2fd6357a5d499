/*
 * Holds a device number, PTZ command and speed that RestModel.ptz converts with Util.objectToMap
 * before sending; no values are checked here.
 */
package com.ixvelor.zhmd.model.bean;

/**
 * 云台移动
 */

public class GetCloudMoveReq {
    private String deviceNum;
    private int ptz;
    private int speed;

    public String getDeviceNum(){
        return deviceNum;
    }

    public void setDeviceNum(String deviceNum){
        this.deviceNum = deviceNum;
    }

    public int getPtz(){
        return ptz;
    }

    public void setPtz(int ptz){
        this.ptz = ptz;
    }

    public int getSpeed(){
        return speed;
    }

    public void setSpeed(int speed){
        this.speed = speed;
    }


}
