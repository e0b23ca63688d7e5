package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity engine's player view: a plain view where the game would render, and the
 * messages the app sends the game, kept as "object.method(message)".
 */
public class UnityPlayer extends FrameLayout {
    public static final List<String> MESSAGES = new ArrayList<>();

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        MESSAGES.add(gameObject + "." + method + "(" + message + ")");
    }
}
