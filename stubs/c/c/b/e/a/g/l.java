// Stand-in for the YouTube player API's player. No YouTube service runs here: its connection b only
// keeps the video it was told to load.
package c.c.b.e.a.g;

import android.os.RemoteException;

import c.c.b.e.a.d_2;

public class l implements d_2 {
    public final Connection b = new Connection();

    public static class Connection {
        public String videoId;
        public int startMillis;

        public void R2(String videoId, int startMillis) throws RemoteException {
            this.videoId = videoId;
            this.startMillis = startMillis;
        }
    }
}
