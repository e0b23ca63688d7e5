package com.mbridge.msdk.reward.a;

import android.content.Context;

/** Stand-in for Mintegral's reward video loader: the fields its tasks read. */
public class a_2 {
    public Context D;
    public String t;
    public String y;
    public boolean z;
    public String u_2;
    public int k_3;
}
