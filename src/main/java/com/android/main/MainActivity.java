/*
 * Base of the game screen: creates the engine's player as the content view and starts the ads
 * through AdManager.init. The reward and GL-thread hooks are left to the game's own activity.
 */
package com.android.main;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.evvario.ad.sdk.AdCallBack;
import com.evvario.ad.sdk.AdManager;
import com.unity3d.player.UnityPlayer;

public abstract class MainActivity extends Activity {
    private static final String TAG = "MainActivity";
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
        AdManager.init(this, new AdCallBack() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "AdManager init onSuccess");
            }

            @Override
            public void showAdFail() {
                Log.i(TAG, "AdManager init showAdFail");
            }
        });
    }

    public abstract void RVFinish(boolean finish);

    public abstract void rewardCompleta(boolean finish);

    public abstract void invokeQueueGLThreadEvent(Runnable runnable);
}
