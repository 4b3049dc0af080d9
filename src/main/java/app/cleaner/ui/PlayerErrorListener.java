/*
 * MediaPlayer error listener that handles nothing: returning false lets the player go on to call
 * its OnCompletionListener.
 */
package app.cleaner.ui;

import android.media.MediaPlayer;

public class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public PlayerErrorListener(MusicPlayer musicPlayerImpl) {
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return false;
    }
}
