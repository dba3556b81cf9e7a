/*
 * An immutable one-product purchase; acknowledge returns an acknowledged copy, whereas the billing
 * library acknowledges through BillingClient.
 */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the billing library's Purchase: one owned product, its token, its state
 * (PURCHASED or PENDING) and whether it has been acknowledged. It is a value; an acknowledgement
 * makes a new one.
 */
public final class Purchase {
    public static final int PURCHASED = 1;
    public static final int PENDING = 2;

    private final String productId;
    private final String purchaseToken;
    private final int purchaseState;
    private final boolean acknowledged;

    public Purchase(String productId, String purchaseToken, int purchaseState, boolean acknowledged) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public Purchase acknowledge() {
        return new Purchase(productId, purchaseToken, purchaseState, true);
    }
}
