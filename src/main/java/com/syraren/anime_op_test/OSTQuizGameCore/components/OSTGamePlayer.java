/*
 * Wraps an Android MediaPlayer to stream one sound at a time from a URL and reports loading,
 * completion and errors to optional listeners. Each load discards the current player and builds a
 * new one. The listeners are stored here rather than on the MediaPlayer, so they survive reloads.
 * The expected order is: register listeners, call loadSoundByURL, wait for onSoundLoadedComplete,
 * then call play. isPrepared blocks play until preparation finishes and is cleared by stop, reset
 * and release.
 */
package com.syraren.anime_op_test.OSTQuizGameCore.components;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

public class OSTGamePlayer {

    public interface OnSoundLoadedCompleteListener {
        public void onSoundLoadedComplete ();
    }

    public interface OnEndOfSoundListener {
        public void onEndOfSound ();
    }

    public interface OnPlayerErrorListener {
        public void onError ();
    }

    private final String TAG = "OST_GAME_PLAYER";
    private MediaPlayer mediaPlayer;
    private OnSoundLoadedCompleteListener onSoundLoadedListener;
    private OnEndOfSoundListener onEndOfSoundListener;
    private OnPlayerErrorListener onPlayerErrorListener;
    private Boolean isPrepared = false;

    public OSTGamePlayer () {
        createMediaPlayer();
    }

    private void createMediaPlayer () {
        Log.d(TAG, "createMediaPlayer");
        mediaPlayer = new MediaPlayer();

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                Log.d(TAG, "onPrepared");
                isPrepared = true;
                if (onSoundLoadedListener != null) onSoundLoadedListener.onSoundLoadedComplete();
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Log.d(TAG, "onCompletion");
                if (onEndOfSoundListener != null) onEndOfSoundListener.onEndOfSound();
            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                Log.d(TAG, "onError");
                if (onPlayerErrorListener != null) onPlayerErrorListener.onError();
                // Returning false tells MediaPlayer the error was not handled, so it then calls
                // its completion listener and an error also reaches onEndOfSound.
                return false;
            }
        });
    }

    public void loadSoundByURL (String url) {
        Log.d(TAG, "loadSoundByURL");

        // Every URL gets a fresh player, so any current playback is stopped and released before
        // the new source is set.
        if (mediaPlayer == null) {
            createMediaPlayer();
        } else {
            release();
            createMediaPlayer();
        }

        try {
            mediaPlayer.setDataSource(url);
            // Asynchronous: isPrepared turns true and the loaded listener fires only later, in
            // onPrepared. An IOException is logged, reported to the error listener and leaves the
            // player unprepared.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, e.getMessage());
            if (onPlayerErrorListener != null) onPlayerErrorListener.onError();
        }

    }

    public void play () {
        Log.d(TAG, "play");
        // Calling play before onPrepared, or again while already playing, does nothing.
        if (mediaPlayer != null && !mediaPlayer.isPlaying() && isPrepared) {
            mediaPlayer.start();
        }
    }

    public void pause () {
        Log.d(TAG, "pause");
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop () {
        Log.d(TAG, "stop");
        // The flag is cleared even when nothing was playing, and a stopped player needs a new
        // loadSoundByURL before play works again.
        isPrepared = false;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public void reset () {
        Log.d(TAG, "reset");
        isPrepared = false;
        if (mediaPlayer != null) mediaPlayer.reset();
    }

    public void release () {
        Log.d(TAG, "release");

        // The flag is set before the null check, so repeated calls leave it false. After release,
        // isPlaying reports false and getCurrentPosition returns -1 until the next load.
        isPrepared = false;

        if (mediaPlayer != null) {
            stop();
            reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    /**
     * Unlike release, this also drops all three listeners, so a later load reports nothing to the
     * caller.
     */
    public void delete () {
        Log.d(TAG, "delete");

        release();
        removeOnSoundLoadedListener();
        removeOnEndOfSoundListener();
        removeOnPlayerErrorListener();
    }

    public Boolean isPrepared () {
        return this.isPrepared;
    }

    public Boolean isPlaying () {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }

        return false;
    }

    /**
     * -1 means no player exists, as after release.
     */
    public int getCurrentPosition () {
        if (mediaPlayer != null) {
            return mediaPlayer.getCurrentPosition();
        }

        return -1;
    }

    public void setOnSoundLoadedListener(OnSoundLoadedCompleteListener onSoundLoadedListener) {
        this.onSoundLoadedListener = onSoundLoadedListener;
    }

    public void removeOnSoundLoadedListener () {
        this.onSoundLoadedListener = null;
    }

    public void setOnEndOfSoundListener(OnEndOfSoundListener onEndOfSoundListener) {
        this.onEndOfSoundListener = onEndOfSoundListener;
    }

    public void removeOnEndOfSoundListener () {
        this.onEndOfSoundListener = null;
    }

    public void setOnPlayerErrorListener(OnPlayerErrorListener onPlayerErrorListener) {
        this.onPlayerErrorListener = onPlayerErrorListener;
    }

    public void removeOnPlayerErrorListener () {
        this.onPlayerErrorListener = null;
    }

}
