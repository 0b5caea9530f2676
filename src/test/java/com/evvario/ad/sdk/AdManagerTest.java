/*
 * Drives AdManager, CustomEvents, AdInterface and GameSplashActivity through a launched
 * GameActivity. Results are read from the info log that HNAd writes under the tag HNAd, and from
 * AdManager's private static fields through reflection. HNAd dismisses a full-screen ad only on
 * the next main-looper turn, so idle() is what closes it. Many assertions sit between a show and
 * an idle so they see the ad while it is still on screen. Throttle timestamps are zeroed with
 * setStatic so that a cooldown from one step does not refuse the next.
 */
package com.evvario.ad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.game.ad.AdInterface;
import com.game.app.GameActivity;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Each test starts as the game starts it: GameActivity launched (MainActivity runs AdManager.init),
 * then the calls the game makes, with the stand-in SDK answering. AdManager's state is static, so
 * each test resets the throttles it meets and lets shown ads close when it ends.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * A new activity for each test; calls that need an activity, such as init and exitGame, are
     * given this one.
     */
    private GameActivity activity;

    @Before
    public void launch() throws Exception {
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        // Zeroes the last-show times AdManager keeps. Being static, they would otherwise hold the
        // previous test's shows and could refuse the first show here.
        setStatic("mRewardVideoTime", 0L);
        setStatic("mRewardVideoTime2", 0L);
        setStatic("mFullVideoTime", 0L);
    }

    @After
    public void closeShownAds() {
        // HNAd posts dismissal to the main looper, so this idle is what delivers onAdDismissed for
        // any ad a test left shown.
        idle();
    }

    @Test
    public void initAnswersWithServedConfigOrFailure() {
        Answers answers = new Answers();
        // Config is served from the file named by the hn.customData property. With that file, the
        // expected results are one onSuccess and the switches AD_3 = 60 and AD_4 = 30.
        AdManager.init(activity, answers);
        assertEquals(List.of("onSuccess"), answers.calls);
        assertEquals(60, CustomEvents.getEventSwitch("AD_3"));
        assertEquals(30, CustomEvents.getEventSwitch("AD_4"));

        // Clearing the property makes requestCustomData call onFail, which is expected to reach
        // the callback as showAdFail. The path is restored in finally so later tests still receive
        // config.
        String path = System.clearProperty("hn.customData");
        try {
            answers = new Answers();
            AdManager.init(activity, answers);
            assertEquals(List.of("showAdFail"), answers.calls);
        } finally {
            System.setProperty("hn.customData", path);
        }
    }

    @Test
    public void customEventsGiveZeroForMissingNamesAndIgnoreBadData() {
        // Only AD_7 is set, so AD_1 reads 0. The bad string that follows leaves this map in place,
        // and AD_7 stays 5.
        CustomEvents.initCustomEvents("{\"AD_7\":5}");
        assertEquals(0, CustomEvents.getEventSwitch("AD_1"));
        CustomEvents.initCustomEvents("not json");
        assertEquals(5, CustomEvents.getEventSwitch("AD_7"));
    }

    @Test
    public void rewardedVideoAnswersAtOnceAndRewardReachesNative() {
        AdManager.loadRewardVideoAd();
        // showRewardedVideo returns true at once, but the reward arrives only after idle, because
        // HNAd rewards and dismisses on the next looper turn.
        assertTrue(AdInterface.showRewardedVideo());
        assertFalse(logged("ddum", "RVFinish true"));
        idle();
        assertTrue(logged("ddum", "RVFinish true"));
    }

    @Test
    public void rewardVideoFailsWhenNotReadyAndDropsRepeats() throws Exception {
        AdManager.loadRewardVideoAd();
        // The first show uses up the loaded ad: HNAd clears its ready flag at showAd, although the
        // ad stays on screen until idle.
        AdManager.showRewardVideoAd("10000010935", new Answers());
        // Clears the throttle so the next request is judged on readiness alone.
        setStatic("mRewardVideoTime", 0L);
        Answers notReady = new Answers();
        // The expected answer is onFail together with a loadAd logged for the same id: the request
        // fails and starts a reload instead of showing.
        AdManager.showRewardVideoAd("10000010935", notReady);
        assertEquals(List.of("onFail"), notReady.calls);
        assertTrue(logged("HNAd", "REWARDVIDEO loadAd 10000010935"));

        Answers repeat = new Answers();
        // The same id again without clearing the throttle is expected to get no callback at all,
        // so a throttled request is dropped silently.
        AdManager.showRewardVideoAd("10000010935", repeat);
        assertEquals(List.of(), repeat.calls);

        Answers second = new Answers();
        // The second entry point is checked while the first video is still undismissed, as no idle
        // has run since the first show; the expected answer is onFail.
        AdManager.showRewardVideoAd2("10000010935", second);
        assertEquals(List.of("onFail"), second.calls);
    }

    @Test
    public void fullVideoShowsOnceAtATimeAndLoadsWhenNotReady() throws Exception {
        AdManager.loadFullVideoAd();
        AdManager.showFullVideoAd();
        // HNAd logs one showAd per display, so this count measures how many shows AdManager let
        // through.
        assertEquals(1, count("FULLVIDEO showAd 10000010930"));
        idle();
        // The first ad was dismissed by idle but its timestamp was not reset, so this request
        // falls inside the cooldown.
        AdManager.showFullVideoAd();
        assertEquals("refused within 3 s", 1, count("FULLVIDEO showAd 10000010930"));

        AdManager.loadRewardVideoAd();
        AdManager.showRewardVideoAd("10000010935", new Answers());
        setStatic("mFullVideoTime", 0L);
        // With the timestamp cleared, the only thing left to refuse this show is the reward video,
        // which idle has not yet dismissed.
        AdManager.showFullVideoAd();
        assertEquals("refused under a reward video", 1, count("FULLVIDEO showAd 10000010930"));
        idle();

        // Shown, then off screen before its reload: the next request only loads it.
        setStatic("mFullVideoTime", 0L);
        AdManager.showFullVideoAd();
        // Clears the on-screen flag while this ad's dismissal is still pending. HNAd already
        // cleared its ready flag at showAd, so the next request finds no ready ad.
        setStatic("rewardAndFullVideoShow", false);
        setStatic("mFullVideoTime", 0L);
        // Clearing the log makes the following counts cover only the last request.
        ShadowLog.clear();
        AdManager.showFullVideoAd();
        assertEquals(0, count("FULLVIDEO showAd 10000010930"));
        assertEquals(1, count("FULLVIDEO loadAd 10000010930"));
    }

    @Test
    public void interstitialFollowsSwitchCooldownAndOverlap() {
        // With AD_4 at 0 and AD_7 at 1, one show of interstitial 3 is expected. With AD_7 at 0
        // below, none is expected.
        CustomEvents.initCustomEvents("{\"AD_4\":0,\"AD_7\":1}");
        AdInterface.showInterstitial(3);
        assertEquals(1, count("INTERSTITIAL showAd 3"));
        // The id form used directly; AdInterface.showInterstitial(3) reaches the same id 3, as the
        // shared log line shows.
        AdManager.showInterstitialAd("3");
        assertEquals("refused while on screen", 1, count("INTERSTITIAL showAd 3"));
        idle();

        CustomEvents.initCustomEvents("{\"AD_4\":0,\"AD_7\":0}");
        AdInterface.showInterstitial(3);
        // The count stays 1: with AD_7 at 0 this request shows nothing.
        assertEquals(1, count("INTERSTITIAL showAd 3"));

        CustomEvents.initCustomEvents("{\"AD_4\":30,\"AD_7\":1}");
        // Right after a show, AD_4 at 30 is expected to make canShowInster2 false and block the
        // next interstitial.
        assertFalse(AdManager.canShowInster2());
        AdInterface.showInterstitial(3);
        assertEquals(1, count("INTERSTITIAL showAd 3"));
    }

    @Test
    public void autoInterstitialShowsLastIdAfterDelayUntilStopped() {
        CustomEvents.initCustomEvents("{\"AD_3\":5,\"AD_4\":0,\"AD_7\":1}");
        // An ordinary show first, so the automatic run has a last id, 7, to reuse.
        AdManager.showInterstitialAd("7");
        idle();
        AdManager.autoShowInterstitialAd();
        // After four seconds only that manual show is counted; the fifth second brings the
        // automatic one, so AD_3 = 5 gives a five-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(1, count("INTERSTITIAL showAd 7"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, count("INTERSTITIAL showAd 7"));
        // Dismisses the automatic ad so the next round starts with nothing on screen.
        idle();

        AdManager.autoShowInterstitialAd();
        // Stopping right after starting is expected to cancel the pending show; ten seconds later
        // the count is unchanged.
        AdManager.stopAutoInterstitialAd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(2, count("INTERSTITIAL showAd 7"));
    }

    @Test
    public void feedShowsAndHidesAndReportsFailureOnlyWhileWanted() throws Exception {
        Answers answers = new Answers();
        // HNAd never dismisses a feed, so after this show only visibility changes.
        AdManager.showNative(answers);
        assertTrue(logged("HNAd", "FEED visible true"));
        // hideNative(2) clears only the second feed flag and hideNative(1) only the first, while
        // hideNative(0) clears both, as the assertions below expect.
        AdManager.hideNative(2);
        assertEquals(true, getStatic("mFeedIsShow"));
        assertEquals(false, getStatic("mFeedIsShow2"));
        AdManager.hideNative(1);
        assertEquals(false, getStatic("mFeedIsShow"));
        AdManager.showNative(answers);
        AdManager.showNative2(answers);
        AdManager.hideNative(0);
        assertEquals(false, getStatic("mFeedIsShow"));
        assertEquals(false, getStatic("mFeedIsShow2"));

        // Takes the private listener out of feedAd through reflection so a load failure can be
        // fired by hand; HNAd itself never fails.
        IHNAdListener feed = (IHNAdListener) field(getStatic("feedAd").getClass(), "listener")
                .get(getStatic("feedAd"));
        // No feed is wanted after hideNative(0), so this failure is expected not to reach the
        // callback.
        feed.onAdFailed(new HNAdError("no fill"));
        assertEquals(List.of(), answers.calls);
        AdManager.showNative(answers);
        // With a feed shown again, the same failure is expected to reach the callback as
        // showAdFail.
        feed.onAdFailed(new HNAdError("no fill"));
        assertEquals(List.of("showAdFail"), answers.calls);
    }

    @Test
    public void splashActivityFinishesAfterItsAdIsDismissed() {
        // showSplash is expected to start GameSplashActivity from the current activity.
        AdManager.showSplash();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameSplashActivity.class.getName(), started.getComponent().getClassName());

        GameSplashActivity splash = Robolectric.buildActivity(GameSplashActivity.class, started).setup().get();
        // Runs the posted dismissal, which finishes the splash.
        idle();
        assertEquals(1, count("SPLASH showAd splash"));
        assertTrue(logged("GameSplashActivity", "splash onAdDismissed"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void quitDialogCancelsOrFinishes() {
        AdManager.exitGame(activity);
        clickLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        AdManager.exitGame(activity);
        // Turns System.exit into an exception so the quit path can be observed without ending the
        // test JVM. The empty checkPermission lets this manager be installed and removed again.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // If the Quit handler reaches System.exit, checkExit throws and control lands in
            // catch, where the activity is expected to be finishing already.
            clickLatestDialog(DialogInterface.BUTTON_POSITIVE);
            fail("Quit did not exit");
        } catch (SecurityException expected) {
            assertTrue(activity.isFinishing());
        } finally {
            // Restores normal exit handling even when an assertion fails.
            System.setSecurityManager(null);
        }
    }

    /**
     * Clicks a button on the most recent dialog, then idles so that work posted by the click runs.
     */
    private static void clickLatestDialog(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * True if any entry under the tag has exactly this message. Entries build up over the whole
     * test unless ShadowLog.clear is called.
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    /** How often the stand-in SDK logged this call in the current test. */
    private static int count(String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HNAd")) {
            if (item.msg.equals(message)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Finds a field declared on the class itself, not an inherited one, and opens it for access.
     */
    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static Object getStatic(String name) throws Exception {
        // The target is null because the field is static.
        return field(AdManager.class, name).get(null);
    }

    private static void setStatic(String name, Object value) throws Exception {
        field(AdManager.class, name).set(null, value);
    }

    /**
     * Records callback names in call order, so one object can serve both AdCallBack and
     * RewardCallback expectations; onClose records its flag, for example onClose true.
     */
    private static class Answers implements AdCallBack, RewardCallback {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess() {
            calls.add("onSuccess");
        }

        @Override
        public void showAdFail() {
            calls.add("showAdFail");
        }

        @Override
        public void onClose(boolean canReward) {
            calls.add("onClose " + canReward);
        }

        @Override
        public void onFail() {
            calls.add("onFail");
        }
    }
}
