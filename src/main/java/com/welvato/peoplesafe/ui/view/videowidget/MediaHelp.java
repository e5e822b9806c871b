/*
 * Keeps one process-wide MediaPlayer in a static field, created on first getInstance and dropped
 * by release, after which the next getInstance makes a new one. sPaused records that pause()
 * really paused a playing player, so resume() does not start a player that was stopped or never
 * started.
 */
package com.welvato.peoplesafe.ui.view.videowidget;

import android.media.MediaPlayer;

/**
 * Holds the one MediaPlayer that video screens play through.
 */
public class MediaHelp {

    private static MediaPlayer sPlayer;
    private static boolean sPaused;

    public static MediaPlayer getInstance() {
        if (sPlayer == null) sPlayer = new MediaPlayer();
        return sPlayer;
    }

    public static void pause() {
        if (sPlayer != null && sPlayer.isPlaying()) {
            sPlayer.pause();
            sPaused = true;
        }
    }

    /**
     * Continues only a playback that pause() stopped.
     */
    public static void resume() {
        if (sPlayer != null && sPaused) {
            sPlayer.start();
            sPaused = false;
        }
    }

    public static void release() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
        sPaused = false;
    }
}
