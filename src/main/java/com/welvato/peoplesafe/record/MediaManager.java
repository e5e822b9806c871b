package com.welvato.peoplesafe.record;

import android.media.MediaPlayer;

/**
 * Plays one voice recording (a file path or URL) at a time.
 */
public class MediaManager {

    private static MediaPlayer sPlayer;
    private static boolean sPaused;

    /**
     * Stops what is playing and plays filePath; onCompletionListener runs when it ends.
     */
    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (sPlayer == null) sPlayer = new MediaPlayer();
        sPlayer.reset();
        sPaused = false;
        try {
            sPlayer.setOnCompletionListener(onCompletionListener);
            sPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            sPlayer.setDataSource(filePath);
            sPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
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
