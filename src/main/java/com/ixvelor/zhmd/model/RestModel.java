/*
 * Exposes each remote call the app makes as one method that takes request data and an RxJava
 * Observer. These calls cover login, device lists and tree, stream and record URLs, PTZ and zoom
 * control, alarms, tenants and password change. Each method builds the arguments, calls the
 * matching mServletApi method from BaseRestModel, and passes that result with the observer to
 * toSubscribe. The outcome therefore reaches the caller only through the observer.
 */
package com.ixvelor.zhmd.model;

import com.ixvelor.zhmd.base.BaseRestModel;
import com.ixvelor.zhmd.httpapi.BaseResponse;
import com.ixvelor.zhmd.model.bean.Alarm;
import com.ixvelor.zhmd.model.bean.CloudReq;
import com.ixvelor.zhmd.model.bean.Device;
import com.ixvelor.zhmd.model.bean.DeviceInfo;
import com.ixvelor.zhmd.model.bean.DeviceReq;
import com.ixvelor.zhmd.model.bean.DistrictNode;
import com.ixvelor.zhmd.model.bean.GetAlarmReq;
import com.ixvelor.zhmd.model.bean.GetCloudMoveReq;
import com.ixvelor.zhmd.model.bean.GetCloudRecordReq;
import com.ixvelor.zhmd.model.bean.GetDevListReq;
import com.ixvelor.zhmd.model.bean.GetDevUrlReq;
import com.ixvelor.zhmd.model.bean.LoginInfo;
import com.ixvelor.zhmd.model.bean.Record;
import com.ixvelor.zhmd.model.bean.RecordReq;
import com.ixvelor.zhmd.model.bean.TenantInfo;
import com.ixvelor.zhmd.model.bean.TokenBean;
import com.ixvelor.zhmd.utils.Base64;
import com.ixvelor.zhmd.utils.Util;

import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;

public class RestModel  extends BaseRestModel {
    /**
     * Returns whatever BaseRestModel.getPresent yields for this class, and callers reach the
     * methods below through it.
     */
    public static RestModel getInstance(){
        return getPresent(RestModel.class);
    }

    //获取token  接口
    public void login(String username,String password, Observer<TokenBean> observer){
        // The password goes through Base64.encode with the charset name utf-8 before sending, and
        // the literal password string is passed as the third argument.
        toSubscribe(mServletApi.getToken(username, Base64.encode(password,"utf-8"),"password"),observer);
    }

    //获取设备列表 接口
    public void getDevList(GetDevListReq getDevListReq, Observer<BaseResponse<ArrayList<Device>>> observer){
        // Request beans are turned into a map with Util.objectToMap before the call. getDevUrl,
        // ptz and getAlarm do the same, while the other methods pass their beans or fields
        // directly.
        toSubscribe(mServletApi.getDevList(Util.objectToMap(getDevListReq)), observer);
    }

    //获取设备url
    public void getDevUrl(GetDevUrlReq getDevUrlReq,Observer<BaseResponse<String>> observer){
        toSubscribe(mServletApi.getDevUrl(Util.objectToMap(getDevUrlReq)),observer);
    }

    //设备云台转动移动
    public void ptz(GetCloudMoveReq getCloudMoveReq,Observer observer){
        toSubscribe(mServletApi.ptz(Util.objectToMap(getCloudMoveReq)), observer);
    }
    //查询一段时间内的录像
    public void getFileRecord(GetCloudRecordReq getCloudRecordReq,Observer<BaseResponse<List<Record>>> observer){
        // Unlike the map-based calls, the request is unpacked into four arguments in a fixed
        // order: device number, start time, end time, result type. A null request throws
        // NullPointerException here before any call is made.
        toSubscribe(mServletApi.getFileRecord(getCloudRecordReq.getDeviceNum(),getCloudRecordReq.getStartTime(),getCloudRecordReq.getEndTime(),getCloudRecordReq.getResultType()),observer);
    }
    //获取设备树
    public void getDevListTree(int deviceType, String parentCode, Observer<BaseResponse<DistrictNode>> observer){
        toSubscribe(mServletApi.getDevListTree(deviceType, parentCode), observer);
    }

    //获取报警
    public void getAlarm(GetAlarmReq getAlarmReq, Observer<BaseResponse<List<Alarm>>> observer){
        toSubscribe(mServletApi.getAlarm(Util.objectToMap(getAlarmReq)), observer);
    }
    //设置报警已读
    public void setAlarmRead(String deviceAlarmId, Observer<BaseResponse> observer){
        toSubscribe(mServletApi.setAlarmRead(deviceAlarmId), observer);
    }

    //获取租户列表
    public void phoneGetTenants(Observer<BaseResponse<List<TenantInfo>>> observer) {
        toSubscribe(mServletApi.phoneGetTenants(), observer);
    }

    //租户登陆
    public void phonelogin(LoginInfo loginInfo, Observer<BaseResponse> observer){
        // Sends the whole LoginInfo and also reads its account, password and tenant id to pass as
        // separate arguments.
        toSubscribe(mServletApi.phonelogin(loginInfo,loginInfo.getAccount(),loginInfo.getPassword(),loginInfo.getTenantid()), observer);
    }

    //修改密码
    public void phoneModPassword(String account, String tenantid, String oldPassword, String newPassword, Observer<BaseResponse> observer){
        toSubscribe(mServletApi.phoneModPassword(account, tenantid, oldPassword, newPassword), observer);
    }

    //查询流地址
    public void mediaLiveUrlList(DeviceReq req, Observer<ArrayList<DeviceInfo>> observer){
        // The observer receives a bare ArrayList of DeviceInfo, not a BaseResponse wrapper as most
        // other calls here do.
        toSubscribe(mServletApi.mediaLiveUrlList(req),observer);
    }

    //设备云台控制
    public void deviceCtrlPtz(CloudReq cloudReq , Observer<BaseResponse> observer){
        // Passes the CloudReq and also its memberkey, deviceid, operator and speed separately,
        // which are the four fields the four-argument CloudReq constructor sets. deviceCtrlZoom
        // below does the same against a different API method.
        toSubscribe(mServletApi.deviceCtrlPtz(cloudReq,cloudReq.getMemberkey(),cloudReq.getDeviceid(),cloudReq.getOperator(),cloudReq.getSpeed()), observer);
    }

    //设备镜头控制
    public void deviceCtrlZoom(CloudReq cloudReq , Observer<BaseResponse> observer){
        toSubscribe(mServletApi.deviceCtrlZoom(cloudReq,cloudReq.getMemberkey(),cloudReq.getDeviceid(),cloudReq.getOperator(),cloudReq.getSpeed()), observer);
    }

    //云录像
    public void videorecord(RecordReq recordReq , Observer<BaseResponse<Record>> observer){
        toSubscribe(mServletApi.videorecord(recordReq), observer);
    }

}
