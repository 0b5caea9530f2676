/*
 * Static bridge that forwards reward and interstitial ad requests to AdManager. The reward call
 * always reports true at once; the reward's outcome later reaches GameActivity.rewardCompleta.
 * An interstitial is asked for only while the AD_7 switch and the AD_4 cooldown allow one.
 */
package com.game.ad;

import com.evvario.ad.sdk.AdManager;
import com.evvario.ad.sdk.RewardCallback;
import com.game.app.GameActivity;

public class AdInterface {
    private static final String TAG = "xNative";
    private static Object lock = new Object();

    public static boolean showRewardedVideo() {
        AdManager.showRewardVideoAd("10000010935", new RewardCallback() {
            @Override
            public void onClose(boolean canReward) {
                GameActivity.mActivity.rewardCompleta(canReward);
            }

            @Override
            public void onFail() {
                GameActivity.mActivity.rewardCompleta(false);
            }
        });
        return true;
    }

    public static void showInterstitial(int type) {
        if (AdManager.isShowAd() && AdManager.canShowInster2()) {
            AdManager.showInterstitialAd(String.valueOf(type));
        }
    }


}
