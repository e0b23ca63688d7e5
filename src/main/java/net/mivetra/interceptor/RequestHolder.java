/*
 * Wraps one z in a public field for passing around.
 */
package net.mivetra.interceptor;

import com.bytedance.sdk.component.b.b.z;

public class RequestHolder {
    public z request;

    public RequestHolder(z request) {
        this.request = request;
    }
}
