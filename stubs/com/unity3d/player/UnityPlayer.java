package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Unity engine's player: keeps each message sent to the game, as "object.method(message)". */
public class UnityPlayer {
    public static final List<String> MESSAGES = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        MESSAGES.add(gameObject + "." + method + "(" + message + ")");
    }
}
