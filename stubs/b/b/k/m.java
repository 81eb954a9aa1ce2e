// Stand-in for the entry point that makes Volley's request queue; Volley 1.2.1 does the work.
package b.b.k;

import android.content.Context;

import c.a.b.o;

import com.android.volley.toolbox.Volley;

public class m {
    public static class j {
        /** A new, started request queue. */
        public static o N0(Context context) {
            return new o(Volley.newRequestQueue(context));
        }
    }
}
