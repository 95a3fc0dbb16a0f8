package com.dorrovik.craft;

import android.os.Handler;
import android.os.Looper;

import com.jygame.sdk.JYSDK;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Map;

public class AdHelper {
    private static String TAG = "crazyAdHelper";

    static private String[] mArr1 = new String []{"Button-РежимИгры/Кнопка.Назад",
            "Button-ГлавныйЭкранОчистка/Кнопка.Меню",
            "Button-ГлавноеМеню/Кнопка.Настройки",
            "Button-ГлавноеМеню/Кнопка.Играть",
            "interDie"};
    static private String[] mArr2 = new String []{"interHome",
            "interHome",
            "interSetting",
            "interStart",
            "interDie"};

    private static Map<String,String> mMap = null;

    /**
     * Maps a UI event name to an interstitial placement and does nothing for unknown names. The
     * map is built on first call by pairing mArr1[i] with mArr2[i], so both arrays must stay the
     * same length and order.
     */
    public static void Event(final String event)
    {
        if(mMap == null)
        {
            mMap = new HashMap<String, String>();
            for (int i=0; i<mArr1.length; ++i)
            {
                mMap.put(mArr1[i], mArr2[i]);
            }
        }


        if(!mMap.containsKey(event))
            return;

        final String value = mMap.get(event);

        if("interStart".equals(value)) {
            JYSDK.setSettingVisible(UnityPlayer.currentActivity,false);
        }
        else if("interHome".equals(value)) {
            JYSDK.setSettingVisible(UnityPlayer.currentActivity,true);
        }

        // The settings toggle above happens at once, while the interstitial follows one second
        // later on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Ads.showInterstitial(value);
            }
        }, 1000);
    }
}
