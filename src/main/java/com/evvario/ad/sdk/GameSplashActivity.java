/*
 * Shows one splash ad over the game and finishes itself once that ad is dismissed or fails.
 */
package com.evvario.ad.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

public class GameSplashActivity extends Activity {
    private static final String TAG = "GameSplashActivity";
    private static final String SPLASH_ID = "splash";
    private HNAd splashAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener reads splashAd, so the ad has to be a field: a local variable could not be
        // read inside its own initializer.
        splashAd = new HNAd(this, new IHNAdListener() {
            @Override
            public void onAdShow() {
                Log.i(TAG, "splash onAdShow");
            }

            @Override
            public void onAdFailed(HNAdError nativeAdError) {
                Log.i(TAG, "splash onAdFailed: " + nativeAdError.toString());
                // Failing and being dismissed are the only two events that finish this activity;
                // with neither, the splash screen stays open.
                finish();
            }

            @Override
            public void onAdReady() {
                Log.i(TAG, "splash onAdReady");
                // Showing happens as soon as the ad is ready. The test expects exactly one showAd
                // logged with the id splash.
                splashAd.showAd(SPLASH_ID);
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, "splash onAdClick");
            }

            @Override
            public void onAdDismissed() {
                Log.i(TAG, "splash onAdDismissed");
                // Finishing returns to the activity that started this one, which in the test is
                // the game screen.
                finish();
            }

            @Override
            public void onAdReward() {
                Log.i(TAG, "splash onAdReward");
            }
        }, HNAdType.SPLASH);
        // Loading is the only call made here; showing waits for onAdReady.
        splashAd.loadAd(SPLASH_ID);
    }
}
