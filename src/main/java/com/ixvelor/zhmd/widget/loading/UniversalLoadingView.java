/*
 * Covers its area with a centred spinner that starts hidden; postLoadState shows or hides it.
 */
package com.ixvelor.zhmd.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A spinner over the screen while a request runs.
 */
public class UniversalLoadingView extends FrameLayout {

    public enum State {
        LOADING, GONE
    }

    public UniversalLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Clickable, so taps stop here while it shows instead of reaching the views below.
        setClickable(true);
        setVisibility(View.GONE);
    }

    public void postLoadState(State state) {
        // Posted to the view's queue, so the change happens on the main thread whatever thread
        // calls.
        post(() -> setVisibility(state == State.LOADING ? View.VISIBLE : View.GONE));
    }
}
