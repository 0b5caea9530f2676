/*
 * Wraps an ad SDK and its account and quit calls behind static methods for one game Activity.
 * `init` stores the Activity, builds the ad objects, starts login and fetches remote config into
 * `CustomEvents`, then reports the outcome through the caller's `AdCallBack`. Each `HNAd` listener
 * updates shared static flags: which full-screen ad is on screen, whether a reward was earned, and
 * when an ad last appeared. The show methods read these flags to refuse overlapping or
 * too-frequent shows, and the video listeners reload after dismissal so the next show finds a
 * ready ad. All state is static, so `init` must run first; until then the null checks turn most
 * calls into no-ops.
 */
package com.evvario.ad.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;
import com.hn.union.hnu.spg.model.UserInfo;

public class AdManager {
    private static final String TAG = "AdsManager-xNative";
    /**
     * Set by `init`, it is the context for every ad object and for the UI-thread posts in
     * `showSplash` and `autoShowBanner`; it is held for the life of the process.
     */
    private static Activity mActivity;
    /**
     * 全屏视频，激励视频，插屏广告
     **/
    private static HNAd fullVideoAd;
    private static HNAd rewardVideoAd;
    private static HNAd interstitialAd;
    /**
     * 信息流，banner广告
     **/
    private static HNAd feedAd;
    private static HNAd feedAd_2;
    private static HNAd bannerAd;
    private static HNAd bannerAd2;
    private static HNAd iconfeedAd;
    /**
     * Set only by the reward listener's `onAdReward` and read at dismissal; it is cleared on show
     * and after close, so a reward from one playback never carries into the next.
     */
    private static boolean canReward = false;
    private static boolean canReward2 = false;
    /**
     * Last visibility asked for through `setFeedShow`; the feed listener reads it to decide
     * whether a failure is reported and whether a freshly ready ad is hidden.
     */
    private static boolean mFeedIsShow = false;
    private static boolean mFeedIsShow2 = false;
    private static boolean mBannerIsShow = false;
    private static boolean mBannerIsShow2 = false;
    private static boolean mInfeedIsShow = false;

    /**
     * Time in milliseconds of the last accepted show request for each video kind; zero means none
     * yet, which skips the 3-second throttle.
     */
    private static long mFullVideoTime = 0, mRewardVideoTime = 0, mRewardVideoTime2 = 0;
    /**
     * Bound to the looper of the thread that first loads this class, so the delayed loads and the
     * auto-interstitial post run on that thread.
     */
    private static Handler mHandler = new Handler(Looper.myLooper());
    /**
     * `isInterstitialAdShow` is true from interstitial `onAdShow` until dismissal or failure;
     * `rewardAndFullVideoShow` is true while either a reward or a full video is on screen.
     * `showInterstitialAd` and `showFullVideoAd` both check these flags.
     */
    private static boolean isInterstitialAdShow = false, rewardAndFullVideoShow = false, rewardAndFullVideoShow2 = false;
    private static String cur_interstitial_id;
    /**
     * Wall-clock milliseconds of the latest `onAdShow` of an interstitial, reward or full video;
     * `canShowInster2` measures its cooldown from here.
     */
    private static long lastTime = 0;
    private static AdCallBack nativeAdCallBack = null, nativeAdCallBack2 = null;
    private static RewardCallback mRewardCallback, mRewardCallback2;
    /**
     * Delay in seconds read from the `AD_3` switch by `autoShowInterstitialAd`.
     */
    private static int eventSwitchTime = 0;

    /**
     * One shared instance, so `removeCallbacks` in `stopAutoInterstitialAd` can find every copy
     * that `autoShowInterstitialAd` posted.
     */
    private static Runnable autoInterstitialRunnable = new Runnable() {
        @Override
        public void run() {
            if (isShowAd() && canShowInster2()) {
                showInterstitialAd(cur_interstitial_id);
            }
        }
    };
    private static boolean isPause = false;

    /**
     * Steps run in this order: ad objects, login, then the config request. `adCallBack` must be
     * non-null and receives exactly one of `onSuccess` or `showAdFail`, when the config request
     * answers; login does not affect which.
     */
    public static void init(Activity activity, AdCallBack adCallBack) {
        mActivity = activity;
        //初始化广告位
        initAd(activity);
        //登录
        login(activity);
        requestCustomData(mActivity, new IHNCustomListener() {
            @Override
            public void onSuccess(String data) {
                Log.i(TAG, "requestCustomData onSuccess: " + data);
                // Config is parsed before `adCallBack.onSuccess`, so switch values read inside
                // that callback already reflect the fetched data.
                CustomEvents.initCustomEvents(data);
                Log.i(TAG, "requestCustomData onSuccess AD_1 mSwitch: " + CustomEvents.getEventSwitch("AD_1"));
                adCallBack.onSuccess();
            }

            @Override
            public void onFail(String error) {
                Log.i(TAG, "requestCustomData onFail: " + error);
                adCallBack.showAdFail();
            }
        });
        initTD();
    }

    /**
     * Plain pass-through; the listener is called back by the SDK with either the raw config string
     * or an error message.
     */
    public static void requestCustomData(Activity activity, IHNCustomListener listener) {
        HNCUnionSDK.requestCustomData(activity, listener);
    }


    /**
     * Does nothing before `init`; otherwise the splash Activity is started from the UI thread,
     * whatever thread calls this.
     */
    public static void showSplash() {
        if (null != mActivity) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent();
                    intent.setClass(mActivity, GameSplashActivity.class);
                    mActivity.startActivity(intent);
                }
            });
        }
    }


    /**
     * Each ad is built only while its field is null, so a second call neither replaces listeners
     * nor queues extra loads. Reward and full video get their first load 2000 ms later through
     * `mHandler`, while the feed loads at once.
     */
    public static void initAd(Activity activity) {//init
        if (null == interstitialAd)
            interstitialAd = new HNAd(activity, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                    // Blocks further interstitial requests until dismissal or failure; `lastTime`
                    // starts the cooldown read by `canShowInster2`.
                    isInterstitialAdShow = true;
                    lastTime = System.currentTimeMillis();
                }

                @Override
                public void onAdFailed(HNAdError nativeAdError) {
                    Log.i(TAG, "interstitial onAdFailed: " + nativeAdError.toString());
                    isInterstitialAdShow = false;
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }


                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                    isInterstitialAdShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
        if (null == rewardVideoAd) {
            rewardVideoAd = new HNAd(activity, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo onAdShow");
                    lastTime = System.currentTimeMillis();
                    // `canReward` is cleared when playback starts, so only an `onAdReward` during
                    // this playback makes `onClose` receive true.
                    rewardAndFullVideoShow = true;
                    canReward = false;
                }

                @Override
                public void onAdFailed(HNAdError nativeAdError) {
                    Log.i(TAG, "rewardVideo onAdFailed: " + nativeAdError.toString());
                    // The failure goes to whichever callback the latest `showRewardVideoAd` call
                    // stored, even if that call was throttled, unless that callback was answered.
                    if (null != mRewardCallback) {
                        mRewardCallback.onFail();
                    }
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo onAdDismissed");
                    rewardAndFullVideoShow = false;
                    if (null != mRewardCallback) {
                        // The callback learns whether `onAdReward` fired between show and
                        // dismissal; a user who closes early gets false. The flag is then cleared
                        // and the ad reloaded so the next request can show at once.
                        mRewardCallback.onClose(canReward);
                        mRewardCallback = null;
                    }
                    canReward = false;
                    // The reload always uses the fixed id string, whatever id the caller passed to
                    // `showRewardVideoAd`.
                    if (rewardVideoAd != null)
                        rewardVideoAd.loadAd("10000010935");
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                    canReward = true;

                }
            }, HNAdType.REWARDVIDEO);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadRewardVideoAd();
                }
            }, 2000);
        }
        if (null == fullVideoAd) {
            fullVideoAd = new HNAd(activity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "fullVideo onAdShow");
                    // Full video shares the reward video's on-screen flag, so either one blocks
                    // both full-video and interstitial requests.
                    rewardAndFullVideoShow = true;
                    lastTime = System.currentTimeMillis();
                }

                @Override
                public void onAdFailed(HNAdError nativeAdError) {
                    Log.i(TAG, "fullVideo onAdFailed: " + nativeAdError.toString());

                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "fullVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "fullVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "fullVideo onAdDismissed");
                    rewardAndFullVideoShow = false;
                    // Reloads after dismissal so the next `showFullVideoAd` finds the ad ready
                    // instead of only starting a load.
                    if (null != fullVideoAd) {
                        fullVideoAd.loadAd("10000010930");
                    }

                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                }
            }, HNAdType.FULLVIDEO);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadFullVideoAd();
                }
            }, 2000);
        }
        if (null == feedAd) {
            feedAd = new HNAd(activity, new IHNAdListener() {

                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError nativeAdError) {
                    Log.i(TAG, "feed onAdFailed: " + nativeAdError.toString());
                    // A failure reaches the caller only when a callback is registered and the feed
                    // is currently wanted visible; failures while it is hidden are only logged.
                    if (nativeAdCallBack != null && mFeedIsShow) {
                        nativeAdCallBack.showAdFail();
                    }

                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                    // `loadFeedAd` both loads and shows, so when the ad becomes ready while not
                    // wanted, `setFeedShow(false)` hides it until `showNative` asks for it.
                    if (!mFeedIsShow)
                        setFeedShow(mFeedIsShow);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }


                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    mFeedIsShow = false;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");

                }
            }, HNAdType.FEED);

            // The visibility that the feed ends up with is set by `onAdReady` and the flag, not by
            // this call.
            loadFeedAd();
        }
    }


    /**
     * ------------------------------------ 【原生广告 begin】----------------------------------------------
     **/

    //加载信息流广告
    public static void loadFeedAd2() {
        Log.i(TAG, "加载展示feed2广告----> 10000010931");
        // Does nothing while `feedAd_2` is null.
        if (feedAd_2 != null) {
            feedAd_2.loadAd("10000010931");
            feedAd_2.showAd("10000010931");
        }
    }

    //加载信息流广告
    public static void loadFeedAd() {
        Log.i(TAG, "加载并展示feed广告----> 10000010931");
        if (feedAd != null) {
            // Load and show are issued together with the same id; the requested visibility is
            // applied later in the listener's `onAdReady`.
            feedAd.loadAd("10000010931");
            feedAd.showAd("10000010931");

        }
    }

    //显示原生广告回调
    public static void showNative(AdCallBack adCallBack) {
        // Each call replaces the callback that receives feed failures, then makes the feed
        // visible.
        nativeAdCallBack = adCallBack;
        setFeedShow(true);
    }

    //显示原生广告回调
    public static void showNative2(AdCallBack adCallBack) {
        nativeAdCallBack2 = adCallBack;
        setFeedShow2(true);
    }

    public static void setFeedShow2(boolean flag) {
        mFeedIsShow2 = flag;
        if (feedAd_2 != null) {
            Log.i(TAG, "设置feed2广告Visibility：" + flag);
            feedAd_2.setVisibility(flag);
        }
    }

    /**
     * The flag is stored even when `feedAd` is null, so `onAdReady` and `onAdFailed` later see the
     * requested state.
     */
    public static void setFeedShow(boolean flag) {
        mFeedIsShow = flag;
        if (feedAd != null) {
            Log.i(TAG, "设置feed广告Visibility：" + flag);
            feedAd.setVisibility(flag);
        }
    }

    // 0：隐藏全部，1：隐藏feed，2：隐藏feed2
    public static void hideNative(int type) {
        if (type == 0) {
            setFeedShow(false);
            setFeedShow2(false);
        } else if (type == 1) {
            setFeedShow(false);
        } else if (type == 2) {
            setFeedShow2(false);
        }
    }


    /**
     * ------------------------------------ 【原生广告 end】----------------------------------------------
     **/


    //加载全屏视频广告
    public static void loadFullVideoAd() {
        if (fullVideoAd != null) {
            Log.i(TAG, "加载全屏视频广告----> 10000010930");
            fullVideoAd.loadAd("10000010930");
        }
    }


    /**
     * Returns at once while a reward or full video is on screen. Otherwise a request within 3000
     * ms of the last accepted one is dropped. For example, with the last one accepted at t=10000,
     * a request at 12500 gives 2500 ≤ 3000 and is ignored, while one at 13001 goes through.
     */
    public static void showFullVideoAd() {
        if (rewardAndFullVideoShow) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        boolean canShow = !(0 != mFullVideoTime && ((currentTime - mFullVideoTime) <= 3000));
        if (canShow) {
            // The timestamp is taken before the ready check, so a request that only triggers a
            // load also starts the 3-second window.
            mFullVideoTime = currentTime;
            if (fullVideoAd != null) {
                if (fullVideoAd.isReady()) {
                    Log.i(TAG, "展示全屏视频广告...");
                    fullVideoAd.showAd("10000010930");
                } else {
                    Log.i(TAG, "full video ad is not ready");
                    // When the ad is not ready, this request only starts a load and is not
                    // retried; a later call must show it.
                    fullVideoAd.loadAd("10000010930");
                }
            }
        }

    }


    //加载激励视频广告
    public static void loadRewardVideoAd() {
        if (rewardVideoAd != null) {
            Log.i(TAG, "加载激励视频广告----> 10000010935");
            rewardVideoAd.loadAd("10000010935");
        }
    }


    /**
     * The callback is stored before the throttle, so even a dropped call replaces the callback
     * that an already-playing ad will report to. Dropped calls get no answer at all. A not-ready
     * ad gets an immediate `onFail` plus a load with the caller's id. This path never checks
     * `isShowAd`.
     */
    public static void showRewardVideoAd(String id, RewardCallback callback) {
        mRewardCallback = callback;
        long currentTime = System.currentTimeMillis();
        boolean canShow = !(0 != mRewardVideoTime && ((currentTime - mRewardVideoTime) <= 3000));
        if (canShow) {
            mRewardVideoTime = currentTime;
            if (rewardVideoAd != null) {
                if (rewardVideoAd.isReady()) {
                    Log.i(TAG, "展示激励视频广告...");
                    canReward = false;
                    rewardVideoAd.showAd(id);
                } else {
                    Log.i(TAG, "reward video ad is not ready");
                    if (null != mRewardCallback) {
                        mRewardCallback.onFail();
                        mRewardCallback = null;
                    }
                    rewardVideoAd.loadAd(id);

                }
            } else {
                if (null != mRewardCallback) {
                    mRewardCallback.onFail();
                }
            }
        }
    }

    /**
     * Mirrors `showRewardVideoAd` with its own callback, timestamp and reward flag, so the two
     * throttles never interfere. While `rewardVideoAd_2` is null, every accepted call answers
     * `onFail`.
     */
    public static void showRewardVideoAd2(String id, RewardCallback callback) {
        mRewardCallback2 = callback;
        long currentTime = System.currentTimeMillis();
        boolean canShow = !(0 != mRewardVideoTime2 && ((currentTime - mRewardVideoTime2) <= 3000));
        if (canShow) {
            mRewardVideoTime2 = currentTime;
            if (rewardVideoAd_2 != null) {
                if (rewardVideoAd_2.isReady()) {
                    Log.i(TAG, "展示激励视频2广告...");
                    canReward2 = false;
                    rewardVideoAd_2.showAd(id);
                } else {
                    Log.i(TAG, "reward video2 ad is not ready");
                    if (null != mRewardCallback2) {
                        mRewardCallback2.onFail();
                    }
                    rewardVideoAd_2.loadAd(id);
                }
            } else {
                if (null != mRewardCallback2) {
                    mRewardCallback2.onFail();
                }
            }
        }

    }

    private static HNAd rewardVideoAd_2;

    // 激励视频2
    public static void loadRewardVideoAd2() {
        if (null != rewardVideoAd_2) {
            Log.i(TAG, "加载激励视频广告----> 10000010935");
            rewardVideoAd_2.loadAd("10000010935");
        }
    }

    /**
     * The delay is `AD_3` seconds times 1000; for example, 5 gives 5000 ms. Each call posts
     * another copy of `autoInterstitialRunnable`, and all pending copies stay until
     * `stopAutoInterstitialAd` removes them.
     */
    public static void autoShowInterstitialAd() {
        eventSwitchTime = CustomEvents.getEventSwitch("AD_3");
        mHandler.postDelayed(autoInterstitialRunnable, eventSwitchTime * 1000);
    }

    public static void stopAutoInterstitialAd() {
        mHandler.removeCallbacks(autoInterstitialRunnable);
    }

    /**
     * ------------------------------------ 【插屏广告 begin】----------------------------------------------
     **/
    public static boolean canShowInster2() {
        // The cooldown is `AD_4` seconds and elapsed time is whole seconds since `lastTime`,
        // truncated. For example, with `AD_4` = 30 and a show 29.9 s ago, elapsed is 29 and the
        // answer is false. Before any show, `lastTime` is 0, so elapsed counts from the epoch and
        // passes.
        int coolTime = CustomEvents.getEventSwitch("AD_4");
        int curCoolTime = (int) ((System.currentTimeMillis() - lastTime) / 1000);
        Log.i(TAG, "--CustomEvents AD_4 >> 展示插屏冷却时间默认30s coolTime："
                + coolTime + " 当前冷却时间: " + curCoolTime);

        return curCoolTime >= coolTime;
    }

    /**
     * Only overlap is checked here; the cooldown from `canShowInster2` and the `isShowAd` switch
     * are left to callers. `id` is passed straight through to the SDK, and kept as the id of the
     * automatic interstitial.
     */
    public static void showInterstitialAd(String id) {
        cur_interstitial_id = id;
        if (rewardAndFullVideoShow) {
            return;
        }
        if (isInterstitialAdShow) {
            return;
        }

        //  插屏广告 interstitialAd
        if (interstitialAd != null) {
            Log.i(TAG, "加载并展示插屏---->");
            interstitialAd.showAd(id);

        }
    }


    /**
     * ------------------------------------ 【插屏广告 end】----------------------------------------------
     **/


    private static void autoShowBanner() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setBannerShow(true);
                    }
                }, 30 * 1000);
            }
        });
    }

    /**
     * ------------------------------------ 【Banner广告 begin】----------------------------------------------
     **/
    //  隐藏底部但愿广告
    public static void hideBanner() {
        setBannerShow(false);
        hideBanner2();
    }

    //显示底部但愿广告
    public static void showBanner() {
        setBannerShow(true);
    }

    public static void hideBanner2() {
        setBannerShow2(false);
    }

    public static void showBanner2() {
        setBannerShow2(true);
    }

    //加载banner广告
    private static void loadBanner() {
        if (bannerAd != null) {
            Log.i(TAG, "加载并banner----> 10000010935");
            bannerAd.showAd("10000010935");
        }
    }

    private static void loadBanner2() {
        if (bannerAd != null) {
            Log.i(TAG, "加载并banner2----> 10000010935");
            bannerAd2.showAd("10000010935");
        }
    }


    /**
     * The flag is stored even when `bannerAd` is null, and the view is toggled only when it
     * exists.
     */
    public static void setBannerShow(boolean flag) {
        mBannerIsShow = flag;

        if (bannerAd != null) {
            Log.i(TAG, "设置banner广告Visibility：" + flag);
            bannerAd.setVisibility(flag);
        }
    }

    public static void setBannerShow2(boolean flag) {
        mBannerIsShow2 = flag;

        if (bannerAd2 != null) {
            Log.i(TAG, "设置banner2广告Visibility：" + flag);
            bannerAd2.setVisibility(flag);
        }
    }
    /* ------------------------------------ 【Banner广告 end】----------------------------------------------  */


    public static long getLastTime() {
        return lastTime;
    }

    /**
     * ------------------------------------ 【Infeed广告 begin】----------------------------------------------
     **/
    public static void showIcon() {
        setInfeedShow(true);
    }

    /**
     * Uses its own id string and, like the feed, loads and shows together; `setInfeedShow` decides
     * visibility.
     */
    public static void loadInfeedAd() {
        if (iconfeedAd != null) {
            Log.i(TAG, "加载并展示贴片----> 1000006274");
            iconfeedAd.loadAd("1000006274");
            iconfeedAd.showAd("1000006274");

        }
    }

    public static void setInfeedShow(boolean flag) {
        mInfeedIsShow = flag;

        if (iconfeedAd != null) {
            Log.i(TAG, "设置infeedicon广告Visibility：" + flag);
            iconfeedAd.setVisibility(flag);
        }
    }

    public static void hideIcon() {
        setInfeedShow(false);
    }
  /* ------------------------------------ 【Infeed广告 end】----------------------------------------------  */

    /**
     * 登录
     **/
    public static void login(Activity activity) {
        HNCUnionSDK.login(activity, new IHNELoginResultListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                Log.i(TAG, "login onSuccess ");
            }

            @Override
            public void onFailure(String errMsg) {
                Log.i(TAG, "login onFailure errMsg=" + errMsg);
            }
        });
    }


    /**
     * Only `AD_7` equal to 0 returns false; any other value, negative included, returns true.
     */
    public static boolean isShowAd() {
        int ad7Switch = CustomEvents.getEventSwitch("AD_7");
        Log.i(TAG, "--CustomEvents AD_7: " + ad7Switch + " AD_7值为0时，除激励视频以外所有广告关");
        return ad7Switch != 0;
    }

    /**
     * Shows the SDK's quit flow on the UI thread. Confirming finishes the Activity and ends the
     * process; cancelling leaves everything as it was.
     */
    public static void exitGame(final Activity gameActivity) {
        Log.i(TAG, "--CustomEvents exitGame");
        gameActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HNCUnionSDK.quit(gameActivity, new IHNQuitResultListener() {

                    @Override
                    public void onQuit() {
                        gameActivity.finish();
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(0);
                    }

                    @Override
                    public void onCancel() {
                    }
                });

            }
        });
    }

    private static void initTD() {
    }

    /**
     * Empty body, so pausing does not hide ads or cancel the handler's pending loads and
     * auto-interstitial posts.
     */
    public static void onPause() {
    }

    public static void onResume() {
    }
}
