// Stand-in for Google Play Billing's Purchase: a purchased item for the given products.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private final List<String> products;

    Purchase(List<String> products) {
        this.products = products;
    }

    public List<String> getProducts() {
        return products;
    }

    /**
     * Always PURCHASED; Play Billing may also report PENDING.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }
}
