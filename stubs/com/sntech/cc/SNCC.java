package com.sntech.cc;

import com.sntech.event.SNEvent;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the SN event collector: keeps each ad event it is given, as "platform,id,TYPE,EVENT". */
public class SNCC {
    public static final List<String> EVENTS = new ArrayList<>();

    public static void clickAd(String platform, String adId, SNEvent.AdType type, SNEvent.AdEvent event) {
        EVENTS.add(platform + "," + adId + "," + type + "," + event);
    }
}
