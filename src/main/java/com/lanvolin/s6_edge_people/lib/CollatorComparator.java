package com.lanvolin.s6_edge_people.lib;

import com.ali.fixHelper;

import java.util.Comparator;

/**
 * Comparator for EasyController.sortedApps, created in onCreate before that map is first used.
 */
class CollatorComparator implements Comparator
{

    EasyController app;

    static {
        fixHelper.fixfunc(new int[]{4384, 4385, 4386});
    }
    
    CollatorComparator(EasyController app) {
    	this.app = app;
    }

    public native int a(String left, String right);

    @Override
    public native int compare(Object left, Object right);
}
