/*
 * Static helpers for empty strings, turning a bean into a query map by reflection, the status bar
 * height, and checking date strings against the current day.
 */
package com.ixvelor.zhmd.utils;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Util {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * The object's fields that are set, by name, as the query fields of a request.
     */
    public static Map<String, Object> objectToMap(Object obj) {
        Map<String, Object> map = new HashMap<>();
        // getDeclaredFields lists only this class's own fields, so fields inherited from a
        // superclass are left out of the map.
        for (Field field : obj.getClass().getDeclaredFields()) {
            // Static fields such as constants are skipped, so only instance state goes into the
            // query.
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            // Allows reading private fields, which is how the request beans keep their state.
            field.setAccessible(true);
            try {
                Object value = field.get(obj);
                // Null fields are left out, but primitives are boxed and never null. For example,
                // a GetAlarmReq with only memberkey set maps to memberkey, pageNum 0 and pageSize
                // 0.
                if (value != null) {
                    map.put(field.getName(), value);
                }
            } catch (IllegalAccessException e) {
                // A field that cannot be read is left out after its stack trace is printed, and
                // the map is still returned.
                e.printStackTrace();
            }
        }
        return map;
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status_bar_height dimen by name and returns 0 when the lookup
        // finds no id.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * @param date yyyyMMdd
     */
    public static boolean isToday(String date) {
        // date must not be null, since equals is called on it; it must match the current day's
        // yyyyMMdd exactly.
        return date.equals(format("yyyyMMdd", 0));
    }

    /**
     * @param date yyyyMMdd
     */
    public static boolean isYesterday(String date) {
        // An offset of -1 goes through Calendar.add, so yesterday crosses month and year
        // boundaries correctly.
        return date.equals(format("yyyyMMdd", -1));
    }

    /**
     * @param year yyyy
     */
    public static boolean isThisYear(String year) {
        return year.equals(format("yyyy", 0));
    }

    private static String format(String pattern, int dayOffset) {
        // Uses the default time zone and locale, so "today" follows the device's clock settings.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, dayOffset);
        return new SimpleDateFormat(pattern).format(calendar.getTime());
    }
}
