/*
 * Base class for home-screen entries that holds an immutable id and leaves the Parcelable methods
 * to subclasses.
 */
package fr.ixrotor.ligue1.core.model;

import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.v_2;

public abstract class HomeContentEntry implements Parcelable {
    private final String id;

    public HomeContentEntry(String id) {
        v_2.h("id", id);
        this.id = id;
    }

    public String getId() {
        return this.id;
    }
}
