package com.kwad.sdk.api;

/** Stand-in for Kuaishou's ad loader; this app loads no Kuaishou ad itself. */
public interface KsLoadManager {
}
