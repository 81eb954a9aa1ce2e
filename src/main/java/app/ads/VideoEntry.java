/*
 * Serializable holder for one video row: id, name and link, as in the vid table.
 */
package app.ads;

import java.io.Serializable;

public class VideoEntry implements Serializable {
    public String id, name, link;
}
