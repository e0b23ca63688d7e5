package com.kwad.sdk.core.network;

/** Stand-in for Kuaishou's HTTP result: status code a and body b. */
public class c_2 {
    public int a;
    public String b;
}
