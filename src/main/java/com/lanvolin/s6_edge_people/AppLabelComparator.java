package com.lanvolin.s6_edge_people;

import java.util.Comparator;

/**
 * Orders ResultPanel's apps by label, without regard to case.
 */
class AppLabelComparator implements Comparator
{
    @Override
    public int compare(Object left, Object right) {
        return ((AppInfo) left).label.compareToIgnoreCase(((AppInfo) right).label);
    }
}
