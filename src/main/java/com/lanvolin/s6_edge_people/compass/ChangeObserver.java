package com.lanvolin.s6_edge_people.compass;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import com.ali.fixHelper;

public class ChangeObserver extends ContentObserver {
    private static String TAG = null;
    private int changeCount;
    private Context context;
    private Handler handler;

    public ChangeObserver(Context context, Handler handler) {
        super(handler);
    }

    @Override
    public native void onChange(boolean selfChange);

    static {
        // fixfunc runs first, then initStatics. The null initializer on TAG runs before this block,
        // so TAG ends up "ContentObserver".
        fixHelper.fixfunc(new int[]{2657, 2658});
        initStatics();
    }

    static void initStatics() {
        TAG = "ContentObserver";
    }
}
