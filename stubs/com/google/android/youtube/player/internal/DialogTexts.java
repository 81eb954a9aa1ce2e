// Stand-in for the YouTube player API's translated dialog texts; its table holds German only.
package com.google.android.youtube.player.internal;

import java.util.HashMap;

public class DialogTexts {
    static final String[][] GERMAN = {
            {"get_youtube_app_title", "YouTube-App installieren"},
            {"get_youtube_app_text", "Diese App läuft nur mit der YouTube-App, die auf deinem Gerät fehlt."},
            {"get_youtube_app_action", "YouTube-App installieren"},
            {"enable_youtube_app_title", "YouTube-App aktivieren"},
            {"enable_youtube_app_text", "Diese App läuft erst, wenn du die YouTube-App aktivierst."},
            {"enable_youtube_app_action", "YouTube-App aktivieren"},
            {"update_youtube_app_title", "YouTube-App aktualisieren"},
            {"update_youtube_app_text", "Diese App läuft erst, wenn du die YouTube-App aktualisierst."},
            {"update_youtube_app_action", "YouTube-App aktualisieren"},
    };

    /** Puts into texts the translations for a language or language_country key that the table has. */
    public static void translate(HashMap<String, String> texts, String key) {
        // Only "de" is known here, so any other key, even "de_AT", leaves texts unchanged; the
        // real library carries many languages.
        if (key.equals("de")) {
            for (String[] text : GERMAN) {
                texts.put(text[0], text[1]);
            }
        }
    }
}
