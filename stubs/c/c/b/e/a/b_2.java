// Stand-in for the YouTube player API's base activity: a plain Activity.
package c.c.b.e.a;

import android.app.Activity;

public class b_2 extends Activity {
}
