/*
 * Draws one day as a horizontal scale and lets a drag choose a time on it. setTime fixes the day
 * and the marker, and setTimeFiles gives the spans to shade. onDraw maps each time to x through
 * dayStart and x, so every position is an offset from midnight of the marker's day. onTouchEvent
 * maps x back to a time and moves the marker on each event, but gives the listener a copy only
 * when the finger lifts.
 */
package com.ixvelor.zhmd.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixvelor.zhmd.R;
import com.ixvelor.zhmd.model.bean.TVideoFile;
import com.ixvelor.zhmd.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A day's time line, 00:00 to 24:00 across the width: hour marks, the recorded spans and a marker
 * at the selected time. A drag moves the marker; on release the listener gets the time there.
 */
public class ScalePanel extends View {
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<TVideoFile> mFiles = new ArrayList<>();
    private Calendar mTime = Calendar.getInstance();
    private OnScaleChangeListener mListener;

    public interface OnScaleChangeListener {
        void onScaleChange(Calendar time);
    }

    public ScalePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(ScreenUtil.dip2px(10));
    }

    public void setTimeFiles(List<TVideoFile> files) {
        mFiles = files;
        invalidate();
    }

    /**
     * The day shown and the marker's time.
     */
    public void setTime(Calendar time) {
        // Cloned, so drags, which change mTime in place, leave the caller's Calendar alone.
        mTime = (Calendar) time.clone();
        invalidate();
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        mListener = listener;
    }

    private long dayStart() {
        Calendar day = (Calendar) mTime.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }

    /**
     * With a width of 480, 06:00 is 21,600,000 ms past midnight and lands at 120; times on other
     * days fall outside 0 to width.
     */
    private float x(Calendar time) {
        return (time.getTimeInMillis() - dayStart()) * getWidth() / (float) DAY_MILLIS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        mPaint.setColor(Color.GRAY);
        for (int hour = 0; hour < 24; hour++) {
            float x = w * hour / 24f;
            // Every hour gets a tick an eighth of the height long; 00, 06, 12 and 18 get a quarter
            // of the height and a label.
            canvas.drawLine(x, 0, x, hour % 6 == 0 ? h / 4f : h / 8f, mPaint);
            if (hour % 6 == 0) {
                canvas.drawText(String.format("%02d:00", hour), x + 4, h - 4, mPaint);
            }
        }
        mPaint.setColor(getResources().getColor(R.color.colorPrimary));
        for (TVideoFile file : mFiles) {
            canvas.drawRect(x(file.startTime), h / 3f, x(file.endTime), h * 2 / 3f, mPaint);
        }
        mPaint.setColor(Color.RED);
        float marker = x(mTime);
        canvas.drawLine(marker, 0, marker, h, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamped so the time stays in the day: on a width of 480, x 240 gives 12:00, and a drag
        // past the right edge stops at 479.
        float x = Math.max(0, Math.min(event.getX(), getWidth() - 1));
        mTime.setTimeInMillis(dayStart() + (long) (x * DAY_MILLIS / getWidth()));
        invalidate();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mListener.onScaleChange((Calendar) mTime.clone());
        }
        return true;
    }
}
