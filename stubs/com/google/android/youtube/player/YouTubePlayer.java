// Stand-in for the YouTube player API's player, with its initialisation listener and provider.
package com.google.android.youtube.player;

/**
 * Declares no playback methods, unlike the real YouTubePlayer.
 */
public interface YouTubePlayer {
    interface OnInitializedListener {
        /** Initialisation failed. */
        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);

        /** Initialisation succeeded. */
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);
    }

    /** What a player is initialised from. */
    interface Provider {
    }
}
