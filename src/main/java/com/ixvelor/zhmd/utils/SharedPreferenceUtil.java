/*
 * A process-wide instance over the private preferences file "zhmd", with one getter or setter per
 * key. Setters use apply(), which updates memory at once and writes to disk in the background, so
 * a later read in the same process sees the new value. Getters return "", false or 5 for keys
 * never stored.
 */
package com.ixvelor.zhmd.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;

/**
 * The app's stored settings. Once created, getInstance works with a context that is not yet attached.
 */
public class SharedPreferenceUtil {
    /**
     * Computed once at class load as a "zhmd" folder under external storage.
     */
    public static final String APP_FILE = Environment.getExternalStorageDirectory().getPath() + File.separator + "zhmd";
    private static final String ACCOUNT = "account";
    private static final String ACCESS_TOKEN = "access_token";
    private static final String TOKEN = "token";
    private static final String ALBUM_UPDATE = "album_update";
    private static final String MP_NAME_CHANGE = "mp_name_change";
    private static final String MP_ALARM_CHANGE = "mp_alarm_change";
    private static final String CLOUD_VALUE = "cloud_value";
    private static SharedPreferenceUtil sInstance;
    /**
     * Always an application context, so the instance does not keep an activity alive.
     */
    private final Context mContext;
    private final SharedPreferences mPreferences;

    private SharedPreferenceUtil(Context context) {
        mContext = context;
        mPreferences = context.getSharedPreferences("zhmd", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferenceUtil getInstance(Context context) {
        // A ContextWrapper whose base is still null, such as an activity before attachBaseContext,
        // cannot give an application context. In that case the current instance is returned
        // unchanged, which is null if none was built yet.
        boolean attached = !(context instanceof ContextWrapper) || ((ContextWrapper) context).getBaseContext() != null;
        // Rebuilt when no instance exists or the application context differs from the stored one;
        // otherwise every caller shares the same object.
        if (attached && (sInstance == null || sInstance.mContext != context.getApplicationContext())) {
            sInstance = new SharedPreferenceUtil(context.getApplicationContext());
        }
        return sInstance;
    }

    public String getAccountForLogin() {
        return mPreferences.getString(ACCOUNT, "");
    }

    public void setAccountForLogin(String account) {
        mPreferences.edit().putString(ACCOUNT, account).apply();
    }

    public String getAccessToken() {
        return mPreferences.getString(ACCESS_TOKEN, "");
    }

    public void setAccessToken(String accessToken) {
        mPreferences.edit().putString(ACCESS_TOKEN, accessToken).apply();
    }

    public void setToken(String token) {
        mPreferences.edit().putString(TOKEN, token).apply();
    }

    public boolean getAlbumUpdate() {
        return mPreferences.getBoolean(ALBUM_UPDATE, false);
    }

    public void setAlbumUpdate(boolean update) {
        mPreferences.edit().putBoolean(ALBUM_UPDATE, update).apply();
    }

    public void setMpNameChange(String change) {
        mPreferences.edit().putString(MP_NAME_CHANGE, change).apply();
    }

    public void setMpAlarmChange(String change) {
        mPreferences.edit().putString(MP_ALARM_CHANGE, change).apply();
    }

    /**
     * The pan/tilt speed sent with each control command.
     */
    public int getCloudValue() {
        // Returns 5 when the key was never written.
        return mPreferences.getInt(CLOUD_VALUE, 5);
    }
}
