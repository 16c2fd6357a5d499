/*
 * Holds at most one Disposable per key; cancel removes it and disposes it if it is still live, and
 * an unknown key does nothing.
 */
package com.ixvelor.zhmd.base;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps running requests under a key so that they can be cancelled by it.
 */
public class RxApiManager {
    private static final RxApiManager INSTANCE = new RxApiManager();
    private final Map<String, Disposable> mDisposables = new HashMap<>();

    public static RxApiManager get() {
        return INSTANCE;
    }

    public synchronized void add(String key, Disposable disposable) {
        // Adding under a key already in use replaces the older Disposable, which can then no
        // longer be cancelled here.
        mDisposables.put(key, disposable);
    }

    public synchronized void cancel(String key) {
        Disposable disposable = mDisposables.remove(key);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
