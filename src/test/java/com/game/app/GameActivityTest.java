package com.game.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.evvario.ad.sdk.CustomEvents;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    @Test
    public void launchShowsPlayerUnderSplashAndStartsAds() {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(2, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertEquals(View.VISIBLE, content.getChildAt(1).getVisibility());
        assertSame(activity, GameActivity.mActivity);
        assertTrue(logged("ddum", "adNative"));
        assertEquals(1, CustomEvents.getEventSwitch("AD_1"));
    }

    static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }
}
