/*
 * Stand-in for the game engine's player view, which no registry serves: an empty view with no
 * engine or GL thread behind it, so each GL-thread event runs at once on the calling thread.
 * See README.md.
 */
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public UnityPlayer(Context context) {
        super(context);
    }

    public void queueGLThreadEvent(Runnable runnable) {
        runnable.run();
    }
}
