// Stand-in for the YouTube player API's player. No YouTube service runs here: its connection only
// keeps the video it was told to load.
package com.google.android.youtube.player.internal;

import android.os.RemoteException;

import com.google.android.youtube.player.YouTubePlayer;

public class YouTubePlayerImpl implements YouTubePlayer {
    public final Connection connection = new Connection();

    public static class Connection {
        public String videoId;
        public int startMillis;

        /**
         * Never throws its declared RemoteException, as no service is called.
         */
        public void loadVideo(String videoId, int startMillis) throws RemoteException {
            this.videoId = videoId;
            this.startMillis = startMillis;
        }
    }
}
