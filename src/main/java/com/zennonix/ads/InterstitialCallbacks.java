package com.zennonix.ads;

/** Implemented by the game's scripts and handed to deal.setInterstitialCallbacks. */
public interface InterstitialCallbacks {
}
