/*
 * Drives AdHelper.Event with button names under Robolectric and checks, through the JYSDK stub's
 * log, which SDK calls each name makes and when. setUp gives UnityPlayer a live activity,
 * sdkRequests reads the log back, and runMainLooperFor advances the paused main looper's clock so
 * delayed posts run.
 */
package com.dorrovik.craft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {

    @Before
    public void setUp() {
        // The static is shared by all tests, so each setUp replaces the activity left by the
        // previous one before any Event call.
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static List<String> sdkRequests() {
        // Only the JYSDK tag is read and only message text is kept, so entries compare as plain
        // strings such as "showInterstitial, interStart".
        return ShadowLog.getLogsForTag("JYSDK").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static void runMainLooperFor(long millis) {
        // The paused looper runs a delayed task only once its time has passed, so the time moved
        // here decides which posted tasks have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void playHidesSettingsAtOnceAndAsksForItsInterstitialOneSecondLater() {
        AdHelper.Event("Button-ГлавноеМеню/Кнопка.Играть");
        assertEquals(Arrays.asList("setSettingVisible, false"), sdkRequests());

        // At 999 ms the interstitial is still pending; one more millisecond brings the total to
        // 1000 and it runs.
        runMainLooperFor(999);
        assertEquals(1, sdkRequests().size());
        runMainLooperFor(1);
        assertEquals(Arrays.asList("setSettingVisible, false", "showInterstitial, interStart"), sdkRequests());
    }

    @Test
    public void eachNameAsksForItsPlacementAndOnlyHomeShowsSettings() {
        AdHelper.Event("Button-РежимИгры/Кнопка.Назад");
        AdHelper.Event("Button-ГлавныйЭкранОчистка/Кнопка.Меню");
        AdHelper.Event("Button-ГлавноеМеню/Кнопка.Настройки");
        AdHelper.Event("interDie");
        // The settings calls come first because they are not delayed, while the four interstitials
        // all wait the same second and so keep the order of their events.
        runMainLooperFor(1000);

        assertEquals(Arrays.asList("setSettingVisible, true", "setSettingVisible, true",
                "showInterstitial, interHome", "showInterstitial, interHome",
                "showInterstitial, interSetting", "showInterstitial, interDie"), sdkRequests());
    }

    @Test
    public void unknownNameDoesNothing() {
        AdHelper.Event("Button-ГлавноеМеню/Кнопка.Выход");
        runMainLooperFor(1000);

        assertEquals(Arrays.asList(), sdkRequests());
    }
}
