/*
 * The fields have no accessors, so only reflection or a serializer can read or fill them.
 */
package com.ixvelor.zhmd.model.bean;

/**
 * 查询设备列表
 */
public class GetDevListReq {
    private String districtCode;
    private int pageNum;
    private int pageSize;
}
