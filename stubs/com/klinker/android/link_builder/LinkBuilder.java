/*
 * Searches the TextView's current text for each link's text when build runs and spans only the
 * first place it occurs, skipping a link whose text is absent, then replaces the view's text and
 * sets its movement method.
 */
package com.klinker.android.link_builder;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for link_builder: turns each link's text, where the TextView's text holds it, into a clickable span. */
public class LinkBuilder {
    private final TextView textView;
    private final List<Link> links = new ArrayList<>();

    private LinkBuilder(TextView textView) {
        this.textView = textView;
    }

    public static LinkBuilder on(TextView textView) {
        return new LinkBuilder(textView);
    }

    public LinkBuilder addLink(Link link) {
        links.add(link);
        return this;
    }

    public void build() {
        SpannableString text = new SpannableString(textView.getText());
        for (Link link : links) {
            int start = text.toString().indexOf(link.text);
            if (start < 0) continue;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (link.listener != null) link.listener.onClick(link.text);
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    paint.setColor(link.color);
                    paint.setUnderlineText(link.underlined);
                    if (link.bold) paint.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }, start, start + link.text.length(), 0);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
