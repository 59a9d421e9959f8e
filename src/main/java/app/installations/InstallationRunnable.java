/*
 * Runs one of three jobs chosen by kind. Kind 0 does a full installation pass: it reads the
 * persisted entry, registers or refreshes its token, writes the result back, then notifies
 * listeners and error or state sinks. Kind 1 hands the flag to the service's runRegistration. Any
 * other kind updates a player's enabled flag and sends a change event. The store is only read and
 * written while holding InstallationService.LOCK.
 */
package app.installations;

import android.text.TextUtils;

import app.binding.ButtonBinding;
import com.google.firebase.FirebaseApp;
import com.google.android.exoplayer2.util.Util;
import com.google.firebase.installations.local.PersistedInstallationEntry;
import com.google.firebase.installations.local.PersistedInstallation.RegistrationStatus;
import app.player.FlagEvent;
import app.player.PlayerCore;
import app.player.PlayerHolder;
import com.google.firebase.installations.internal.FidListener;
import app.wrappers.Wrapper;

import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationRunnable implements Runnable {
  /**
   * Selects the branch: 0 and 1 are installation jobs, and every other value is the player-flag
   * job.
   */
  public final int kind;

  /**
   * For kinds 0 and 1 this must be an InstallationService. For other kinds it must be a Wrapper
   * whose value is a PlayerHolder, or the cast fails.
   */
  public final Object target;

  /**
   * For kind 0 this forces a token refresh. For kind 1 it is passed to runRegistration. Otherwise
   * it is the new enabled value.
   */
  public final boolean flag;

  public InstallationRunnable(int i, Object obj, boolean z) {
    this.kind = i;
    this.target = obj;
    this.flag = z;
  }


  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        InstallationService service = (InstallationService) this.target;
        boolean forceRefresh = this.flag;
        Object lock = InstallationService.LOCK;
        PersistedInstallationEntry entry;
        // The read holds the static lock and a binding from the app context. The binding may be
        // null, and the finally block releases it even if read throws.
        synchronized (lock) {
          FirebaseApp app = service.app;
          ButtonBinding binding = ButtonBinding.acquire(app.getApplicationContext());
          try {
            entry = service.store.read();
          } finally {
            if (binding != null) {
              binding.release();
            }
          }
        }
        PersistedInstallationEntry updated;
        try {
          // Register again after an error or when unregistered, otherwise refresh the token if needed
          RegistrationStatus status = entry.getRegistrationStatus();
          if (status != RegistrationStatus.REGISTER_ERROR && status != RegistrationStatus.UNREGISTERED) {
            // If the token is neither forced nor expired, the run stops here without writing to
            // the store or notifying anyone.
            if (!forceRefresh && !service.validator.isTokenExpired(entry)) {
              return;
            }
            updated = service.refreshToken(entry);
          } else {
            updated = service.register(entry);
          }
        } catch (FirebaseInstallationsException e) {
          service.notifyError(e);
          return;
        }
        // The write takes the same lock and binding as the read, so other holders of LOCK never
        // see a half-updated store.
        synchronized (lock) {
          FirebaseApp app = service.app;
          ButtonBinding binding = ButtonBinding.acquire(app.getApplicationContext());
          try {
            service.store.write(updated);
          } finally {
            if (binding != null) {
              binding.release();
            }
          }
        }
        synchronized (service) {
          // Listeners hear only about a changed installation id, for example when re-registration
          // issues a new one. Iteration holds the service's monitor.
          if (service.listeners.size() != 0 && !TextUtils.equals(entry.getFirebaseInstallationId(), updated.getFirebaseInstallationId())) {
            Iterator iterator = service.listeners.iterator();
            while (iterator.hasNext()) {
              ((FidListener) iterator.next()).onFidChanged(updated.getFirebaseInstallationId());
            }
          }
        }
        // The cached id is replaced only by a REGISTERED entry, so error or unregistered results
        // leave the previous id in place.
        if (updated.getRegistrationStatus() == RegistrationStatus.REGISTERED) {
          String id = updated.getFirebaseInstallationId();
          synchronized (service) {
            service.cachedId = id;
          }
        }
        RegistrationStatus updatedStatus = updated.getRegistrationStatus();
        // The final status decides the outcome. REGISTER_ERROR gives a BAD_CONFIG error,
        // NOT_GENERATED or ATTEMPT_MIGRATION gives an IOException, and any other status is
        // reported as new state.
        if (updatedStatus == RegistrationStatus.REGISTER_ERROR) {
          service.notifyError(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
        } else if (updatedStatus == RegistrationStatus.NOT_GENERATED || updatedStatus == RegistrationStatus.ATTEMPT_MIGRATION) {
          service.notifyError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
        } else {
          service.notifyState(updated);
        }
        return;
      }
      case 1:
        ((InstallationService) this.target).runRegistration(this.flag);
        return;
      default: {
        PlayerHolder installation = (PlayerHolder) ((Wrapper) this.target).value;
        int i = Util.SDK_INT;
        PlayerCore core = installation.player;
        boolean current = core.enabledFlag;
        boolean enabled = this.flag;
        // An event is sent only on a change, so repeating the same value sends nothing.
        if (current != enabled) {
          core.enabledFlag = enabled;
          FlagEvent event = new FlagEvent(1, enabled);
          core.listeners.send(23, event);
        }
        return;
      }
    }
  }
}
