/*
 * Writes a message to the info log under one shared tag.
 */
package com.game.app;

import android.util.Log;

public class Logger {
    private static final String TAG = "GameApp";

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
