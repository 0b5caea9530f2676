package com.evvario.ad.sdk;

public interface RewardCallback {
    /**
     * The reward video was closed; canReward tells whether it was watched through.
     */
    void onClose(boolean canReward);

    void onFail();
}
