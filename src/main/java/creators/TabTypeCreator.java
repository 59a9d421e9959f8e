// Parcelable.Creator shared by the screens' parcelable enums (R8-merged), each written as its constant's name:
// id 18 the login type, 27 MultiplexActivity's tab type, 28 the match events' display mode.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixrotor.ligue1.ui.login.LoginType;
import fr.ixrotor.ligue1.ui.match.MultiplexActivity$Companion$MultiplexTabType;
import fr.ixrotor.ligue1.ui.match.events.MatchEventsFragment$Companion$EventMode;

public final class TabTypeCreator implements Parcelable.Creator {
    public final int id;

    public TabTypeCreator(int id) {
        this.id = id;
    }

    /** The constant is read back from the name that writeToParcel wrote. */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String name = parcel.readString();
        switch (this.id) {
            case 18:
                return LoginType.valueOf(name);
            case 28:
                return MatchEventsFragment$Companion$EventMode.valueOf(name);
            default:
                return MultiplexActivity$Companion$MultiplexTabType.valueOf(name);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.id) {
            case 18:
                return new LoginType[size];
            case 28:
                return new MatchEventsFragment$Companion$EventMode[size];
            default:
                return new MultiplexActivity$Companion$MultiplexTabType[size];
        }
    }
}
