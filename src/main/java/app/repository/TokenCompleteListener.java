/*
 * Completes a suspended caller with a string taken from a finished Task, with behaviour chosen by
 * kind. With kind 0, a missing or failed result is logged and the continuation is resumed with
 * null. Any other kind falls back to a random UUID string when the installation id cannot be read.
 * getResult on a failed task can throw, so both branches catch that and treat it as no value.
 */
package app.repository;

import com.google.android.gms.internal.play_billing.v_2;

import kotlin.coroutines.Continuation;

import java.util.UUID;

import kotlinx.coroutines.CoroutineScope;

import views.ViewFinder;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TokenCompleteListener implements OnCompleteListener<String> {
    public final int kind;
    public final Continuation continuation;

    public TokenCompleteListener(CoroutineScope scope, Continuation continuation, int kind) {
        this.kind = kind;
        this.continuation = continuation;
    }

    @Override
    public final void onComplete(Task<String> task) {
        String str = null;
        switch (kind) {
            case 0:
                v_2.h("task", task);
                String token;
                try {
                    token = (String) task.getResult();
                    // A result is kept only when it is non-null and the task succeeded; in every
                    // other case token becomes null and the task's exception is logged.
                    if (token == null || !task.isSuccessful()) {
                        token = null;
                    }
                } catch (Exception unused) {
                    token = null;
                }
                if (token == null) {
                    ViewFinder.logError("UserRepository", "Fetching FCM registration token failed", task.getException());
                } else {
                    str = token;
                }
                continuation.resumeWith(str);
                return;
            default:
                v_2.h("task", task);
                try {
                    String installationId = (String) task.getResult();
                    if (installationId != null && task.isSuccessful()) {
                        str = installationId;
                    }
                } catch (Exception unused) {
                }
                if (str == null) {
                    ViewFinder.logError("UserRepository", "Unable to get Installation ID, use UUID.randomUUID()", task.getException());
                    // The fallback is a new random UUID on each call, so two failed lookups give
                    // different ids.
                    str = UUID.randomUUID().toString();
                    v_2.g("toString(...)", str);
                }
                continuation.resumeWith(str);
                return;
        }
    }
}
