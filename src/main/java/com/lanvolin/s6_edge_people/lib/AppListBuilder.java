package com.lanvolin.s6_edge_people.lib;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;

import com.lanvolin.s6_edge_people.snowfall.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * Builds the lists of launchable apps.
 *
 */

@TargetApi(9)
public class AppListBuilder
{
    static String packageName = "com.sec.android.easysettings";
    static String className = "com.sec.android.easysettings.EasySettingsHomeActivity";
    /**
     * Removes the first entry whose class name equals current's and reports whether one was found.
     * It stops right after the removal, because continuing a for-each over a modified ArrayList
     * throws ConcurrentModificationException.
     */
    public static boolean removeDuplicate(AppEntry current, ArrayList list) {
    	boolean matchFound = false;
		for (AppEntry other : (ArrayList<AppEntry>)list) {
		  if (other.getClassName().equals(current.getClassName())) {
			  list.remove(other);
			  matchFound = true;
			  break;
		  }
		}
		return matchFound;
    }
    
    /**
     * Returns early on a null context or map. index maps "package:class" to a position.
     */
    public static void buildAppLists(Context context, ConcurrentSkipListMap map, ConcurrentSkipListMap index, ConcurrentSkipListMap selectedApps, ConcurrentSkipListMap unassignedApps)
    {
    	// inputs
    	// context
    	// a sorted application listMap to put apps in
    	// and an application index used to find assigned apps
    	//
    	// outputs
    	// an sorted application listMap of positioned apps
    	// and a sorted applicationListMap of unassigned apps
        if (context == null || map == null)
            return;
        
        String key;
        ConcurrentSkipListMap listMap;
        
        final PackageManager packageManager = context.getPackageManager();
        ArrayList duplicateStringList = new ArrayList();
        // Define what type of intent filter to use when searching
        // and call the package manager with it.
        final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        final List packages = packageManager.queryIntentActivities(mainIntent, 0);
        for (Iterator iterator = packages.iterator(); iterator.hasNext();)
        {
            ResolveInfo resolveInfo = (ResolveInfo)iterator.next();
            try
            {
            	ActivityInfo activityInfo = resolveInfo.activityInfo;
				boolean failed = false;
				final Resources res = packageManager.getResourcesForApplication(activityInfo.applicationInfo);
				// Create new AppEntry Object
                final AppEntry app = new AppEntry();
                // Set the package name 
                app.setPackageName(activityInfo.packageName);
                // Set the componentName
                app.setComponentName((new ComponentName(activityInfo.packageName, activityInfo.name)));
                // Set the className
                app.setClassName(app.getComponentName().getClassName());
                // capture intent
                app.setIntent(packageManager.getLaunchIntentForPackage(activityInfo.packageName));
                if (failed) {
                	app.setIcon(null);
                } else {
	            	app.setIcon(res, resolveInfo.getIconResource());
                }
                // Index key is package:class; the map key built below uses getLabel() and getPackageName() instead, so
                // each format must match its own readers.
                Integer position = (Integer)index.get(new StringBuilder(String.valueOf(app.getPackageName())).append(":").append(app.getClassName()).toString());
                // selectedIndex 2 leaves every app unassigned, as does a missing or -1 position.
                if (AppUtils.selectedIndex != 2 && position != null && position.intValue() != -1) {
	                app.position = position;
                } else app.position = -1;
                // Set the application label
                app.setLabel(activityInfo.loadLabel(packageManager).toString());
                key = new StringBuilder(String.valueOf(app.getLabel())).append(":").append(app.getPackageName()).toString();
                // Entries from this package are never added.
                if (!app.getPackageName().equals("com.sec.android.app.easylauncher")) {
            		boolean matchFound = removeDuplicate(app, duplicateStringList);
            		// An existing key keeps its first entry and the new one is dropped; if a
            		// duplicate class was also found, the key is removed as well.
            		if (map.containsKey(key)) {
            			if (matchFound) map.remove(key);
            			continue;
            		}
            		if (!matchFound) {
                        map.put(key, app);
            		}
                }
            } catch (Exception exception)
            {
                // A failure for one package skips only that app, and the loop continues.
                exception.printStackTrace();
            }
        }
        
        // lets split the list into two lists
       	String keyField;
       	AppEntry app;
		// Two passes split map by position: entries with a position go to selectedApps, and -1
		// entries go to unassignedApps. Neither output is cleared here.
		Iterator newIterator = map.entrySet().iterator();
		listMap = selectedApps;
		while (newIterator.hasNext()) {
        	 Map.Entry me = (Map.Entry)newIterator.next();

        	 keyField = (String)me.getKey();
        	 app = (AppEntry)me.getValue();

        	 if (app.position != -1) {
        		listMap.put(keyField, app);
        	 }
        }
        newIterator = map.entrySet().iterator();
        listMap = unassignedApps;
		while (newIterator.hasNext()) {
        	 Map.Entry me = (Map.Entry)newIterator.next();
        	 keyField = (String)me.getKey();
        	 app = (AppEntry)me.getValue();
		
        	 if (app.position == -1) {
            	listMap.put(keyField, app);
        	 }
        }
    }
}
