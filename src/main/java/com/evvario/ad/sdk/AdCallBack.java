/*
 * Result callback for ad startup, which MainActivity passes to AdManager.init.
 */
package com.evvario.ad.sdk;

public interface AdCallBack {
    void onSuccess();

    void showAdFail();
}
