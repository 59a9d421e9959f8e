/*
 * Callback that takes a NavBackStackEntry, records in a shared flag that it ran, and then asks the
 * captured NavController to navigate to the captured destination with the captured arguments,
 * passing along the entry and an empty list.
 */
package app.ui.callbacks;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.gms.internal.play_billing.v_2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;

public final class NavigateOnLoad extends Lambda implements Function1 {
        /**
         * Mutable Boolean holder supplied by the creator of this callback; invoke sets it to true
         * so the creator can check afterwards whether the callback ran.
         */
        public final BooleanRef $navigated;
        public final NavController $navController;
        public final NavDestination $currentDestination;
        public final Bundle $currentDestinationArguments;

        public NavigateOnLoad(BooleanRef navigated, NavController navController, NavDestination currentDestination, Bundle bundle) {
            super(1);
            this.$navigated = navigated;
            this.$navController = navController;
            this.$currentDestination = currentDestination;
            this.$currentDestinationArguments = bundle;
        }

        @Override
        public final Object invoke(Object input) {
            NavBackStackEntry entry = (NavBackStackEntry) input;
            v_2.h("it", entry);
            // Set before navigating, so the flag is already true even if navigate throws.
            this.$navigated.element = true;
            EmptyList emptyMapping = EmptyList.INSTANCE;
            this.$navController.navigate(this.$currentDestination, this.$currentDestinationArguments, entry, emptyMapping);
            return Unit.INSTANCE;
        }
    }
