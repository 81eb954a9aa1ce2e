// Stand-in for AdMob's banner view: a load ends in the listener's loaded or failed callback, posted
// to the main looper; it fills only when e_2.fill is set and the unit id is not empty.
package c.c.b.c.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class h extends View {
    public String adUnitId = "";
    public f adSize;
    public c_2 listener;

    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        boolean filled = e_2.fill && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (filled) {
                listener.c();
            } else {
                listener.d(new l());
            }
        });
    }
}
