/*
 * Stand-in for the ad, sign-in and remote-config SDK, which no registry serves: only the members
 * the game calls, with plain behaviour and no network. See README.md.
 */
package com.hn.union.hnu.pub;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.spg.intface.IHNELoginResultListener;
import com.hn.union.hnu.spg.intface.IHNQuitResultListener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class HNCUnionSDK {
    /**
     * System property naming the file whose text is served as the remote config.
     */
    private static final String CUSTOM_DATA_PROPERTY = "hn.customData";

    public static void requestCustomData(Activity activity, IHNCustomListener listener) {
        String path = System.getProperty(CUSTOM_DATA_PROPERTY);
        if (path == null) {
            listener.onFail("no remote config: " + CUSTOM_DATA_PROPERTY + " is not set");
            return;
        }
        String data;
        try {
            data = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            listener.onFail("remote config unreadable: " + e);
            return;
        }
        listener.onSuccess(data);
    }

    /**
     * There is no account service here, so nobody is signed in.
     */
    public static void login(Activity activity, IHNELoginResultListener listener) {
        listener.onFailure("sign-in is not available in this build");
    }

    public static void quit(Activity activity, final IHNQuitResultListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage("Quit the game?")
                .setPositiveButton("Quit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onQuit();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
