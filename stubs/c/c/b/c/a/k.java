// Stand-in for AdMob's interstitial: it is loaded only when e_2.fill is set and the unit id is not
// empty; show() is followed by the opened, then the closed callback. Callbacks are posted to the
// main looper.
package c.c.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {
    public String adUnitId = "";
    public c_2 listener;
    public boolean loaded;
    final Handler handler = new Handler(Looper.getMainLooper());

    public k(Context context) {
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public void b(e_2 request) {
        boolean filled = e_2.fill && !adUnitId.isEmpty();
        handler.post(() -> {
            loaded = filled;
            if (filled) {
                listener.c();
            } else {
                listener.d(new l());
            }
        });
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        loaded = false;
        handler.post(listener::b);
        handler.post(listener::a);
    }
}
