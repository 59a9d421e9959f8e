// View binding shared by several layouts (root + seven views + layout kind): a is the root, b..h the views in order;
// as a BindingHolder, the named views of activity_team_result_and_calendar (kind 4).
package android.support.v4.media;

import android.view.View;

public final class d_2 extends BindingHolder {
    public final View a, b, c, d, e, f, g, h;
    public final int i;

    public d_2(View a, View b, View c, View d, View e, View f, View g, View h, int kind) {
        super(d, e, f, h, c, b);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = kind;
    }
}
