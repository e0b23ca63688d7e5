/*
 * Wraps an ab in a public field that LoggingInterceptor reassigns.
 */
package net.mivetra.interceptor;

import com.bytedance.sdk.component.b.b.ab;

public class ResponseHolder {
    public ab response;

    public ResponseHolder(ab response) {
        this.response = response;
    }
}
