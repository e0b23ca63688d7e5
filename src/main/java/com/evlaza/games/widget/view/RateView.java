package com.evlaza.games.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** Five stars for rating the app. */
public class RateView extends RatingBar {
    public RateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserRating(int rating) {
        setRating(rating);
    }

    public void release() {
        setOnClickListener(null);
    }
}
