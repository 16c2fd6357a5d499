/*
 * Declares the platform's endpoints for Retrofit, each returning an RxJava Observable that carries
 * out the request when it is subscribed to. Most replies come wrapped in BaseResponse, but
 * getToken and mediaLiveUrlList return their beans directly. Requests take three shapes: @QueryMap
 * methods take a map such as the one Util.objectToMap builds from a bean's non-null fields, @Body
 * beans are serialized into the request body, and plain values are added as @Query or @Field
 * parameters.
 */
package com.ixvelor.zhmd.httpapi;

import com.ixvelor.zhmd.model.bean.Alarm;
import com.ixvelor.zhmd.model.bean.CloudReq;
import com.ixvelor.zhmd.model.bean.Device;
import com.ixvelor.zhmd.model.bean.DeviceInfo;
import com.ixvelor.zhmd.model.bean.DeviceReq;
import com.ixvelor.zhmd.model.bean.DistrictNode;
import com.ixvelor.zhmd.model.bean.LoginInfo;
import com.ixvelor.zhmd.model.bean.Record;
import com.ixvelor.zhmd.model.bean.RecordReq;
import com.ixvelor.zhmd.model.bean.TenantInfo;
import com.ixvelor.zhmd.model.bean.TokenBean;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The platform's http interface, one method for each call RestModel makes.
 */
public interface ServletApi {

    @FormUrlEncoded
    @POST("oauth/token")
    Observable<TokenBean> getToken(@Field("username") String username, @Field("password") String password,
                                   @Field("grant_type") String grantType);

    @GET("device/list")
    Observable<BaseResponse<ArrayList<Device>>> getDevList(@QueryMap Map<String, Object> map);

    @GET("device/url")
    Observable<BaseResponse<String>> getDevUrl(@QueryMap Map<String, Object> map);

    /**
     * The raw BaseResponse leaves the data untyped, so callers can read only the code and message
     * with a known type.
     */
    @GET("device/ptz")
    Observable<BaseResponse> ptz(@QueryMap Map<String, Object> map);

    /**
     * The parameters match GetCloudRecordReq's getters, so that bean can feed this call.
     */
    @GET("record/file")
    Observable<BaseResponse<List<Record>>> getFileRecord(@Query("deviceNum") String deviceNum, @Query("startTime") String startTime,
                                                         @Query("endTime") String endTime, @Query("resultType") int resultType);

    @GET("district/tree")
    Observable<BaseResponse<DistrictNode>> getDevListTree(@Query("deviceType") int deviceType, @Query("parentCode") String parentCode);

    @GET("alarm/list")
    Observable<BaseResponse<List<Alarm>>> getAlarm(@QueryMap Map<String, Object> map);

    /**
     * A POST with no body; the alarm id travels only in the query string.
     */
    @POST("alarm/read")
    Observable<BaseResponse> setAlarmRead(@Query("deviceAlarmId") String deviceAlarmId);

    @GET("phone/tenants")
    Observable<BaseResponse<List<TenantInfo>>> phoneGetTenants();

    /**
     * The credentials go twice: once in the JSON body as LoginInfo and once as account, password
     * and tenantid query parameters.
     */
    @POST("phone/login")
    Observable<BaseResponse> phonelogin(@Body LoginInfo loginInfo, @Query("account") String account,
                                        @Query("password") String password, @Query("tenantid") String tenantid);

    @POST("phone/password")
    Observable<BaseResponse> phoneModPassword(@Query("account") String account, @Query("tenantid") String tenantid,
                                              @Query("oldPassword") String oldPassword, @Query("newPassword") String newPassword);

    /**
     * The reply is a bare list with no BaseResponse wrapper, so there is no status code to check.
     */
    @POST("media/liveurl/list")
    Observable<ArrayList<DeviceInfo>> mediaLiveUrlList(@Body DeviceReq req);

    /**
     * The speed is the value that SharedPreferenceUtil.getCloudValue supplies; operator selects
     * the movement.
     */
    @POST("media/ctrl/ptz")
    Observable<BaseResponse> deviceCtrlPtz(@Body CloudReq cloudReq, @Query("memberkey") String memberkey, @Query("deviceid") String deviceid,
                                           @Query("operator") int operator, @Query("speed") int speed);

    /**
     * Same parameters as deviceCtrlPtz, sent to the zoom path instead.
     */
    @POST("media/ctrl/zoom")
    Observable<BaseResponse> deviceCtrlZoom(@Body CloudReq cloudReq, @Query("memberkey") String memberkey, @Query("deviceid") String deviceid,
                                            @Query("operator") int operator, @Query("speed") int speed);

    @POST("media/videorecord")
    Observable<BaseResponse<Record>> videorecord(@Body RecordReq recordReq);
}
