// A callback that serves several listeners by kind. Kind 4 is the billing product-details
// listener of the VIP menu item: it passes the answer to the BillingManager.
package com.google.firebase.storage;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;

import monetization.BillingManager;

/**
 * One class serves several billing callbacks chosen by kind. owner is cast according to kind, so
 * it must match that kind.
 */
public final class ProductDetailsListener implements ProductDetailsResponseListener {
    public final Object owner;
    public final int kind;

    public ProductDetailsListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
        // Other kinds ignore the response. With kind 4, owner must be a BillingManager, or the
        // cast throws ClassCastException.
        if (kind == 4) {
            ((BillingManager) owner).onProductDetails(billingResult, productDetailsResult.getProductDetailsList());
        }
    }
}
