package com.evlaza.games.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RatingBar;

/** Five stars for rating the app. */
public class RateView extends RatingBar {
    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserRating(int rating) {
        setRating(rating);
    }

    /** A tap on the stars is a click too: it is performed when the finger lifts. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) performClick();
        return handled;
    }

    public void release() {
        setOnClickListener(null);
    }
}
