/*
 * Immutable value holding how many times playback has ended. Its equality, hash and text are based
 * only on that count.
 */
package app.review;

public final class ReviewData {
    public final int playbackEndedCount;

    public ReviewData(int playbackEndedCount) {
        this.playbackEndedCount = playbackEndedCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewData)) {
            return false;
        }
        ReviewData other = (ReviewData) obj;
        if (this.playbackEndedCount == other.playbackEndedCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The count itself is the hash, so equal counts give equal hashes, as equals requires.
        return this.playbackEndedCount;
    }

    @Override
    public final String toString() {
        // A count of 3 gives "ReviewData(playbackEndedCount=3)".
        return new StringBuilder("ReviewData(playbackEndedCount=").append(this.playbackEndedCount).append(')').toString();
    }
}
