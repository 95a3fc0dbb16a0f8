/*
 * DealTest expects deal to call these in the order expired, shown, finished, closed after a played
 * video, and loaded after cache.
 */
package com.zennonix.ads;

/** Implemented by the game's scripts and handed to deal.setRewardedVideoCallbacks. */
public interface RewardedVideoCallbacks {
    void onRewardedVideoLoaded(boolean isPrecache);

    void onRewardedVideoExpired();

    void onRewardedVideoShown();

    void onRewardedVideoFinished(int amount, String name);

    void onRewardedVideoClosed(boolean finished);
}
