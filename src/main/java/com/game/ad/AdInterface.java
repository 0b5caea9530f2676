/*
 * Static bridge that forwards reward and interstitial ad requests to AdsManager. The reward call
 * always reports true at once.
 */
package com.game.ad;

import com.evvario.main.AdsManager;

public class AdInterface {
    private static final String TAG = "xNative";
    private static Object lock = new Object();

    public static boolean showRewardedVideo() {
        AdsManager.showReward();
        return true;
    }

    public static void showInterstitial(int type) {
        AdsManager.showInterstitial(type);
    }


}
