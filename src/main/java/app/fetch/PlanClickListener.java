/*
 * Handles clicks on the subscription screen, with one listener instance per control, told apart by
 * the index given at construction. Index 0 goes back. Every other index first logs an
 * open_free_offer analytics event whose nom_offre parameter names the offer, then asks the
 * SubscriptionActivity to open that offer's web page.
 */
package app.fetch;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import fr.ixrotor.ligue1.ui.purchase.SubscriptionActivity;

import app.analytics2.AnalyticsHolder;

import bundles.BundleBuilder;

public final class PlanClickListener implements View.OnClickListener {
    public final int index;
    public final SubscriptionActivity activity;

    public PlanClickListener(SubscriptionActivity subscriptionActivity, int i) {
        this.index = i;
        this.activity = subscriptionActivity;
    }

    // Index 0 is the back button, the others open one offer page each.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        SubscriptionActivity subscriptionActivity = this.activity;
        // Only 1 and 2 have their own case. Any other non-zero index, including negative values or
        // values above 2, lands in default and opens the islands offer.
        switch (i) {
            case 0:
                subscriptionActivity.onBackPressed();
                return;
            case 1:
                {
                    FirebaseAnalytics analytics = AnalyticsHolder.getAnalytics();
                    // The event parameters are built into a Bundle through BundleBuilder and
                    // logged before openUrl is called, so the event is already recorded if opening
                    // the page throws.
                    BundleBuilder params = new BundleBuilder(24);
                    params.put("nom_offre", "isp_box");
                    analytics.logEvent("open_free_offer", (Bundle) params.bundle);
                    subscriptionActivity.openUrl("https://www.isp.example/box/");
                    return;
                }
            case 2:
                {
                    FirebaseAnalytics analytics = AnalyticsHolder.getAnalytics();
                    BundleBuilder params = new BundleBuilder(24);
                    params.put("nom_offre", "isp_mobile");
                    analytics.logEvent("open_free_offer", (Bundle) params.bundle);
                    subscriptionActivity.openUrl("https://mobile.isp.example/");
                    return;
                }
            default:
                {
                    FirebaseAnalytics analytics = AnalyticsHolder.getAnalytics();
                    BundleBuilder params = new BundleBuilder(24);
                    params.put("nom_offre", "isp_islands");
                    analytics.logEvent("open_free_offer", (Bundle) params.bundle);
                    subscriptionActivity.openUrl("https://islands.isp.example/");
                    return;
                }
        }
    }
}
