package com.kwad.sdk.api.proxy;

/** Stand-in for Kuaishou's component proxy type. */
public interface IComponentProxy {
}
