/*
 * Keeps sign-in state in two static SharedPreferences handles: securedPrefs holds the auth token,
 * access token and access type, and sharedPrefs holds onboarding and notification flags. Both must
 * be assigned before these methods are used, and fallbackToSharedPrefs can later point
 * securedPrefs at sharedPrefs. Rights checks read the stored auth token, decode its middle segment
 * as JSON through decodeStoredToken, and look in its rights object for a premium flag or a
 * purchased_games list.
 */
package app.repository;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.internal.play_billing.v_2;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import views.ViewFinder;
import kotlin.collections.EmptyList;

public abstract class AuthTokenStore {

   public static final String TAG = AuthTokenStore.class.getSimpleName();

   /**
    * Null until assigned; while it is null the token methods log or return null or false instead
    * of using it.
    */
   public static SharedPreferences securedPrefs = null;
   /**
    * While this is null the flag methods throw instead of returning a default, unlike the token
    * methods.
    */
   public static SharedPreferences sharedPrefs = null;
   /** The same preferences, under the name most screens read (set with sharedPrefs). */
   public static SharedPreferences sharedPref = null;

   public static void setNotificationTokenSent(boolean value) {
      if (sharedPrefs != null) {
         // apply writes in the background, so the new value is readable at once but may not be on
         // disk yet.
         sharedPrefs.edit().putBoolean("IS_NOTIFICATION_TOKEN_SEND", value).apply();
      } else {
         v_2.G("sharedPref");
         throw null;
      }
   }

   public static boolean isNotificationLevelSet() {
      if (sharedPrefs != null) {
         // Stays false until something stores true under this key.
         return sharedPrefs.getBoolean("ON_BOARDING_SELECT_NOTIFICATION_LEVEL_DONE", false);
      }
      v_2.G("sharedPref");
      throw null;
   }

   public static boolean isTeamsSelected() {
      if (sharedPrefs != null) {
         return sharedPrefs.getBoolean("ON_BOARDING_SELECT_TEAMS_DONE", false);
      }
      v_2.G("sharedPref");
      throw null;
   }

   public static void clearAuthToken() {
      if (securedPrefs != null) {
         Log.i(TAG, "remove auth token from securedSharedPref");
         // commit writes synchronously and returns whether it succeeded, which is what lets this
         // branch log the outcome.
         if (!securedPrefs.edit().remove("AUTH_TOKEN").commit()) {
            Log.e(TAG, "securedSharedPref could not remove auth token via commit.");
         } else {
            Log.i(TAG, "auth token successfully removed.");
         }
      } else {
         Log.e(TAG, "cannot remove auth token when securedSharedPref is null");
      }
   }

   /** Keeps the sign-in access token and its type; refreshLogin signs in again with them. */
   public static void saveAccessToken(String token, fr.ixrotor.ligue1.core.repository.apimodel.ApiAccessType accessType) {
      if (securedPrefs != null) {
         // Both keys go through one editor, so a single apply stores them together; a null
         // accessType throws NullPointerException before anything is written.
         securedPrefs.edit().putString("ACCESS_TOKEN", token).putString("ACCESS_TYPE", accessType.name()).apply();
      } else {
         Log.e(TAG, "cannot save access token when securedSharedPref is null");
      }
   }

   public static void saveAuthToken(String value) {
      v_2.h("value", value);
      if (securedPrefs != null) {
         SharedPreferences.Editor editor = securedPrefs.edit();
         if (editor != null) {
            Log.d(TAG, "save auth token into securedSharedPref");
            editor.putString("AUTH_TOKEN", value);
            editor.apply();
            return;
         }
      }
      Log.e(TAG, "cannot save access token when securedSharedPref is null");
   }

   // Decodes the JSON payload (second dot-separated segment) of the stored auth token.
   public static JSONObject decodeStoredToken() {
      JSONObject str = null;
      if (securedPrefs != null) {
         String authToken = securedPrefs.getString("AUTH_TOKEN", null);
         if (authToken == null) {
            return null;
         }
         // A limit of 0 means no limit, so "h.p.s" gives three segments, and a token with more
         // dots gives more segments, which are still accepted.
         List<String> tokenSegments = StringsKt.split(authToken, new String[]{"."}, false, 0);
         if (tokenSegments.size() < 3) {
            Log.e(TAG, "decodeToken - malformed auth token: " + tokenSegments.size());
         } else {
            try {
               // Flag 0 is Base64.DEFAULT; a malformed segment throws IllegalArgumentException,
               // which is caught below and leaves the result null.
               byte[] decodedBytes = Base64.decode(tokenSegments.get(1), 0);
               v_2.g("decode(...)", decodedBytes);
               str = new JSONObject(new String(decodedBytes, Charsets.UTF_8));
            } catch (IllegalArgumentException e) {
               Log.e(TAG, "decodeToken - failed to decode base64 payload: " + e);
            } catch (JSONException e2) {
               Log.e(TAG, "decodeToken - failed to decode json payload: " + e2);
            }
         }
      }
      // Null when securedPrefs is unset, no token is stored, the token has fewer than three
      // segments, or decoding fails.
      return str;
   }

   public static boolean hasAccessType() {
      // True only after saveAccessToken has stored a type.
      return securedPrefs != null && securedPrefs.getString("ACCESS_TYPE", null) != null;
   }

   public static void fallbackToSharedPrefs(String errorMessage, Exception e) {
      Log.wtf(TAG, "========> " + errorMessage + " ERROR: " + e);
      Log.e(TAG, "/!\\  FALLBACK TO REGULAR SHARED PREFERENCES /!\\");
      Log.e(TAG, "/!\\  FALLBACK TO REGULAR SHARED PREFERENCES  /!\\");
      Log.e(TAG, "/!\\  FALLBACK TO REGULAR SHARED PREFERENCES   /!\\");
      Log.e(TAG, "/!\\  FALLBACK TO REGULAR SHARED PREFERENCES    /!\\");
      // The error is reported before the switch, so the report goes out even if the sharedPrefs
      // check below then throws.
      ViewFinder.reportError(AuthTokenStore.class.getSimpleName(), errorMessage + " Error: " + e, e);
      if (sharedPrefs != null) {
         // From here on, every token read and write goes to the regular preferences.
         securedPrefs = sharedPrefs;
      } else {
         v_2.G("sharedPref");
         throw null;
      }
   }

   public static boolean hasPurchasedAny(List<String> list) {
      JSONObject jsonObject = decodeStoredToken();
      boolean has = false;
      if (jsonObject != null) {
         JSONObject rights = jsonObject.optJSONObject("rights");
         if (rights != null) {
            // A premium token grants rights for any list, including an empty one.
            if (rights.optBoolean("is_premium", false)) {
               return true;
            }
            // When the token is not premium, an empty list falls through and returns false.
            if (!list.isEmpty()) {
               // every requested game has to be among the purchased games
               boolean allPurchased = true;
               if (!list.isEmpty()) {
                  for (String gameId : list) {
                     boolean purchased = false;
                     JSONArray purchasedGames = rights.optJSONArray("purchased_games");
                     // A missing purchased_games array or a null id counts as not purchased.
                     if (!(purchasedGames == null || gameId == null)) {
                        int length = purchasedGames.length();
                        for (int i = 0; i < length; i++) {
                           // Example: for the list [a, b] and purchased_games [a], a matches but b
                           // finds no match, so allPurchased becomes false and the method returns
                           // false.
                           if (v_2.c(purchasedGames.optString(i), gameId)) {
                              purchased = true;
                              break;
                           }
                        }
                     }
                     if (!purchased) {
                        allPurchased = false;
                        break;
                     }
                  }
               }
               if (allPurchased) {
                  has = true;
               }
               return has;
            }
         }
      }
      return has;
   }

   public static boolean hasRightsFor(String gameId) {
      // A null id becomes an empty list, so the result is true only for a premium token.
      List<String> flavourSpecificGameIds = gameId != null ? CollectionsKt.listOf(gameId) : EmptyList.INSTANCE;
      return hasPurchasedAny(flavourSpecificGameIds);
   }
}
