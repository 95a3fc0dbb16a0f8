/*
 * Stand-in for the channel's ad SDK, which these machines don't have. It shows no ad and logs
 * each request; a reward video plays through in a live activity and fails in a finishing one.
 */
package com.jygame.sdk;

import android.app.Activity;
import android.util.Log;

public class JYSDK {
    private static final String TAG = "JYSDK";

    public interface RewardListener {
        void onResult(boolean played);
    }

    public static void setSettingVisible(Activity activity, boolean visible) {
        Log.d(TAG, "setSettingVisible, " + visible);
    }

    public static void showInterstitial(Activity activity, String placement) {
        Log.d(TAG, "showInterstitial, " + placement);
    }

    public static void showRewardVideo(Activity activity, RewardListener listener) {
        boolean played = !activity.isFinishing();
        Log.d(TAG, "showRewardVideo, " + played);
        listener.onResult(played);
    }
}
