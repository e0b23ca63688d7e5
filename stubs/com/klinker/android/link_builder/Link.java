package com.klinker.android.link_builder;

/** Stand-in for link_builder's link: the text it matches, its colour, underline, bold and click action. */
public class Link {
    public interface OnClickListener {
        void onClick(String clickedText);
    }

    final String text;
    int color;
    boolean underlined = true;
    boolean bold;
    OnClickListener listener;

    public Link(String text) {
        this.text = text;
    }

    public Link p(int color) {
        this.color = color;
        return this;
    }

    public Link m(boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public Link q(boolean bold) {
        this.bold = bold;
        return this;
    }

    public Link n(OnClickListener listener) {
        this.listener = listener;
        return this;
    }
}
