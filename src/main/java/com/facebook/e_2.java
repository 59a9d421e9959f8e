// View binding shared by several layouts (root + four views + layout kind): a is the root, b..e the views in order.
package com.facebook;

import android.view.View;

public final class e_2 {
    public final View a, b, c, d, e;
    public final int f;

    public e_2(View a, View b, View c, View d, View e, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = kind;
    }
}
