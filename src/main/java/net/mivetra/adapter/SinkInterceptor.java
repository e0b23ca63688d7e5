package net.mivetra.adapter;

import app.netlog.sink.NetLogSink;
import net.mivetra.interceptor.LoggingInterceptor;

/** The logging interceptor with the sink it logs to; with no sink it only passes calls on. */
public class SinkInterceptor extends LoggingInterceptor {
    public NetLogSink sink;

    public SinkInterceptor(NetLogSink sink) {
        this.sink = sink;
    }
}
