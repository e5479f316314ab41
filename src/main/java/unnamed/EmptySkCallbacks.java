/*
 * Static no-op methods, each named for a player event on sk5, so a caller can refer to a handler
 * for any of these events without causing side effects. Every method takes the player first and
 * returns at once without touching it or its other arguments, whatever their values, including
 * null.
 */
package unnamed;

import android.view.View;

import java.util.List;

import yads.og5;
import yads.qk5;
import yads.sk5;

public abstract class EmptySkCallbacks {
    public static void onPlayerStopped(sk5 player) {
    }

    public static void onPlayerReleased(sk5 player) {
    }

    public static void onPlayerPrepared(sk5 player) {
    }

    /**
     * The view and list are accepted but ignored, like the state, error, volume and progress
     * arguments of the other methods.
     */
    public static void onPlayerViewBound(sk5 player, View view, List list) {
    }

    public static void onPlayerCreated(sk5 player) {
    }

    public static void onPlayerBuffering(sk5 player) {
    }

    public static void onPlayerIdle(sk5 player) {
    }

    public static void onPlayerSeekStarted(sk5 player) {
    }

    public static void onPlayerStateChanged(sk5 player, og5 state) {
    }

    public static void onPlayerSeekFinished(sk5 player) {
    }

    public static void onPlayerErrorChanged(sk5 player, qk5 error) {
    }

    public static void onPlayerEnded(sk5 player) {
    }

    public static void onPlayerResumed(sk5 player) {
    }

    public static void onPlayerVolumeChanged(sk5 player, float f) {
    }

    public static void onPlayerTrackChanged(sk5 player) {
    }

    public static void onPlayerAttached(sk5 player) {
    }

    public static void onPlayerProgressChanged(sk5 player, long j, float f) {
    }

    public static void onPlayerDetached(sk5 player) {
    }
}
