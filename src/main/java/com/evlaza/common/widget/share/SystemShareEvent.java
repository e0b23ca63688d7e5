package com.evlaza.common.widget.share;

/** Asks the app to share content through the system share sheet. */
public class SystemShareEvent {
    public final String content;

    public SystemShareEvent(String content) {
        this.content = content;
    }
}
