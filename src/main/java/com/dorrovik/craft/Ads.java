/*
 * Each call reads UnityPlayer.currentActivity at that moment and posts a Runnable to it, so that
 * static must be set first; a null activity throws before anything is posted. The reward path
 * wraps the caller's VideoListener in a JYSDK.RewardListener that passes the SDK's result through
 * unchanged.
 */
package com.dorrovik.craft;

import android.app.Activity;

import com.jygame.sdk.JYSDK;
import com.unity3d.player.UnityPlayer;

/**
 * Hands interstitials and reward videos to the channel SDK for the game's activity. Unity calls
 * from its own thread, so the SDK is called on that activity's UI thread.
 */
public class Ads {

    public interface VideoListener {
        void onCallback(boolean played);
    }

    public static void showInterstitial(final String placement) {
        final Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JYSDK.showInterstitial(activity, placement);
            }
        });
    }

    public static void showRewardVideo(final VideoListener listener) {
        final Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JYSDK.showRewardVideo(activity, new JYSDK.RewardListener() {
                    @Override
                    public void onResult(boolean played) {
                        // This runs on whichever thread the SDK calls onResult from; nothing here
                        // moves it back to Unity's thread.
                        listener.onCallback(played);
                    }
                });
            }
        });
    }
}
