// View binding of activity_login.
package fr.ixrotor.ligue1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import fr.ixrotor.ligue1.R;

/**
 * Holds the root FrameLayout and the login fragment container, both fixed at construction, so
 * callers reach the container without a lookup.
 */
public final class ActivityLoginBinding {
    private final FrameLayout root;
    public final FragmentContainerView activityLoginFragmentContainer;

    private ActivityLoginBinding(FrameLayout root, FragmentContainerView container) {
        this.root = root;
        this.activityLoginFragmentContainer = container;
    }

    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout params from a
     * parent until the caller puts it on screen.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_login, null, false));
    }

    /**
     * Casts the root to FrameLayout before the lookup, so a layout with another root type fails
     * with ClassCastException; a missing container fails in Views.require.
     */
    public static ActivityLoginBinding bind(View view) {
        return new ActivityLoginBinding((FrameLayout) view, Views.require(view, R.id.activity_login_fragment_container));
    }
}
