package com.audio.player.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Stand-in for an audio helper library that isn't served: makes platform MediaPlayers, empty for a
 * path to be set, or loaded with a raw sound resource.
 */
public final class MediaPlayerHelper {

    public static MediaPlayer newPlayer() {
        return new MediaPlayer();
    }

    /** Null when the resource can't be played. */
    public static MediaPlayer createPlayer(Context context, int rawResId) {
        return MediaPlayer.create(context, rawResId);
    }
}
