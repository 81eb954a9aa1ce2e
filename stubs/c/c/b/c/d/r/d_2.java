// Stand-in for the Google library's argument checks and translated dialog texts; its table holds
// German only.
package c.c.b.c.d.r;

import java.util.HashMap;

public class d_2 {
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

    /** Returns text, or throws IllegalArgumentException with message when it is null or empty. */
    public static String c(String text, Object message) {
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return text;
    }

    /** Puts into texts the translations for a language or language_country key that the table has. */
    public static void d(HashMap<String, String> texts, String key) {
        if (key.equals("de")) {
            for (String[] text : GERMAN) {
                texts.put(text[0], text[1]);
            }
        }
    }
}
