/*
 * A named QueuedTask whose single run performs one of two actions on its target, chosen by kind,
 * and returns -1 from every branch.
 */
package app.tasks2;

import functions.ButtonClickHandler;

import connection.PeerConnection;

import java.io.IOException;

public final class DispatchTask extends QueuedTask {
    public final int kind;
    public final Object target;

    public DispatchTask(int i, Object obj, String str) {
        super(str, true);
        this.kind = i;
        this.target = obj;
    }

    @Override // app.tasks2.QueuedTask
    public final long runOnce() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((ButtonClickHandler) obj).handle();
                return -1;
            default:
                // Any kind other than 0 expects a PeerConnection. getClass() throws
                // NullPointerException at once if the target is null. An IOException from the send
                // is reported through fail instead of propagating.
                PeerConnection connection = (PeerConnection) obj;
                connection.getClass();
                try {
                    connection.writer.send(2, 0, false);
                    return -1;
                } catch (IOException e) {
                    connection.fail(e);
                    return -1;
                }
        }
    }
}
