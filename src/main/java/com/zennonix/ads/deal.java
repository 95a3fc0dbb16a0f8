/*
 * Presents a static ad API whose calls mostly just log and report success, while actual showing is
 * handed to Ads. Rewarded-video and interstitial callback objects live in static fields, so
 * setRewardedVideoCallbacks must run before show or cache for any rewarded callback to fire. show
 * with REWARDED_VIDEO goes through Ads.showRewardVideo and, when the video played, replays the
 * whole rewarded callback sequence; show with INTERSTITIAL opens the interGame placement. isLoaded
 * and the two-argument cache also push onRewardedVideoLoaded(true) to whatever rewarded callbacks
 * are registered.
 */
package com.zennonix.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.dorrovik.craft.Ads;
import com.unity3d.player.UnityPlayer;

public class deal {

    /**
     * These are bit flags meant to be OR-ed, except INTERSTITIAL, which is 3 (bits 0 and 1) rather
     * than a single bit; ALL is 4095, bits 0 through 11. show compares adTypes with ==, so a
     * combined mask such as REWARDED_VIDEO | INTERSTITIAL matches neither of its branches.
     */
    public static final int NONE = 0, INTERSTITIAL = 3,
            BANNER = 1 << 2, BANNER_BOTTOM = 1 << 3, BANNER_TOP =
            1 << 4, BANNER_VIEW = 1 << 6, REWARDED_VIDEO =
            1 << 7, MREC = 1 << 8, NATIVE = 1 << 9, BANNER_LEFT = 1 << 10, BANNER_RIGHT =
            1 << 11, ALL = 4095;


    /**
     * Null until setRewardedVideoCallbacks runs; isLoaded, cache and show each check it before
     * use.
     */
    static private RewardedVideoCallbacks mRewardedVideoCallbacks;
    /**
     * Only tested for null in setInterstitialCallbacks; none of its methods are called in this
     * class.
     */
    static private InterstitialCallbacks mInterCallback;
    private static final String TAG = "crazydeal";

    /**
     * Reports every type as initialized, whatever adTypes is and whether or not initialize ran.
     */
    public static boolean isInitialized(int adTypes) {
        Log.d(TAG, "isInitialized, " + adTypes);

        return true;
    }

    public static boolean canShow(int adTypes) {
        Log.d(TAG, "canShow, " + adTypes);

        return true;
    }

    public static boolean canShow(int adTypes, String placement) {
        Log.d(TAG, "canShow, " + adTypes + ", " + placement);

        return true;
    }

    // Every ad type is reported as loaded
    public static boolean isLoaded(int adTypes) {
        Log.d(TAG, "isLoaded, " + adTypes);

        // Each call notifies the rewarded callbacks again, so polling isLoaded repeatedly fires
        // onRewardedVideoLoaded repeatedly.
        if (mRewardedVideoCallbacks != null)
            mRewardedVideoCallbacks.onRewardedVideoLoaded(true);

        return true;
    }

    public static void disableNetwork(Activity activity, String network) {
        Log.d(TAG, "disableNetwork, " + network);

    }

    public static void setTesting(boolean testing) {
        Log.d(TAG, "setTesting, " + testing);

    }

    public static void setCustomFilter(String name, int value) {
        Log.d(TAG, "setCustomFilter, " + name + ", " + value);

    }

    public static void setCustomFilter(String name, double value) {
        Log.d(TAG, "setCustomFilter, " + name + ", " + value);

    }

    public static void setCustomFilter(String name, boolean value) {
        Log.d(TAG, "setCustomFilter, " + name + ", " + value);

    }

    public static void setCustomFilter(String name, String value) {
        Log.d(TAG, "setCustomFilter, " + name + ", " + value);

    }

    public static void setCustomFilter(String name, Object value) {
        Log.d(TAG, "setCustomFilter, " + name);

    }

    public static void setExtraData(String key, int value) {
        Log.d(TAG, "setExtraData, " + key + ", " + value);

    }

    public static void setExtraData(String key, double value) {
        Log.d(TAG, "setExtraData, " + key + ", " + value);

    }

    public static void setExtraData(String key, boolean value) {
        Log.d(TAG, "setExtraData, " + key + ", " + value);

    }

    public static void setExtraData(String key, String value) {
        Log.d(TAG, "setExtraData, " + key + ", " + value);
    }

    public static void setExtraData(String key, Object value) {
        Log.d(TAG, "setExtraData, " + key);

    }

    public static void setTriggerOnLoadedOnPrecache(int adTypes, boolean enabled) {
        Log.d(TAG, "setTriggerOnLoadedOnPrecache, " + adTypes + ", " + enabled);

    }

    public static void setAutoCache(int adTypes, boolean autoCache) {
        Log.d(TAG, "setAutoCache, " + adTypes + ", " + autoCache);

    }

    public static void destroy(int adTypes) {
        Log.d(TAG, "destroy, " + adTypes);

    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        Log.d(TAG, "setInterstitialCallbacks");
        // When a callback is already stored, a new registration first opens the interPause
        // interstitial; the first registration only stores it.
        if (mInterCallback != null)
            Ads.showInterstitial("interPause");

        mInterCallback = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        Log.d(TAG, "setRewardedVideoCallbacks");
        mRewardedVideoCallbacks = callbacks;
    }

    /**
     * Only logs; appKey and consent are not kept anywhere.
     */
    public static void initialize(Activity activity, String appKey, int adTypes, boolean consent) {
        Log.d(TAG, "initialize, " + adTypes + ", " + appKey);
    }

    public static boolean show(Activity activity, final int adTypes) {
        Log.d(TAG, "show, " + adTypes);

        // With no rewarded callbacks registered, a REWARDED_VIDEO request skips this branch, shows
        // nothing and still returns true.
        if (adTypes == REWARDED_VIDEO && mRewardedVideoCallbacks != null) {
            Ads.showRewardVideo(new Ads.VideoListener() {
                @Override
                public void onCallback(boolean played) {
                    // On a played video the callbacks fire in the order expired, shown, finished
                    // with an empty string, closed(true), then a long toast; otherwise only a
                    // different toast appears and no callback fires. Both toasts use
                    // UnityPlayer.currentActivity rather than the activity argument.
                    if (played) {
                        mRewardedVideoCallbacks.onRewardedVideoExpired();
                        mRewardedVideoCallbacks.onRewardedVideoShown();
                        mRewardedVideoCallbacks.onRewardedVideoFinished(adTypes, "");
                        mRewardedVideoCallbacks.onRewardedVideoClosed(true);

                        Toast.makeText(UnityPlayer.currentActivity, "解锁成功", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(UnityPlayer.currentActivity, "解锁失败", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else if (adTypes == INTERSTITIAL) {
            Ads.showInterstitial("interGame");
        }


        // Returns true whether or not anything was shown or the type was recognised.
        return true;
    }

    /**
     * The placement overload only logs; unlike the two-argument show it never reaches Ads.
     */
    public static boolean show(Activity activity, int adTypes, String placement) {
        Log.d(TAG, "show, " + adTypes + ", " + placement);

        return true;
    }

    public static void hide(Activity activity, int adTypes) {
        Log.d(TAG, "hide, " + adTypes);

    }

    /**
     * Returns a fixed version string.
     */
    public static String getVersion() {
        return "3.0.0";
    }

    public static void setUseSafeArea(boolean useSafeArea){
        Log.d(TAG, "setUseSafeArea, " + useSafeArea);
    }

    public static void setFramework(String framework, String pluginVersion){
        Log.d(TAG, "setFramework, " + framework + ", " + pluginVersion);
    }

    public static void setFramework(String framework, String pluginVersion, String engineVersion){
        Log.d(TAG, "setFramework, " + framework + ", " + pluginVersion + ", " + engineVersion);
    }

    public static void setUserAge(int age){
        Log.d(TAG, "setUserAge, " + age);
    }

    public static void cache(Activity activity, int adTypes) {
        Log.d(TAG, "cache, " + adTypes);
        System.out.println("GDSDK_mobad cache : " + adTypes);
        // Only this overload signals a load; the count overload below just logs.
        if (mRewardedVideoCallbacks != null)
            mRewardedVideoCallbacks.onRewardedVideoLoaded(true);
    }

    public static void cache(Activity activity, int adTypes, int count) {
        Log.d(TAG, "cache, " + adTypes + ", " + count);
    }

}
