/*
 * A ViewPager subclass that changes no behaviour and declares only the constructor that layout
 * inflation calls.
 */
package com.ixvelor.zhmd.features.photoShow.viewPager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the photo viewer.
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
