// Stand-in for the in-app billing helper's purchase: the item (SKU) it is for.
package com.a.a;

public class s {
    final String sku;

    public s(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
