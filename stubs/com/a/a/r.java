// Stand-in for the in-app billing helper's inventory: owns nothing unless a test marks an item owned.
package com.a.a;

import java.util.HashSet;
import java.util.Set;

public class r {
    static final Set<String> owned = new HashSet<>();

    // Test hook only: nothing in main code calls it.
    public static void setOwned(String sku, boolean isOwned) {
        if (isOwned) owned.add(sku);
        else owned.remove(sku);
    }

    public boolean hasPurchase(String sku) {
        return owned.contains(sku);
    }

    public s getPurchase(String sku) {
        return hasPurchase(sku) ? new s(sku) : null;
    }
}
