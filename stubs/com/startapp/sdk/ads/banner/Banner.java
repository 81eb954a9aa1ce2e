// Stand-in for StartApp's banner: a plain view, as no ad server can be reached here.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }
}
