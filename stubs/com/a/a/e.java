// Stand-in for the in-app billing helper: setup succeeds, the inventory is r's, a purchase ends not paid.
package com.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class e {
    public e(Context context, String publicKey) {}

    public void startSetup(o listener) {
        listener.a(new q(0, "Setup successful"));
    }

    public void queryInventoryAsync(p listener) {
        listener.a(new q(0, "Inventory refresh successful"), new r());
    }

    public void launchPurchaseFlow(Activity activity, String sku, int requestCode, n listener) {
        // Fails every purchase at once; the real helper first opens a purchase screen.
        listener.a(new q(1, "Not paid"), null);
    }

    public void consumeAsync(s purchase, l listener) {
        r.setOwned(purchase.getSku(), false);
        listener.a(purchase, new q(0, "Consumed"));
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {}
}
