/*
 * Shows its XML text as a fixed title in front of any content.
 */
package com.evlaza.games.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A settings row: its title, then its content. */
public class RowView extends AppCompatTextView {
    private final CharSequence mTitle;

    public RowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitle = getText();
    }

    public void setContentText(CharSequence content) {
        // Title "CPU" with content "8" gives "CPU: 8"; the title stays as read at construction.
        setText(mTitle + ": " + content);
    }
}
