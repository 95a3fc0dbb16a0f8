package com.dorrovik.craft;

import android.os.Handler;
import android.os.Looper;

import com.jygame.sdk.JYSDK;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class AdHelper {
    private static String TAG = "crazyAdHelper";

    static private String[] mEventNames = new String []{"Button-РежимИгры/Кнопка.Назад",
            "Button-ГлавныйЭкранОчистка/Кнопка.Меню",
            "Button-ГлавноеМеню/Кнопка.Настройки",
            "Button-ГлавноеМеню/Кнопка.Играть",
            "interDie"};
    static private String[] mPlacements = new String []{"interHome",
            "interHome",
            "interSetting",
            "interStart",
            "interDie"};

    private static Map<String,String> mPlacementByEvent = null;

    /**
     * Maps a UI event name to an interstitial placement and does nothing for unknown names. The
     * map is built on first call by pairing mEventNames[i] with mPlacements[i], so both arrays
     * must stay the same length and order.
     */
    public static void Event(final String event)
    {
        if(mPlacementByEvent == null)
        {
            mPlacementByEvent = new HashMap<String, String>();
            for (int i=0; i<mEventNames.length; ++i)
            {
                mPlacementByEvent.put(mEventNames[i], mPlacements[i]);
            }
        }


        if(!mPlacementByEvent.containsKey(event))
            return;

        final String placement = mPlacementByEvent.get(event);

        if("interStart".equals(placement)) {
            JYSDK.setSettingVisible(UnityPlayer.currentActivity,false);
        }
        else if("interHome".equals(placement)) {
            JYSDK.setSettingVisible(UnityPlayer.currentActivity,true);
        }

        // The settings toggle above happens at once, while the interstitial follows one second
        // later on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Ads.showInterstitial(placement);
            }
        }, 1000);
    }
}
