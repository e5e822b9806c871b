/*
 * Keeps one shared recorder that writes microphone audio as AAC in an MPEG-4 container to a file
 * in a fixed folder. Callers set a file name, call prepareAudio to start, poll getVoiceLevel for
 * loudness, and end with release to keep the file or cancel to delete it. The path of the last
 * started file stays readable through getCurrentFilePath until cancel clears it.
 */
package com.welvato.peoplesafe.record.dialog;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Records from the microphone into a named file in one folder, one recording at a time.
 */
public class AudioManager {

    /**
     * Created by the first getInstance call; every later caller shares its recorder, folder and
     * listener.
     */
    private static AudioManager sInstance;

    private final String mDir;
    private String mFileName;
    private String mCurrentFilePath;
    private MediaRecorder mRecorder;
    private AudioStateListener mListener;

    private AudioManager(String dir) {
        mDir = dir;
    }

    /**
     * The folder of the first call is kept.
     */
    public static synchronized AudioManager getInstance(String dir) {
        if (sInstance == null) sInstance = new AudioManager(dir);
        return sInstance;
    }

    public void setOnAudioStateListener(AudioStateListener listener) {
        mListener = listener;
    }

    public void setAudioName(String name) {
        mFileName = name;
    }

    /**
     * Starts recording into the folder under the name last set, then reports wellPrepared.
     */
    public void prepareAudio() {
        // setAudioName must run first, because the file is placed in the folder under the last
        // name set; any failure during setup is caught and the half-built recorder is released.
        try {
            File dir = new File(mDir);
            dir.mkdirs();
            mCurrentFilePath = new File(dir, mFileName).getAbsolutePath();
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mCurrentFilePath);
            mRecorder.prepare();
            mRecorder.start();
            if (mListener != null) mListener.wellPrepared();
        } catch (Exception e) {
            e.printStackTrace();
            release();
        }
    }

    /**
     * The loudness now, from 1 to maxLevel.
     */
    public int getVoiceLevel(int maxLevel) {
        try {
            // getMaxAmplitude reports the peak since its previous call, at most 32767, so the
            // result stays within 1..maxLevel; with maxLevel 7 a peak of 16384 gives
            // 7*16384/32768+1 = 4.
            if (mRecorder != null) return maxLevel * mRecorder.getMaxAmplitude() / 32768 + 1;
        } catch (Exception ignored) {
        }
        return 1;
    }

    /**
     * Stops recording and keeps the file.
     */
    public void release() {
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (RuntimeException ignored) {
                // stopped before any sound was taken
            }
            mRecorder.release();
            // Clearing the field makes repeated release calls do nothing and makes getVoiceLevel
            // return 1.
            mRecorder = null;
        }
    }

    /**
     * Stops recording and deletes the file.
     */
    public void cancel() {
        // Stopping first ensures the recorder no longer writes to the file before it is deleted.
        release();
        if (mCurrentFilePath != null) {
            new File(mCurrentFilePath).delete();
            mCurrentFilePath = null;
        }
    }

    public String getCurrentFilePath() {
        return mCurrentFilePath;
    }

    public interface AudioStateListener {
        void wellPrepared();
    }
}
