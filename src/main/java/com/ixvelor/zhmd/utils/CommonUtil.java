/*
 * Short toasts from either a text or a string resource, plus a helper that makes sure a directory
 * exists.
 */
package com.ixvelor.zhmd.utils;

import android.content.Context;
import android.widget.Toast;

import java.io.File;

public class CommonUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * msgId must be a string resource id; Java picks this overload for an int argument and the
     * other for a String.
     */
    public static void showToast(Context context, int msgId) {
        Toast.makeText(context, msgId, Toast.LENGTH_SHORT).show();
    }

    public static boolean mkdir(String path) {
        File dir = new File(path);
        // Returns true when the directory already exists or mkdirs creates it along with any
        // missing parents; returns false if a file sits at that path or creation fails.
        return dir.isDirectory() || dir.mkdirs();
    }
}
