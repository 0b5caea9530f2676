/*
 * Stand-in for the ad, sign-in and remote-config SDK, which no registry serves: only the members
 * the game calls, with plain behaviour and no network. See README.md.
 */
package com.hn.union.ad.sdk.platform;

public class HNAdError {
    private final String message;

    public HNAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "HNAdError: " + message;
    }
}
