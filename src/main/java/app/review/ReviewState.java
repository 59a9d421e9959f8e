/*
 * Immutable pair of a ReviewStatus and an optional ReviewData, with value equality. The status is
 * compared by reference, and data may be null.
 */
package app.review;

import com.google.android.gms.internal.play_billing.v_2;

public final class ReviewState {
    public final ReviewStatus state;
    public final ReviewData data;

    public ReviewState(ReviewStatus state, ReviewData data) {
        this.state = state;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewState)) {
            return false;
        }
        ReviewState other = (ReviewState) obj;
        if (this.state != other.state || !v_2.c(this.data, other.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the status hash plus the data hash, with null data counting as 0. A
        // status hash h and a count of 2 give 31h + 2. The status must be non-null, or this line
        // throws.
        int hash = this.state.hashCode() * 31;
        ReviewData data = this.data;
        int dataHash;
        if (data == null) {
            dataHash = 0;
        } else {
            dataHash = data.hashCode();
        }
        return hash + dataHash;
    }

    @Override
    public final String toString() {
        return "ReviewState(state=" + this.state + ", data=" + this.data + ")";
    }
}
