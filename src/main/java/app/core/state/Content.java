/*
 * View state carrying loaded content. Two instances are equal when their contents compare equal.
 */
package app.core.state;

public final class Content extends ViewState {

    /**
     * Content to render.
     */
    public final Object content;

    public Content(Object content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Content)) return false;

        Content content1 = (Content) o;

        if (!com.google.android.gms.internal.play_billing.v_2.c(content, content1.content)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A null content hashes to 0.
        return content != null ? content.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Content(content=" + content + ')';
    }
}
