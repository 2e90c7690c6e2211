/*
 * Orders the String keys of EasyController.sortedApps with the shared static collator. The order
 * follows the locale in effect when that collator was last created, and a key that is not a String
 * throws ClassCastException.
 */
package com.lanvolin.s6_edge_people.lib;

import com.ali.fixHelper;

import java.util.Comparator;

class CollatorComparator implements Comparator
{

    EasyController app;

    static {
        fixHelper.fixfunc(new int[]{4384, 4385, 4386});
    }
    
    CollatorComparator(EasyController app) {
    	this.app = app;
    }

    public int compareKeys(String left, String right) {
        return EasyController.collator.compare(left, right);
    }

    @Override
    public int compare(Object left, Object right) {
        return compareKeys((String) left, (String) right);
    }
}
