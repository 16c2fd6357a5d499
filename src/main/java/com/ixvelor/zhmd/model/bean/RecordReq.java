/*
 * The body bean for videorecord, filled only through setters and serialized under the lowercase
 * field names as they stand. Any field left unset keeps its default: null for strings and 0 for
 * the page ints.
 */
package com.ixvelor.zhmd.model.bean;

/**
 * 云录像查询，时间为 yyyy-MM-dd HH:mm:ss
 */
public class RecordReq {
    private String deviceid;
    private String memberkey;
    private String starttime;
    private String endtime;
    /**
     * These are primitives, so a request built without setting them carries page 0 and size 0.
     */
    private int pagenum;
    private int pagesize;
    private String spaceflag;

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setMemberkey(String memberkey) {
        this.memberkey = memberkey;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setSpaceflag(String spaceflag) {
        this.spaceflag = spaceflag;
    }
}
