/*
 * Hosts the game screen. On creation it stores itself in the static mActivity, lays a splash
 * layout over the content and passes the Application to the native library "ddum". The static
 * helpers here and in other classes reach the activity only through mActivity, which is set in
 * onCreate. hideUnitySplash removes that overlay one second after it is called. Reward results
 * arrive through rewardCompleta and reach the native RVFinish on mUnityPlayer's GL thread through
 * a reflective call.
 */
package com.game.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.main.MainActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GameActivity extends MainActivity {
    public static GameActivity mActivity;
    private Bundle intentExtras;

    public Bundle getIntentExtras() {
        return this.intentExtras;
    }

    static final int HANDLER_MSG_CALLJAVA = 1000;

    static {
        // Runs once when the class initializes, so the native methods below are bound before any
        // instance calls them.
        System.loadLibrary("ddum");
    }

    private native void adNative(Application app);

    @Override
    public native void RVFinish(boolean finish);

    private static RelativeLayout mSplashView;

    private static void showUnitySplash(Activity activity) {
        // Inflated with no parent so that addContentView layers it over the existing content
        // instead of replacing it.
        mSplashView = (RelativeLayout) (LayoutInflater.from(activity).inflate(R.layout.activity_splash, null));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        activity.addContentView(mSplashView, params);
    }

    public static void hideUnitySplash() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This Handler is created inside runOnUiThread, so it binds to the main looper and
                // the removal also runs on the UI thread, 1000 ms later.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Repeated calls do no harm: the first removal clears the field, and later
                        // ones find null.
                        if (mSplashView != null) {
                            ((ViewGroup) mSplashView.getParent()).removeView(mSplashView);
                            mSplashView = null;
                        }
                    }
                }, 1000);
            }
        });
    }


    /**
     * Returns false until onCreate sets mActivity; after that it is a case-sensitive substring
     * test on the package name.
     */
    public static boolean isHuaWei() {
        return mActivity != null && mActivity.getPackageName().contains("huawei");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, because a window feature must be requested before any
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        intentExtras = getIntent().getExtras();
        // mActivity is set before the splash and the native setup, so anything they trigger can
        // already use the static reference.
        mActivity = this;
        showUnitySplash(this);
        adNative(getApplication());
    }

    /**
     * Can be called from any thread, since the toast is posted to the UI thread. It is ignored
     * while mActivity is still null.
     */
    public static void showCoinsNotEnough(final int currency) {
        if (mActivity == null) {
            return;
        }
        String tip;
        // 1 stands for coins, anything else for gems
        if (currency == 1) {
            tip = "Coin Not Enough!";
        } else {
            tip = "Gems Not Enough!";
        }
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mActivity, tip, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void rewardCompleta(final boolean finish) {
        // RVFinish is native and runs on the player's GL thread instead of the calling thread.
        invokeQueueGLThreadEvent(new Runnable() {
            @Override
            public void run() {
                RVFinish(finish);
            }
        });
    }

    @Override
    public void invokeQueueGLThreadEvent(Runnable runnable) {
        try {
            // getDeclaredMethod finds queueGLThreadEvent only if mUnityPlayer's runtime class
            // declares it itself. On any failure below, the error is printed and the runnable
            // never runs.
            Method method = mUnityPlayer.getClass().getDeclaredMethod("queueGLThreadEvent", Runnable.class);
            method.setAccessible(true);
            method.invoke(mUnityPlayer, runnable);
        } catch (NoSuchMethodException e) {
            System.err.println("Method not found: " + e.getMessage());
        } catch (IllegalAccessException e) {
            System.err.println("Illegal access: " + e.getMessage());
        } catch (InvocationTargetException e) {
            System.err.println("Invocation target exception: " + e.getMessage());
        }

    }


}
