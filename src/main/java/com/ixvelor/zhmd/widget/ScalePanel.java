package com.ixvelor.zhmd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ScalePanel extends View {

    public ScalePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
