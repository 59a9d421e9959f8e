// View binding of activity_main; an app.binding.EventHolder of kind 28 (container, bottom navigation).
package fr.ixrotor.ligue1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.binding.EventHolder;
import fr.ixrotor.ligue1.R;

/**
 * The container and the bottom navigation go to the EventHolder constructor as well as into these
 * fields; the root itself is stored only by the superclass.
 */
public final class ActivityMainBinding extends EventHolder {
    public final FragmentContainerView activityMainFragmentContainer;
    public final BottomNavigationView activityMainBottomNavigation;

    private ActivityMainBinding(LinearLayout root, FragmentContainerView container, BottomNavigationView navigation) {
        super(root, container, navigation, 28);
        this.activityMainFragmentContainer = container;
        this.activityMainBottomNavigation = navigation;
    }

    /**
     * The cast back to LinearLayout holds because the constructor is private and its only caller,
     * bind, passes the view already cast to LinearLayout.
     */
    public LinearLayout getRoot() {
        return (LinearLayout) root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Casts the root first, then looks up the container and then the navigation; the first missing
     * view throws a NullPointerException naming its id, so no half-filled binding is returned.
     */
    public static ActivityMainBinding bind(View view) {
        return new ActivityMainBinding((LinearLayout) view, Views.require(view, R.id.activity_main_fragment_container),
                Views.require(view, R.id.activity_main_bottom_navigation));
    }
}
