/*
 * Tracks whether Wi-Fi is on from Wi-Fi state broadcasts and pushes each change to the quality
 * helper of every registered player. The static isWifiEnabled flag starts true and is overwritten
 * only by the enabled and disabled states. For each StateHolder in registeredPlayers, the helper's
 * onWifi flag is updated and its bitrate limit recomputed when the value differs.
 */
package app.license;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.util.Log;

import app.core.state.StateHolder;
import app.player.bitrate.PlayerQualityHelper;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;

public final class WifiStateReceiver extends BroadcastReceiver {
    public static final WifiStateReceiver INSTANCE = new WifiStateReceiver();

    /**
     * Starts true, so until a broadcast arrives Wi-Fi is treated as on.
     */
    public static boolean isWifiEnabled;

    /**
     * Raw list; onReceive casts every element to StateHolder, so an element of any other type
     * throws ClassCastException on the next enabled or disabled broadcast.
     */
    public static final ArrayList registeredPlayers;

    static {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        isWifiEnabled = true;
        registeredPlayers = new ArrayList();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Boolean isEnabled;
        // A missing extra defaults to unknown, which falls through to null and is ignored.
        int wifiState = intent.getIntExtra("wifi_state", WifiManager.WIFI_STATE_UNKNOWN);
        // Only disabled and enabled count; other states are ignored
        if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
            isEnabled = false;
        } else if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
            isEnabled = true;
        } else {
            isEnabled = null;
        }
        if (isEnabled != null) {
            boolean wifiEnabled = isEnabled;
            isWifiEnabled = wifiEnabled;
            for (Object listener : registeredPlayers) {
                StateHolder stateHolder = (StateHolder) listener;
                PlayerQualityHelper qualityController = stateHolder.viewModel.qualityHelper;
                Log.i("PlayerQualityHelper", "onNetworkChanged isWifiEnable = " + wifiEnabled);
                // Only an actual change triggers updateBitrateLimit, so repeated enabled
                // broadcasts cost just a log line per player.
                if (wifiEnabled != qualityController.onWifi) {
                    qualityController.onWifi = wifiEnabled;
                    qualityController.updateBitrateLimit();
                }
            }
        }
    }
}
