// View binding shared by several layouts (root + six views + layout kind): b is the root, c..h the views in order.
package androidx.appcompat.widget;

import android.view.View;

public class x3_2 {
    public final int a;
    public final View b, c, d, e, f, g, h;

    public x3_2(View root, View c, View d, View e, View f, View g, View h, int kind) {
        this.a = kind;
        this.b = root;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    /** activity_summaries: error, progress bar, recycler, swipe refresh, title, toolbar; read as c, e, f, g, d, h. */
    public x3_2(View root, View c, View e, View f, View g, View d, View h) {
        this(root, c, d, e, f, g, h, 7);
    }
}
