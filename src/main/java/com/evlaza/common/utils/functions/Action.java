/*
 * A callback with no argument and no result, run by call().
 */
package com.evlaza.common.utils.functions;

public interface Action {
    void call();
}
