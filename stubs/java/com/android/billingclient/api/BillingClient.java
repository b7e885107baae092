// Stand-in for Google Play Billing's BillingClient. No billing service exists here: the connection is made at
// once, a product query echoes the asked products, and a purchase never completes (the answer is
// BILLING_UNAVAILABLE with no purchase). Only a test's own call to setPaidForTest(true) makes the next purchase
// flow answer OK with a purchased item.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {
    private static boolean paidForTest;

    public final Context context;
    public final PurchasesUpdatedListener listener;
    public BillingFlowParams launchedFlow;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Test hook: nothing in the app calls it. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Answers the listener at once on the calling thread, before returning; Play Billing answers
     * later and asynchronously.
     */
    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public boolean isReady() {
        return ready;
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Answers before returning, with an entry for every asked product whether it exists or not;
     * Play Billing queries the store asynchronously and leaves unknown products out of the list.
     */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            list.add(new ProductDetails(product.productId, product.productType));
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), new QueryProductDetailsResult(list));
    }

    /**
     * The listener hears the outcome before this returns, whereas Play Billing shows its purchase
     * screen and reports later.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        launchedFlow = params;
        if (!paidForTest) {
            BillingResult unavailable = result(BillingResponseCode.BILLING_UNAVAILABLE);
            if (listener != null) listener.onPurchasesUpdated(unavailable, null);
            return unavailable;
        }
        BillingResult ok = result(BillingResponseCode.OK);
        List<String> products = new ArrayList<>();
        for (BillingFlowParams.ProductDetailsParams detailsParams : params.productDetailsParamsList) {
            products.add(detailsParams.productDetails.getProductId());
        }
        if (listener != null) listener.onPurchasesUpdated(ok, Collections.singletonList(new Purchase(products)));
        return ok;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage("").build();
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder enableAutoServiceReconnection() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;

        private BillingResponseCode() {
        }
    }
}
