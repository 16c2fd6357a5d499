/*
 * Builds one Retrofit ServletApi whose calls return RxJava Observables and whose JSON dates use
 * "yyyy-MM-dd HH:mm:ss". getPresent keeps one instance of each model class, made on first request.
 * toSubscribe does an Observable's work on the io scheduler and delivers the results to the
 * observer on the main thread.
 */
package com.ixvelor.zhmd.base;

import com.google.gson.GsonBuilder;
import com.ixvelor.zhmd.httpapi.ServletApi;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the Retrofit interface and runs its calls off the main thread, results on it.
 * The server address is the system property "zhmd.server", by default the platform on this machine.
 */
public class BaseRestModel {
    public static final String SERVER_KEY = "zhmd.server";
    private static final Map<Class<?>, Object> sPresents = new HashMap<>();
    protected ServletApi mServletApi;

    protected BaseRestModel() {
        // Retrofit rejects a base URL that does not end in "/", so a value set in the property
        // needs the trailing slash.
        mServletApi = new Retrofit.Builder()
                .baseUrl(System.getProperty(SERVER_KEY, "http://127.0.0.1:8090/"))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ServletApi.class);
    }

    /**
     * Synchronized so that two threads asking at once get the same instance. The class needs an
     * accessible no-argument constructor, and any failure to make it is rethrown as
     * IllegalStateException.
     */
    public static synchronized <T> T getPresent(Class<T> cls) {
        Object present = sPresents.get(cls);
        if (present == null) {
            try {
                present = cls.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            sPresents.put(cls, present);
        }
        return cls.cast(present);
    }

    protected <T> void toSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
