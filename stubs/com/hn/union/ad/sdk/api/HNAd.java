/*
 * Stand-in for the ad, sign-in and remote-config SDK, which no registry serves: only the members
 * the game calls, with plain behaviour and no network. See README.md.
 */
package com.hn.union.ad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNAdListener;

/**
 * No ad is fetched or drawn. loadAd makes the ad ready at once, and showAd loads one first when
 * none is ready. A shown feed stays until hidden; a shown full-screen ad is used up, and on the
 * next turn of the main looper it is watched through (a reward video rewards) and closed.
 */
public class HNAd {
    private static final String TAG = "HNAd";
    private final IHNAdListener listener;
    private final HNAdType type;
    private boolean ready = false;

    public HNAd(Activity activity, IHNAdListener listener, HNAdType type) {
        this.listener = listener;
        this.type = type;
    }

    public void loadAd(String id) {
        Log.i(TAG, type + " loadAd " + id);
        ready = true;
        listener.onAdReady();
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(String id) {
        if (!ready) {
            loadAd(id);
        }
        Log.i(TAG, type + " showAd " + id);
        listener.onAdShow();
        if (type == HNAdType.FEED) {
            return;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (type == HNAdType.REWARDVIDEO) {
                    listener.onAdReward();
                }
                listener.onAdDismissed();
            }
        });
    }

    public void setVisibility(boolean visible) {
        Log.i(TAG, type + " visible " + visible);
    }
}
