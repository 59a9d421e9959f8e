// One choice of a picker or selector: a label and an optional image URL (compared by value).
package app.ui.callback;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Parcelable, so a list of items can travel in a Bundle under KEY_LIST and be read back by the
 * picker. Two items compare by value, not by identity.
 */
public final class TeamPickerItem implements Parcelable {
    public final String label;
    public final String imageUrl;

    public TeamPickerItem(String label, String imageUrl) {
        this.label = label;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamPickerItem)) {
            return false;
        }
        TeamPickerItem item = (TeamPickerItem) other;
        // Objects.equals treats two nulls as equal, so items with the same label and both imageUrl
        // values null are equal, while a null and a non-null imageUrl are not.
        return Objects.equals(this.label, item.label) && Objects.equals(this.imageUrl, item.imageUrl);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal items always share a hash code.
        return Objects.hash(this.label, this.imageUrl);
    }

    @Override
    public String toString() {
        return "PickerItem(label=" + this.label + ", imageUrl=" + this.imageUrl + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here, label then imageUrl, must match the read order in
        // createFromParcel. Swapping one side without the other would swap the values.
        parcel.writeString(this.label);
        parcel.writeString(this.imageUrl);
    }

    public static final Creator<TeamPickerItem> CREATOR = new Creator<TeamPickerItem>() {
        @Override
        public TeamPickerItem createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString fills label and the
            // second fills imageUrl.
            return new TeamPickerItem(parcel.readString(), parcel.readString());
        }

        @Override
        public TeamPickerItem[] newArray(int size) {
            return new TeamPickerItem[size];
        }
    };
}
