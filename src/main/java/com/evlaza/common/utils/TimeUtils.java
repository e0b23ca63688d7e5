/*
 * Pins the app's time zone to UTC, whatever the device's zone.
 */
package com.evlaza.common.utils;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;

public final class TimeUtils {
    public static final ZoneId ZONE_ID = ZoneOffset.UTC;
}
