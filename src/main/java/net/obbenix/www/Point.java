/*
 * A mutable pair of ints; PageIndicator reads column as a marker's width and row as its height, in
 * pixels.
 */
package net.obbenix.www;

import com.ali.fixHelper;

public class Point {
    int column;
    int row;

    static {
        fixHelper.fixfunc(new int[]{4178, 4179});
    }

    public Point() {
    }

    public Point(int column, int row) {
        this.column = column;
        this.row = row;
    }
}
