/*
 * A FrameLayout with only the inflation constructor, so it is built from XML layouts.
 */
package com.evlaza.common.widget.bubble;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A tip bubble around its content. */
public class BubbleLayout extends FrameLayout {
    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
