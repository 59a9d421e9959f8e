// Stand-in for the Play Store's billing service, for local runs and tests only; it always answers unpaid.
// A plain Binder that answers the billing library's in-app billing calls (interface descriptor and transaction codes
// read with javap from the 7.1.1 client): billing is supported, the details queries list the plans of
// stubs/data/plans.json, the purchases queries list nothing, and every buy request ends as cancelled by the user.
package billingstub;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class StandInBillingService extends Binder {
	static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

	// Transaction codes of the calls answered here.
	static final int IS_BILLING_SUPPORTED = 1;
	static final int GET_SKU_DETAILS = 2;
	static final int GET_BUY_INTENT = 3;
	static final int GET_PURCHASES = 4;
	static final int CONSUME_PURCHASE = 5;
	static final int GET_BUY_INTENT_EXTRA_PARAMS = 8;
	static final int GET_PURCHASE_HISTORY = 9;
	static final int IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10;
	static final int GET_PURCHASES_EXTRA_PARAMS = 11;
	static final int CONSUME_PURCHASE_EXTRA_PARAMS = 12;
	static final int GET_SKU_DETAILS_EXTRA_PARAMS = 901;
	static final int ACKNOWLEDGE_PURCHASE = 902;

	// Response codes (BillingClient.BillingResponseCode).
	static final int OK = 0;
	static final int USER_CANCELED = 1;
	static final int ITEM_NOT_OWNED = 8;

	private final List<PlayBillingStandIn.Plan> plans;
	private int purchaseFlowsCancelled;

	StandInBillingService(List<PlayBillingStandIn.Plan> plans) {
		this.plans = List.copyOf(plans);
	}

	/** How many buy requests this stand-in has ended as cancelled (none ever ends with a purchase). */
	public synchronized int purchaseFlowsCancelled() {
		return purchaseFlowsCancelled;
	}

	@Override
	public String getInterfaceDescriptor() {
		return DESCRIPTOR;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
		switch (code) {
			case IS_BILLING_SUPPORTED:
			case IS_BILLING_SUPPORTED_EXTRA_PARAMS:
				data.enforceInterface(DESCRIPTOR);
				reply.writeNoException();
				// The store's answer depends on the API version and item type asked; this stub
				// never reads them and reports OK for any.
				reply.writeInt(OK);
				return true;
			case GET_SKU_DETAILS:
			case GET_SKU_DETAILS_EXTRA_PARAMS: {
				data.enforceInterface(DESCRIPTOR);
				data.readInt();
				data.readString();
				String type = data.readString();
				Bundle query = readBundle(data);
				Bundle extra = code == GET_SKU_DETAILS_EXTRA_PARAMS ? readBundle(data) : new Bundle();
				writeBundle(reply, details(type, query, "PRODUCT_DETAILS".equals(extra.getString("SKU_DETAILS_RESPONSE_FORMAT"))));
				return true;
			}
			case GET_PURCHASES:
			case GET_PURCHASES_EXTRA_PARAMS:
			case GET_PURCHASE_HISTORY:
				data.enforceInterface(DESCRIPTOR);
				writeBundle(reply, noPurchases());
				return true;
			// The Play Store answers a buy request with a BUY_INTENT PendingIntent that opens its
			// purchase screen; this stub returns no intent, so no purchase screen is ever shown.
			case GET_BUY_INTENT:
			case GET_BUY_INTENT_EXTRA_PARAMS:
				data.enforceInterface(DESCRIPTOR);
				synchronized (this) {
					purchaseFlowsCancelled++;
				}
				writeBundle(reply, result(USER_CANCELED, "Stand-in billing service: nothing can be bought here."));
				return true;
			// The store consumes an owned purchase named by its token; here the token is never
			// read, and the answer is ITEM_NOT_OWNED every time.
			case CONSUME_PURCHASE:
				data.enforceInterface(DESCRIPTOR);
				reply.writeNoException();
				reply.writeInt(ITEM_NOT_OWNED);
				return true;
			case CONSUME_PURCHASE_EXTRA_PARAMS:
			case ACKNOWLEDGE_PURCHASE:
				data.enforceInterface(DESCRIPTOR);
				writeBundle(reply, result(ITEM_NOT_OWNED, "Stand-in billing service: no purchase is held."));
				return true;
			default:
				return super.onTransact(code, data, reply, flags);
		}
	}

	/** The plans of the asked type whose ids the query's ITEM_ID_LIST names, as SkuDetails or ProductDetails JSON. */
	private Bundle details(String type, Bundle query, boolean productDetails) {
		List<String> ids = query.getStringArrayList("ITEM_ID_LIST");
		ArrayList<String> list = new ArrayList<>();
		for (PlayBillingStandIn.Plan plan : plans) {
			if (plan.type.equals(type) && ids != null && ids.contains(plan.productId)) {
				try {
					list.add((productDetails ? productJson(plan) : skuJson(plan)).toString());
				} catch (JSONException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		Bundle bundle = result(OK, "");
		bundle.putStringArrayList("DETAILS_LIST", list);
		return bundle;
	}

	private static JSONObject skuJson(PlayBillingStandIn.Plan plan) throws JSONException {
		JSONObject o = common(plan)
				.put("price", plan.price)
				.put("price_amount_micros", plan.priceMicros)
				.put("price_currency_code", plan.currency);
		if (plan.type.equals("subs")) {
			o.put("subscriptionPeriod", plan.billingPeriod);
		}
		return o;
	}

	private static JSONObject productJson(PlayBillingStandIn.Plan plan) throws JSONException {
		JSONObject o = common(plan);
		String offerToken = "standin-offer-" + plan.productId + "-" + plan.basePlanId;
		if (plan.type.equals("subs")) {
			JSONObject phase = new JSONObject()
					.put("formattedPrice", plan.price)
					.put("priceAmountMicros", plan.priceMicros)
					.put("priceCurrencyCode", plan.currency)
					.put("billingPeriod", plan.billingPeriod)
					.put("recurrenceMode", 1)
					.put("billingCycleCount", 0);
			JSONObject offer = new JSONObject()
					.put("basePlanId", plan.basePlanId)
					.put("offerIdToken", offerToken)
					.put("offerTags", new JSONArray())
					.put("pricingPhases", new JSONArray().put(phase));
			o.put("subscriptionOfferDetails", new JSONArray().put(offer));
		} else {
			o.put("oneTimePurchaseOfferDetails", new JSONObject()
					.put("formattedPrice", plan.price)
					.put("priceAmountMicros", plan.priceMicros)
					.put("priceCurrencyCode", plan.currency)
					.put("offerIdToken", offerToken));
		}
		return o;
	}

	private static JSONObject common(PlayBillingStandIn.Plan plan) throws JSONException {
		return new JSONObject()
				.put("productId", plan.productId)
				.put("type", plan.type)
				.put("title", plan.title)
				.put("name", plan.name)
				.put("description", plan.description)
				.put("skuDetailsToken", "standin-details-" + plan.productId);
	}

	private static Bundle noPurchases() {
		Bundle bundle = result(OK, "");
		bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>());
		bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>());
		bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>());
		return bundle;
	}

	private static Bundle result(int responseCode, String debugMessage) {
		Bundle bundle = new Bundle();
		bundle.putInt("RESPONSE_CODE", responseCode);
		bundle.putString("DEBUG_MESSAGE", debugMessage);
		return bundle;
	}

	/** A Bundle argument: a presence flag, then the Bundle. */
	private static Bundle readBundle(Parcel data) {
		return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
	}

	private static void writeBundle(Parcel reply, Bundle bundle) {
		reply.writeNoException();
		reply.writeInt(1);
		bundle.writeToParcel(reply, 0);
	}
}
