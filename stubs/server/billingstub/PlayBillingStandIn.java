// Stand-in for the Play Store's billing service, for local runs and tests under Robolectric only; it always answers unpaid.
// install() makes the Play Billing library's service look-up and bind find StandInBillingService, which lists the
// plans of stubs/data/plans.json, holds no purchase and ends every purchase flow cancelled.
package billingstub;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Shadows;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class PlayBillingStandIn {
	/** The action and package that the billing library resolves and binds (its bind intent). */
	static final String BIND_ACTION = "com.android.vending.billing.InAppBillingService.BIND";
	static final String STORE_PACKAGE = "com.android.vending";
	static final ComponentName COMPONENT = new ComponentName(STORE_PACKAGE, "billingstub.StandInBillingService");

	private PlayBillingStandIn() {
	}

	/**
	 * Registers the stand-in with Robolectric's package manager and service binding for this application; call it
	 * before the app builds its BillingClient. Returns the service, whose plans are those of plansJson.
	 */
	public static StandInBillingService install(Application app, Path plansJson) {
		StandInBillingService service = new StandInBillingService(readPlans(plansJson));
		Shadows.shadowOf(app.getPackageManager()).addServiceIfNotPresent(COMPONENT);
		Shadows.shadowOf(app.getPackageManager()).addIntentFilterForService(COMPONENT, new IntentFilter(BIND_ACTION));
		Intent bind = new Intent(BIND_ACTION).setPackage(STORE_PACKAGE).setComponent(COMPONENT);
		Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, COMPONENT, service);
		return service;
	}

	/** One plan of the catalogue: the fields of plans.json's "plans" entries. */
	static final class Plan {
		final String productId, type, title, name, description, basePlanId, billingPeriod, price, currency;
		final long priceMicros;

		Plan(JSONObject o) throws JSONException {
			productId = o.getString("productId");
			type = o.getString("type");
			title = o.getString("title");
			name = o.optString("name", title);
			description = o.optString("description");
			basePlanId = o.optString("basePlanId", productId);
			billingPeriod = o.optString("billingPeriod");
			price = o.getString("price");
			priceMicros = o.getLong("priceAmountMicros");
			currency = o.getString("priceCurrencyCode");
		}
	}

	static List<Plan> readPlans(Path plansJson) {
		try {
			JSONArray plans = new JSONObject(Files.readString(plansJson, StandardCharsets.UTF_8)).getJSONArray("plans");
			List<Plan> list = new ArrayList<>();
			for (int i = 0; i < plans.length(); i++) {
				list.add(new Plan(plans.getJSONObject(i)));
			}
			return list;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (JSONException e) {
			throw new IllegalArgumentException(plansJson + ": " + e.getMessage(), e);
		}
	}
}
