/*
 * The listener for billing client setup: the BillingManager receives the client only when setup
 * reports OK.
 */
package purchases;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import monetization.BillingManager;

/**
 * Hands the connected billing client to the BillingManager, so that the VIP item can query the product.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final BillingManager billing;
    public final BillingClient client;

    public BillingConnectionListener(BillingManager billing, BillingClient client) {
        this.billing = billing;
        this.client = client;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Any other response code leaves billing.client as it was, so a failed setup does not
        // replace a client already stored.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billing.client = client;
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The client was built with automatic service reconnection.
    }
}
