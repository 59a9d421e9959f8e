/*
 * A SparseArray of Parcelable values that can be written to and rebuilt from a Parcel.
 * writeToParcel writes the entry count, then every key, then every value. The constructor reads
 * these three back in the same order and puts each pair again.
 */
package app.ui.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.c3_2;

public final class ParcelableSparseArray extends SparseArray implements Parcelable {
    public static final Parcelable.Creator<ParcelableSparseArray> CREATOR = new c3_2(9);

    public ParcelableSparseArray(Parcel parcel, ClassLoader classLoader) {
        int readInt = parcel.readInt();
        int[] iArr = new int[readInt];
        parcel.readIntArray(iArr);
        Parcelable[] readParcelableArray = parcel.readParcelableArray(classLoader);
        for (int i = 0; i < readInt; i++) {
            // Keys and values are matched by index, so the two arrays must have the same length
            // and order.
            put(iArr[i], readParcelableArray[i]);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // keyAt and valueAt walk the entries in ascending key order, so the arrays written below
        // stay aligned.
        int size = size();
        int[] iArr = new int[size];
        Parcelable[] parcelableArr = new Parcelable[size];
        for (int i2 = 0; i2 < size; i2++) {
            iArr[i2] = keyAt(i2);
            // Every value must be Parcelable, or this cast fails.
            parcelableArr[i2] = (Parcelable) valueAt(i2);
        }
        parcel.writeInt(size);
        parcel.writeIntArray(iArr);
        parcel.writeParcelableArray(parcelableArr, i);
    }
}
