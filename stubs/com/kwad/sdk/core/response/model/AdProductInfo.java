/*
 * Stand-in for the Kuaishou ad SDK's AdProductInfo (com.kwad.sdk.core.response.model), which no registry
 * serves: the product of an order ad.
 */
package com.kwad.sdk.core.response.model;

public class AdProductInfo {

    public String icon;
    public String name;
    public String coupon;
    public String price;
    public String originPrice;

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginPrice() {
        return originPrice;
    }
}
