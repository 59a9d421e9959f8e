/*
 * An abstract media item with an id, a title, a MediaType and an optional Video, used as home
 * content. Equality is decided only for two Episodes or two Summaries, by v_2.c. hashCode depends
 * on the id alone.
 */
package fr.ixrotor.ligue1.core.model;

import com.google.android.gms.internal.play_billing.v_2;

import kotlin.Pair;

import coroutines.CoroutineUtils;

public abstract class Media extends HomeContentEntry implements Trackable {
    /**
     * The id is stored here as well as in the superclass, and getId is overridden to return this
     * copy. Both copies receive the same constructor argument.
     */
    private final String id;
    private final String title;
    private final MediaType type;
    private final Video video;

    public Media(String id, String title, Video video, MediaType type) {
        super(id);
        v_2.h("id", id);
        v_2.h("title", title);
        v_2.h("type", type);
        this.id = id;
        this.title = title;
        this.video = video;
        this.type = type;
    }

    // Episodes are only compared with episodes and summaries with summaries; anything else is unequal.
    @Override
    public boolean equals(Object o) {
        // If pairOrNull yields a pair, v_2.c on its two elements decides equality, and otherwise
        // the Summary check below decides.
        Pair pair = CoroutineUtils.pairOrNull(this instanceof Episode ? (Episode) this : null,
                o instanceof Episode ? (Episode) o : null);
        if (pair != null) {
            return v_2.c((Episode) pair.getFirst(), (Episode) pair.getSecond());
        }

        Summary summary = null;
        if (this instanceof Summary) {
            summary = (Summary) this;
        }
        Object otherSummary = o instanceof Summary ? (Summary) o : null;
        pair = CoroutineUtils.pairOrNull(summary, otherSummary);

        // When the Summary check also yields no pair, the method returns false.
        return pair != null && v_2.c((Summary) pair.getFirst(), (Summary) pair.getSecond());
    }

    @Override
    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    public final MediaType getType() {
        return this.type;
    }

    public Video getVideo() {
        return this.video;
    }

    /**
     * hasVideo goes through getVideo, so a subclass that overrides getVideo changes this result
     * too.
     */
    public final boolean hasVideo() {
        return getVideo() != null;
    }

    @Override
    public int hashCode() {
        // Only the id is hashed, so objects equal under v_2.c must share an id, or hash-based
        // collections will misplace them.
        return getId().hashCode();
    }
}
