/*
 * Wraps one session ID string as a value type. The constructor passes it to v_2.h before storing
 * it, and equals, hashCode and toString all derive from that single field.
 */
package session;

import com.google.android.gms.internal.play_billing.v_2;

import util.RequestHelper;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        v_2.h("sessionId", sessionId);
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        return v_2.c(this.sessionId, ((SessionDetails) obj).sessionId);
    }

    @Override
    public final int hashCode() {
        // Equal IDs give equal String hash codes, which keeps hashCode consistent with equals.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return RequestHelper.appendWithSuffix(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
