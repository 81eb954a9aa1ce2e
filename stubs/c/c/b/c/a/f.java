// Stand-in for AdMob's adaptive banner size: it keeps the width it was given, in dp.
package c.c.b.c.a;

import android.content.Context;

public class f {
    public final int width;

    f(int width) {
        this.width = width;
    }

    public static f a(Context context, int widthDp) {
        return new f(widthDp);
    }
}
