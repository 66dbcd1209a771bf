package com.android.billingclient.api;

import billing.ResultInfo;

import java.util.ArrayList;

// Stands in for Play Billing's ProductDetailsResponseListener: hears the details of the products a
// query asked for (billing.ProductInfo items).
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(ResultInfo result, ArrayList productDetails);
}
