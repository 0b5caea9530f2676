/*
 * Launches GameActivity and checks several results: the views under the content root, the
 * one-second removal of the splash overlay, the coin and gem toasts, and the results
 * rewardCompleta passes on. Native side effects are read from ShadowLog entries under the tag
 * ddum. Toasts are read through ShadowToast.
 */
package com.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.evvario.ad.sdk.CustomEvents;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    private static GameActivity launch() {
        return Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    @Test
    public void launchShowsPlayerUnderSplashAndStartsAds() {
        // The extra is expected back unchanged from getIntentExtras.
        Intent intent = new Intent().putExtra("level", 3);
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // There are two children, with the player view first and a splash overlay above it.
        assertEquals(2, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertSame(activity, GameActivity.mActivity);
        assertTrue(logged("ddum", "adNative"));
        // AD_1 reads 1 straight after launch, so launching is expected to have applied the served
        // config.
        assertEquals(1, CustomEvents.getEventSwitch("AD_1"));
        assertEquals(3, activity.getIntentExtras().getInt("level"));
        assertFalse(GameActivity.isHuaWei());
    }

    @Test
    public void hideUnitySplashRemovesOverlayAfterOneSecond() {
        GameActivity activity = launch();
        ViewGroup content = activity.findViewById(android.R.id.content);

        GameActivity.hideUnitySplash();
        // At 999 ms the overlay is still present; one more millisecond removes it, so the delay is
        // exactly one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(2, content.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);

        // A second call after the overlay is already gone is expected to change nothing and not
        // fail.
        GameActivity.hideUnitySplash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void showCoinsNotEnoughToastsCoinsOrGems() {
        launch();
        // Type 1 gives the coin text and type 2 the gem text.
        GameActivity.showCoinsNotEnough(1);
        assertEquals("Coin Not Enough!", ShadowToast.getTextOfLatestToast());
        GameActivity.showCoinsNotEnough(2);
        assertEquals("Gems Not Enough!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardCompletaReachesNativeThroughPlayer() {
        GameActivity activity = launch();
        // No idle is needed: both log lines are expected as soon as the calls return.
        activity.rewardCompleta(true);
        activity.rewardCompleta(false);
        assertTrue(logged("ddum", "RVFinish true"));
        assertTrue(logged("ddum", "RVFinish false"));
    }

    static boolean logged(String tag, String message) {
        // Exact match on any entry under the tag since the test began.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}
