/*
 * Value object describing one session: its id, the first session's id, an index, the
 * eventTimestampUs value and a data-collection status. It also holds a mutable
 * firebaseInstallationId that starts as an empty string. equals, hashCode and toString cover every
 * field, including the mutable one. Changing firebaseInstallationId therefore changes both
 * equality and the hash.
 */
package app.session;

import java.util.Objects;

import media.DataClassHelpers;

public final class SessionInfo {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final DataCollectionStatus dataCollectionStatus;
    /**
     * The only non-final field. Because equals and hashCode include it, changing it while the
     * object is a hash set element or map key leaves the object unfindable there.
     */
    public String firebaseInstallationId;

    public SessionInfo(String sessionId, String firstSessionId, int sessionIndex, long eventTimestampUs, DataCollectionStatus dataCollectionStatus) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.dataCollectionStatus = dataCollectionStatus;
        // Starts empty rather than null, so hashCode can call hashCode() on it from the start.
        this.firebaseInstallationId = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionInfo)) {
            return false;
        }
        SessionInfo sessionInfo = (SessionInfo) obj;
        // Fields are compared in declaration order with firebaseInstallationId last; the first
        // difference returns false.
        if (!Objects.equals(this.sessionId, sessionInfo.sessionId)) {
            return false;
        }
        if (!Objects.equals(this.firstSessionId, sessionInfo.firstSessionId)) {
            return false;
        }
        if (this.sessionIndex != sessionInfo.sessionIndex) {
            return false;
        }
        if (this.eventTimestampUs != sessionInfo.eventTimestampUs) {
            return false;
        }
        return Objects.equals(this.dataCollectionStatus, sessionInfo.dataCollectionStatus) && Objects.equals(this.firebaseInstallationId, sessionInfo.firebaseInstallationId);
    }

    @Override
    public final int hashCode() {
        // sessionId's hash times 31 is combined with firstSessionId and then sessionIndex through
        // the DataClassHelpers mixers. The timestamp's Long.hashCode is added to that result. The
        // running value is then multiplied by 31, the status hash is added, it is multiplied by 31
        // again, and the installation id hash is added.
        return this.firebaseInstallationId.hashCode() + ((this.dataCollectionStatus.hashCode() + (Long.hashCode(this.eventTimestampUs) + DataClassHelpers.mixIntHash(this.sessionIndex, DataClassHelpers.mixStringHash(this.firstSessionId, this.sessionId.hashCode() * 31, 31), 31)) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionInfo(sessionId=");
        sb.append(this.sessionId);
        sb.append(", firstSessionId=");
        sb.append(this.firstSessionId);
        sb.append(", sessionIndex=");
        sb.append(this.sessionIndex);
        sb.append(", eventTimestampUs=");
        sb.append(this.eventTimestampUs);
        sb.append(", dataCollectionStatus=");
        sb.append(this.dataCollectionStatus);
        sb.append(", firebaseInstallationId=");
        // The last value and the closing ')' go to DataClassHelpers.finishToString to complete the
        // string.
        return DataClassHelpers.finishToString(sb, this.firebaseInstallationId, ')');
    }
}
