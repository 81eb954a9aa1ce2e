// Stand-in for AppCompat's activity, kept under the name the code uses: a plain Activity.
package b.b.k;

import android.app.Activity;

public class j extends Activity {
}
