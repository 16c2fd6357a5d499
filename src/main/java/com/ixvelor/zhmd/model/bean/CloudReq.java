/*
 * Carries the parameters of a PTZ or lens-zoom control request. RestModel.deviceCtrlPtz and
 * deviceCtrlZoom send it both as a whole and by four of its fields. The fields are plain data with
 * getters and setters and no checks. The four-argument constructor fills only the fields those two
 * calls read separately.
 */
package com.ixvelor.zhmd.model.bean;

/**
 * 云台及镜头控制请求
 */

public class CloudReq {
    private String areacode;
    private int cruisegr;
    private String deviceid;
    private String deviceids;
    private String devicepwd;
    private String devicetype;
    private String memberkey;
    /**
     * Stored as a String here, while DeviceReq holds its networktype as an int.
     */
    private String networktype;
    /**
     * operator and speed are read by both control calls and sent as given. Nothing here limits
     * their range, so 0 or a negative value goes out unchanged.
     */
    private int operator;
    private int pagenum;
    private int pagesize;
    private int presetid;
    private String presetids;
    private String protocol;
    private int qty;
    private int resultType;
    private int speed;
    private int supportlive;
    private int time;

    /**
     * Leaves every field at its default: null for strings and 0 for ints.
     */
    public CloudReq(){}

    /**
     * Sets only deviceid, memberkey, operator and speed, the values RestModel passes out as
     * separate arguments. For example, new CloudReq("d1", "k1", 3, 5) leaves areacode and the
     * other strings null, and leaves pagenum, pagesize, presetid and the other ints at 0.
     */
    public CloudReq(String deviceid, String memberkey, int operator, int speed) {
        this.deviceid = deviceid;
        this.memberkey = memberkey;
        this.operator = operator;
        this.speed = speed;
    }

    public String getAreacode(){
        return areacode;
    }

    public void setAreacode(String areacode){
        this.areacode = areacode;
    }

    public int getCruisegr(){
        return cruisegr;
    }

    public void setCruisegr(int cruisegr){
        this.cruisegr = cruisegr;
    }

    public String getDeviceid(){
        return deviceid;
    }

    public void setDeviceid(String deviceid){
        this.deviceid = deviceid;
    }

    public String getDeviceids(){
        return deviceids;
    }

    public void setDeviceids(String deviceids){
        this.deviceids = deviceids;
    }

    public String getDevicepwd(){
        return devicepwd;
    }

    public void setDevicepwd(String devicepwd){
        this.devicepwd = devicepwd;
    }

    public String getDevicetype(){
        return devicetype;
    }

    public void setDevicetype(String devicetype){
        this.devicetype = devicetype;
    }

    public String getMemberkey(){
        return memberkey;
    }

    public void setMemberkey(String memberkey){
        this.memberkey = memberkey;
    }

    public String getNetworktype(){
        return networktype;
    }

    public void setNetworktype(String networktype){
        this.networktype = networktype;
    }

    public int getOperator(){
        return operator;
    }

    public void setOperator(int operator){
        this.operator = operator;
    }

    public int getPagenum(){
        return pagenum;
    }

    public void setPagenum(int pagenum){
        this.pagenum = pagenum;
    }

    public int getPagesize(){
        return pagesize;
    }

    public void setPagesize(int pagesize){
        this.pagesize = pagesize;
    }

    public int getPresetid(){
        return presetid;
    }

    public void setPresetid(int presetid){
        this.presetid = presetid;
    }

    public String getPresetids(){
        return presetids;
    }

    public void setPresetids(String presetids){
        this.presetids = presetids;
    }

    public String getProtocol(){
        return protocol;
    }

    public void setProtocol(String protocol){
        this.protocol = protocol;
    }

    public int getQty(){
        return qty;
    }

    public void setQty(int qty){
        this.qty = qty;
    }

    public int getResultType(){
        return resultType;
    }

    public void setResultType(int resultType){
        this.resultType = resultType;
    }

    public int getSpeed(){
        return speed;
    }

    public void setSpeed(int speed){
        this.speed = speed;
    }

    public int getSupportlive(){
        return supportlive;
    }

    public void setSupportlive(int supportlive){
        this.supportlive = supportlive;
    }

    public int getTime(){
        return time;
    }

    public void setTime(int time){
        this.time = time;
    }
}
