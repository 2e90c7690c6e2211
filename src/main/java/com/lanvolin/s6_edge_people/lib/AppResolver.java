/*
 * Reads favorite slots from the favorites table into an index map keyed package:class, with the
 * slot number as the value. AppListBuilder and EasyController look apps up by this same key
 * format. The static helpers turn a ResolveInfo into a package, class or package/class string.
 */
package com.lanvolin.s6_edge_people.lib;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ResolveInfo;

import com.ali.fixHelper;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Static helpers read activityInfo first and serviceInfo second. EasyController passes sortedApps
 * to reloadIndex(map) before a reload and calls release() on terminate.
 */
@TargetApi(9)
public class AppResolver
{
    private Context context;
    private FavoritesProvider provider;
    private boolean running;
    private List apps;

    static {
        fixHelper.fixfunc(new int[]{4284, 4285, 4286, 4287, 4288, 4289});
    }
    
    /**
     * Builds on an empty string, so a null packageName yields the text "null". A ResolveInfo with
     * neither activityInfo nor serviceInfo set throws NullPointerException.
     */
    public static String getPackageName(ResolveInfo info) {
    	String packageName = "";
    	if (info.activityInfo != null) {
    		packageName += info.activityInfo.packageName;
    	} else {
    		packageName += info.serviceInfo.packageName;
    	}
    	return packageName;
    }

    
    public static String getClassName(ResolveInfo info) {
    	String className = "";
    	if (info.activityInfo != null) {
    		className += info.activityInfo.name;
    	} else {
    		className += info.serviceInfo.name;
    	}
    	return className;
    }

    /**
     * For example, package a.b with class a.b.Main gives a.b/a.b.Main.
     */
    public static String getComponentString(ResolveInfo info) {
    	String className = "";
    	if (info.activityInfo != null) {
    		className += info.activityInfo.packageName + "/" + info.activityInfo.name;
    	} else {
    		className += info.serviceInfo.packageName + "/" + info.serviceInfo.name;
    	}
    	return className;
    }

    /**
     * Keeps only the context. loadIndex creates the FavoritesProvider lazily on first use.
     */
    public AppResolver(Context context, ConcurrentSkipListMap index)
    {
        this.context = context;
    }

    private native boolean c();

    public native void a();

    /**
     * Reads up to 10 slots whose row equals EasyController.integerG and puts package:class to slot
     * into index. Placeholder slots with a null or empty package are skipped. Existing keys are
     * overwritten but not removed; reloadIndex clears the map first. The database is closed
     * afterwards, but the provider is kept for reuse.
     */
    public void loadIndex(ConcurrentSkipListMap index) {
        if (provider == null) provider = new FavoritesProvider(context);
        apps = provider.readEntries("favorites", EasyController.integerG, 10);
        for (Object o : apps) {
            AppEntry entry = (AppEntry) o;
            if (entry.getPackageName() != null && entry.getPackageName().length() > 0) index.put(entry.getPackageName() + ":" + entry.getClassName(), entry.getSlot());
        }
        provider.closeDatabase();
    }

    /**
     * Closes the database if it is open and drops the provider, so a later loadIndex creates a new
     * one.
     */
    public void release() {
        if (provider != null) provider.closeDatabase();
        provider = null;
    }

    public void reloadIndex(ConcurrentSkipListMap index) {
        index.clear();
        loadIndex(index);
    }

}
