/*
 * Purchase handling for the single ad-free product, kept as a lazily created singleton. settings,
 * activity, productId and client are set before the product query answers, because
 * onProductDetails launches the flow on client and activity. onPurchasesUpdated matches the
 * returned purchases against productId.
 */
package monetization;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.checkers.game.CheckersSettings;
import elmelio.checkers.RChAppActivity;

/**
 * The ad-free purchase. The main screen fills it in and connects the billing client; the VIP menu item
 * queries productId, the answer starts the purchase flow, and a completed purchase unlocks the app.
 */
public final class BillingManager implements PurchasesUpdatedListener {
    public static BillingManager instance;

    public Object callback;
    public CheckersSettings settings;
    public RChAppActivity activity;
    public String productId;
    // Set once the connection is set up (BillingConnectionListener).
    public BillingClient client;

    /**
     * Created on the first call and then returned every time.
     */
    public static BillingManager getInstance() {
        if (instance == null) instance = new BillingManager();
        return instance;
    }

    /** Answer to the VIP item's product query: the purchase flow starts for the product found. */
    public void onProductDetails(BillingResult result, List<ProductDetails> productDetailsList) {
        // A failed query or an empty list ends quietly; otherwise only the first product is
        // offered for purchase.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList == null
                || productDetailsList.isEmpty())
            return;
        List<BillingFlowParams.ProductDetailsParams> params = new ArrayList<>();
        params.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetailsList.get(0)).build());
        // The result of the flow arrives later through the PurchasesUpdatedListener callback.
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build());
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Failed or cancelled updates and a null list change nothing.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null)
            return;
        for (Purchase purchase : purchases) {
            // Only a purchase that includes productId and is in the PURCHASED state unlocks; a
            // pending one does not unlock here.
            if (purchase.getProducts().contains(productId)
                    && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                activity.unlockApp();
            }
        }
    }
}
