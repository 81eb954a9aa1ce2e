// Stand-in for Volley's request queue under the name the code uses; it hands on to Volley 1.2.1.
package c.a.b;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class o {
    public final RequestQueue queue;

    public o(RequestQueue queue) {
        this.queue = queue;
    }

    public void a(Request<?> request) {
        queue.add(request);
    }
}
