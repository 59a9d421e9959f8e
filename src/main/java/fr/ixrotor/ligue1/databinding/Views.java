// Lookup shared by the view bindings of this package: a required child view, as generated bindings do it.
package fr.ixrotor.ligue1.databinding;

import android.view.View;

public final class Views {
    private Views() {
    }

    public static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
