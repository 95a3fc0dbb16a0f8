/*
 * Stand-in for the Unity engine's UnityPlayer, which these machines don't have: it holds only
 * the game's activity, which the host sets.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    /**
     * Nothing sets this in the stub; Unity's player assigns it itself.
     */
    public static Activity currentActivity;
}
