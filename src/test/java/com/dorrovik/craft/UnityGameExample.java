/*
 * A single test that walks the ad API as the game would and prints what happens instead of
 * asserting. Logs go to stdout, the callbacks print each event, and the AdHelper events with their
 * delayed interstitials run after one second of looper time. Its output is for reading, so it
 * passes unless a call throws.
 */
package com.dorrovik.craft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;
import com.zennonix.ads.InterstitialCallbacks;
import com.zennonix.ads.RewardedVideoCallbacks;
import com.zennonix.ads.deal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Plays the Unity game's part: run with mvn -q test -Dtest=UnityGameExample (see README). */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {

    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        // Sends every Log call, whatever its tag, to standard output so stub requests appear in
        // line with the listener prints.
        ShadowLog.stream = System.out;

        deal.initialize(activity, "app-key", deal.INTERSTITIAL | deal.REWARDED_VIDEO, true);
        deal.setRewardedVideoCallbacks(new RewardedVideoCallbacks() {
            public void onRewardedVideoLoaded(boolean isPrecache) { System.out.println("listener: loaded " + isPrecache); }
            public void onRewardedVideoExpired() { System.out.println("listener: expired"); }
            public void onRewardedVideoShown() { System.out.println("listener: shown"); }
            public void onRewardedVideoFinished(int amount, String name) { System.out.println("listener: finished " + amount + " '" + name + "'"); }
            public void onRewardedVideoClosed(boolean finished) { System.out.println("listener: closed " + finished); }
        });
        // Registered twice because, as DealTest shows, only a replacing registration asks for the
        // interPause interstitial.
        deal.setInterstitialCallbacks(new InterstitialCallbacks() { });
        deal.setInterstitialCallbacks(new InterstitialCallbacks() { });
        deal.cache(activity, deal.REWARDED_VIDEO);
        deal.show(activity, deal.REWARDED_VIDEO);
        deal.show(activity, deal.INTERSTITIAL);
        // Every name AdHelperTest checks, plus one unknown name that should request nothing.
        for (String event : new String[]{"Button-РежимИгры/Кнопка.Назад", "Button-ГлавныйЭкранОчистка/Кнопка.Меню",
                "Button-ГлавноеМеню/Кнопка.Настройки", "Button-ГлавноеМеню/Кнопка.Играть", "interDie", "Button-Unknown"}) {
            AdHelper.Event(event);
        }
        // Without this second the delayed interstitials never run, since the main looper stays
        // paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Shows the toasts deal raised, such as the unlock message after the played reward video.
        System.out.println("toasts shown: " + ShadowToast.shownToastCount() + ", last: " + ShadowToast.getTextOfLatestToast());
    }
}
