/*
 * Pins down how deal maps its calls onto JYSDK: reward videos report to the registered
 * RewardedVideoCallbacks and raise a toast, interstitials request fixed placements, and the
 * remaining methods are accepted and logged under the crazydeal tag. Each test gets a fresh
 * activity and registers the recording listener, whose events land in heard as short strings so
 * their exact order can be compared.
 */
package com.zennonix.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DealTest {

    private Activity activity;
    /**
     * One string per callback in call order; tests that expect no callbacks assert it stays empty.
     */
    private final List<String> heard = new ArrayList<>();

    private final RewardedVideoCallbacks listener = new RewardedVideoCallbacks() {
        public void onRewardedVideoLoaded(boolean isPrecache) { heard.add("loaded " + isPrecache); }
        public void onRewardedVideoExpired() { heard.add("expired"); }
        public void onRewardedVideoShown() { heard.add("shown"); }
        public void onRewardedVideoFinished(int amount, String name) { heard.add("finished " + amount + " '" + name + "'"); }
        public void onRewardedVideoClosed(boolean finished) { heard.add("closed " + finished); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        // Registering here is itself logged under crazydeal, which the last test has to account
        // for.
        deal.setRewardedVideoCallbacks(listener);
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void rewardedVideoPlayedThroughTellsTheListenerInOrderAndUnlocks() {
        // The activity is live, so the stub reports the video as played.
        assertTrue(deal.show(activity, deal.REWARDED_VIDEO));

        // All four arrive before show returns, since this test never advances the looper.
        assertEquals(Arrays.asList("expired", "shown", "finished 128 ''", "closed true"), heard);
        assertEquals("解锁成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedRewardedVideoTellsTheListenerNothing() {
        // A finishing activity makes the stub report a failed play, so only the failure toast
        // appears and no callback fires.
        activity.finish();
        deal.show(activity, deal.REWARDED_VIDEO);

        assertEquals(Arrays.asList(), heard);
        assertEquals("解锁失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialAsksForInterGame() {
        assertTrue(deal.show(activity, deal.INTERSTITIAL));

        assertEquals(Arrays.asList("showInterstitial, interGame"), logs("JYSDK"));
    }

    @Test
    public void otherTypesMasksPlacementsAndNoListenerShowNothing() {
        // BANNER, a mask joining it with REWARDED_VIDEO, a named placement and, below, a null
        // listener each return true yet request nothing and raise no toast.
        assertTrue(deal.show(activity, deal.BANNER));
        assertTrue(deal.show(activity, deal.REWARDED_VIDEO | deal.BANNER));
        assertTrue(deal.show(activity, deal.REWARDED_VIDEO, "default"));
        deal.setRewardedVideoCallbacks(null);
        assertTrue(deal.show(activity, deal.REWARDED_VIDEO));

        assertEquals(Arrays.asList(), logs("JYSDK"));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void onlyReplacingAnInterstitialListenerAsksForInterPause() {
        // The first registration only stores the listener and requests nothing.
        deal.setInterstitialCallbacks(new InterstitialCallbacks() { });
        assertEquals(Arrays.asList(), logs("JYSDK"));

        // Replacing an existing listener is what triggers the interPause request.
        deal.setInterstitialCallbacks(new InterstitialCallbacks() { });
        assertEquals(Arrays.asList("showInterstitial, interPause"), logs("JYSDK"));
    }

    @Test
    public void cacheAndIsLoadedReportALoadButCacheWithACountDoesNot() {
        deal.cache(activity, deal.REWARDED_VIDEO);
        // isLoaded answers true even for a type never cached, and it adds a loaded event of its
        // own.
        assertTrue(deal.isLoaded(deal.BANNER));
        // The overload with a count adds no event, so the two entries come from cache and
        // isLoaded.
        deal.cache(activity, deal.REWARDED_VIDEO, 2);

        assertEquals(Arrays.asList("loaded true", "loaded true"), heard);
    }

    @Test
    public void restOfTheApiIsAcceptedAndLoggedUnderItsOwnName() {
        deal.initialize(activity, "key", deal.ALL, true);
        assertTrue(deal.isInitialized(deal.ALL));
        assertTrue(deal.canShow(deal.INTERSTITIAL));
        assertTrue(deal.canShow(deal.INTERSTITIAL, "default"));
        deal.hide(activity, deal.BANNER);
        deal.destroy(deal.BANNER);
        deal.setTesting(true);
        deal.setCustomFilter("level", 3);
        deal.setExtraData("user", "id");
        deal.setAutoCache(deal.ALL, false);
        deal.setTriggerOnLoadedOnPrecache(deal.REWARDED_VIDEO, true);
        deal.setUseSafeArea(true);
        deal.setFramework("unity", "1.0");
        deal.setUserAge(12);
        deal.disableNetwork(activity, "admob");

        // Splitting at the first comma keeps only the method name, which each crazydeal message
        // starts with.
        List<String> names = logs("crazydeal").stream().skip(1) // setRewardedVideoCallbacks, from setUp
                .map(message -> message.split(",")[0]).collect(Collectors.toList());
        assertEquals(Arrays.asList("initialize", "isInitialized", "canShow", "canShow", "hide", "destroy",
                "setTesting", "setCustomFilter", "setExtraData", "setAutoCache", "setTriggerOnLoadedOnPrecache",
                "setUseSafeArea", "setFramework", "setUserAge", "disableNetwork"), names);
        assertEquals("3.0.0", deal.getVersion());
    }
}
