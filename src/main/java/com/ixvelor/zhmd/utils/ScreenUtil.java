/*
 * Screen width and dp-to-pixel conversion, both read from the system display metrics.
 */
package com.ixvelor.zhmd.utils;

import android.content.res.Resources;

public class ScreenUtil {
    /**
     * Read once when the class loads, so it keeps that width after a rotation.
     */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    public static int dip2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5
        // + 0.5 = 28.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
