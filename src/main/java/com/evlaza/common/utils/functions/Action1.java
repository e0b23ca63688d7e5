/*
 * A callback that takes one value of type T and returns nothing.
 */
package com.evlaza.common.utils.functions;

public interface Action1<T> {
    void call(T t);
}
