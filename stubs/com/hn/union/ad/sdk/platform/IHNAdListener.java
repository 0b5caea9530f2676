/*
 * Stand-in for the ad, sign-in and remote-config SDK, which no registry serves: only the members
 * the game calls, with plain behaviour and no network. See README.md.
 */
package com.hn.union.ad.sdk.platform;

public interface IHNAdListener {
    void onAdShow();

    void onAdFailed(HNAdError error);

    void onAdReady();

    void onAdClick();

    void onAdDismissed();

    void onAdReward();
}
