/*
 * Stand-in for Unity's player (the host engine is not rebuilt): the activity the game runs in,
 * and UnitySendMessage, which records each message (game object, method, argument) in order
 * instead of delivering it to a script.
 */
package com.unity3d.player;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer {
    public static Activity currentActivity;
    public static final List<String[]> sentMessages = Collections.synchronizedList(new ArrayList<>());

    public static void UnitySendMessage(String gameObject, String method, String argument) {
        sentMessages.add(new String[]{gameObject, method, argument});
    }
}
