package com.bytedance.msdk.api;

/** Stand-in for GroMore's ad request slot: the request's settings, none of which this app reads. */
public class AdSlot {
}
