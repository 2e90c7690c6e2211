/*
 * Application object that owns the app lists and the ten favorite slots used by the rest of the
 * package. onCreate sets the icon density and resource integers, creates the maps, registers
 * PackageReceiver for package changes, and fills AppUtils.cachedItems from the favorites table.
 * sortedApps is the package:class to slot index that reloadApps refills from the database. appMap
 * gathers every launcher app, and each AppLoadTask run splits it into selectedApps and lastApps.
 * Package and locale changes restart loading through startLoadTask, which waits for a running task
 * by setting needsReload.
 */
package com.lanvolin.s6_edge_people.lib;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.projection.MediaProjectionManager;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;

import com.smart.edge_launcher_s7.R;
import com.lanvolin.s6_edge_people.snowfall.AppUtils;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ConcurrentSkipListMap;

@TargetApi(9)
public class EasyController extends Application
{ 
    /**
     * Set in the constructor, so getInstance returns null until the platform has created the
     * Application.
     */
    private static EasyController instance;
    /**
     * sortedApps maps package:class to slot and is ordered by CollatorComparator. appMap maps
     * label:package to an AppEntry for each launcher activity. selectedApps and lastApps hold
     * appMap split by whether position is -1.
     */
    public ConcurrentSkipListMap sortedApps;
    public ConcurrentSkipListMap selectedApps;
    public ConcurrentSkipListMap lastApps;
    public ConcurrentSkipListMap appMap;
    /**
     * Density bucket from computeIconDensity, read by AppEntry.setIconForDensity.
     */
    public static int screenDensity;
    public static int systemDensityDpi;
    public static int integerE;
    public static int integerF;
    public static int integerG;
    public static int integerH;
    public static int integerI;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    AppLoadTask loadTask;
    AppResolver appResolver;
    private int selectedIndex;
    private Intent launchIntent;
    private MediaProjectionManager projectionManager;
    private boolean loading;
    /**
     * Action of the broadcast sent when a load finishes; OtherAppsActivity registers for it.
     */
    public static String updateAction = "UPdateListData";
    /**
     * Set when a load is requested while one is running. AppLoadTask checks and clears it on
     * completion, then runs exactly one more load.
     */
    static boolean needsReload = false;
    public static String currentLocale = "";
    public static int integerD = 0;
    public static int integerC = 0;
    public static final String[] specialActions = {"EASY_CLOCK"};
    /**
     * Shared by CollatorComparator. It is recreated on reload and on locale change so that new
     * comparisons use the current default locale.
     */
    static Collator collator = Collator.getInstance();
    

    public static EasyController getInstance()
    {
        return instance;
    }

    public int getSelectedIndex()
    {
        return selectedIndex;
    }

    public Intent getLaunchIntent()
    {
        return launchIntent;
    }

    public MediaProjectionManager getProjectionManager()
    {
        return projectionManager;
    }

    /**
     * Rebuilds everything after a package change. The slot index is refreshed first so the load
     * task reads current slots, then the ten favorites are reloaded. appMap is cleared before
     * loading because buildAppLists skips keys that are already present; without the clear,
     * uninstalled apps would stay listed.
     */
    public void reloadApps()
    {
    	if (sortedApps != null && appResolver != null) {
    		appResolver.reloadIndex(sortedApps);
    	}
    	
    	// reload favorites
    	loadFavorites(true);
    	
    	// reload the app list
    	collator = Collator.getInstance();
    	appMap.clear();
    	startLoadTask();
    }
    
    public void setSelectedIndex(int selectedIndex)
    {
        this.selectedIndex = selectedIndex;
    }

    public void setLaunchIntent(Intent launchIntent)
    {
        this.launchIntent = launchIntent;
    }

    public void setProjectionManager(MediaProjectionManager projectionManager)
    {
        this.projectionManager = projectionManager;
    }

    public EasyController()
    {
        instance = this;
    }
    
    @Override
    public void onCreate()
    {
        super.onCreate();
        
        // Computed first, because loadFavorites at the end of onCreate loads icons through
        // setIconForDensity, which reads this value.
        screenDensity = computeIconDensity();
        
        // Keys are compared with the shared collator. The map is filled by appResolver.reloadIndex
        // when reloadApps runs.
        sortedApps = new ConcurrentSkipListMap(new CollatorComparator(this));
        
        prefs = getSharedPreferences("edge", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // Keeps the current AppUtils.selectedIndex as the fallback when type_icon was never saved.
        // AppListBuilder gives every app position -1 when selectedIndex is 2.
        AppUtils.selectedIndex = prefs.getInt("type_icon", AppUtils.selectedIndex);
        
        appResolver = new AppResolver(this, sortedApps);
        appMap = new ConcurrentSkipListMap();
        selectedApps = new ConcurrentSkipListMap();
        lastApps = new ConcurrentSkipListMap();
        // Adds, removals, changes, installs and replacements all reach PackageReceiver, which
        // calls reloadApps. The package data scheme is needed because these broadcasts carry a
        // package: URI, and a filter with no scheme would not match them.
        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        packageFilter.addAction("android.intent.action.PACKAGE_CHANGED");
        packageFilter.addAction("android.intent.action.PACKAGE_ADDED");
        packageFilter.addAction("android.intent.action.PACKAGE_INSTALL");
        packageFilter.addAction("android.intent.action.PACKAGE_REPLACED");
        packageFilter.addDataScheme("package");
        getApplicationContext().registerReceiver(packageReceiver, packageFilter);
        currentLocale = this.getResources().getConfiguration().locale.getDisplayLanguage();
        
        // Cached in statics; integerG is passed to FavoritesProvider and AppEntry.setRow(int) when
        // slots are read and written.
        integerF = this.getResources().getInteger(R.integer.f);
        integerD = this.getResources().getInteger(R.integer.d);
        integerC = this.getResources().getInteger(R.integer.c);
        integerE = this.getResources().getInteger(R.integer.e);
        integerG = this.getResources().getInteger(R.integer.g);
        integerH = this.getResources().getInteger(R.integer.h);
        integerI = this.getResources().getInteger(R.integer.i);
        
        // Passing false builds cachedItems only if no earlier call created it.
        loadFavorites(false);
    }

    /**
     * Rebuilds AppUtils.cachedItems. Ten Add placeholders are added first, then each stored
     * favorite in row integerG replaces its placeholder through loadAppInfo. Without reload, an
     * existing cachedItems is left as it is. A new FavoritesProvider is opened and closed on every
     * call.
     */
    public void loadFavorites(boolean reload)
    {
        if (AppUtils.cachedItems == null || reload)
        {
        	AppUtils.cachedItems = new ArrayList();
        	AppUtils.cachedItems.clear();
        	AppEntry entry;
	        // Exactly 10 slots. Stored entries are placed by their getSlot() index, which must lie in
	        // 0..9 or set throws IndexOutOfBoundsException.
	        for (int i=0; i < 10; i++)
	        {
	        	entry = createAddEntry();
	        	AppUtils.cachedItems.add(entry);
	        }
	        
	        FavoritesProvider provider = new FavoritesProvider(this);
	        ArrayList recents = provider.readEntries("favorites", integerG, 10);
	        Iterator iterator = recents.iterator();
	        while (iterator.hasNext())
	        {
	        	entry = (AppEntry)iterator.next();
	    		loadAppInfo(entry);
	        }
	        provider.closeDatabase();
        }
    }
    
    /**
     * Placeholder for an empty slot. It has no package, class or component, and its label ends up
     * empty because the constructor's "Add" is overwritten. position holds the ae drawable id, not
     * a slot index.
     */
    AppEntry createAddEntry()
    {
    	AppEntry entry = new AppEntry("Add");
    	entry.setPackageName(null);
    	entry.setComponentName(null);
    	entry.setClassName(null);
    	entry.setIcon(getResources().getDrawable(R.drawable.ae));
    	entry.position = R.drawable.ae;
    	entry.setLabel("");
    	return entry;
    }
    
    /**
     * Completes a stored favorite with its icon, component and label, and stores it in cachedItems
     * at entry.getSlot(). A missing package or class name, or an activity that no longer resolves,
     * resets the slot instead.
     */
    private void loadAppInfo(AppEntry entry)
    {
        String packageName = entry.getPackageName();
        String className = entry.getClassName();
        int position = entry.getSlot();
        Log.i("loadCurrentApp", packageName+" "+className+" "+position);
        // A null package or class name, or an empty package name, goes straight to resetSlot.
        if (packageName != null && className != null && packageName.length() != 0 && className != "")
        {
        	// lookup app label
	        ComponentName cn = new ComponentName(packageName, className);
	        ActivityInfo activityInfo = new ActivityInfo();
	        PackageManager pm = getPackageManager();
	        boolean failed = false;
	        try {
				// Throws NameNotFoundException when the activity no longer exists, for example
				// after an uninstall; the catch then resets the slot.
				activityInfo = pm.getActivityInfo(cn, PackageManager.GET_INTENT_FILTERS);
				// load the icon
				Resources res = pm.getResourcesForActivity(cn);
				if (failed) {
					entry.setIcon(null);
				} else {
					// pull icon from resources
					int iconId = activityInfo.getIconResource();
					entry.setIconForDensity(res, iconId);
				}
				entry.setComponentName(cn);
				entry.setLabel(activityInfo.loadLabel(pm).toString());
				// look up the app order by package:class
	            EasyController app = (EasyController) getApplicationContext();
	            String key = packageName+":"+className;
	            // sortedApps maps package:class to slot. When the key is missing, position keeps
	            // the value the entry was read with, which is 0 for an entry fresh from the
	            // database.
	            Integer index = (Integer) app.sortedApps.get(key);
	            if (index != null) {
	            	entry.position = index;
	            }
       		 	// Placed by the stored slot rather than by the order the rows were read.
       		 	AppUtils.cachedItems.set(entry.getSlot(),entry);
			} catch (PackageManager.NameNotFoundException e) {
				resetSlot(position);
			}
        } else
        	resetSlot(position);
   	}
    
    /**
     * Puts an Add placeholder back into cachedItems and writes an empty row for the slot, so the
     * next read no longer finds the stale app.
     */
    public void resetSlot(int position)
    {
		AppUtils.cachedItems.set(position, createAddEntry());
		createSlotEntry(position);
    }
            
    /**
     * Writes a row at this slot with an empty package and class and row integerG, and leaves the
     * label null. saveEntry uses replace, so this overwrites the existing row that has the same
     * position key.
     */
    AppEntry createSlotEntry(int position)
    {
    	AppEntry entry = new AppEntry();
    	entry.setPackageName("");
    	entry.setClassName("");
	    entry.setRow(EasyController.integerG);
	    entry.setSlot(position);
    	FavoritesProvider provider = new FavoritesProvider(this);
    	provider.saveEntry(entry);
    	if (provider != null) provider.closeDatabase();
    	return entry;
    }
    
    // start the loading task
    public void startAppLoad()
    {
        loadTask = new AppLoadTask(this);
        loadTask.execute(new String[] {
            ""
        });
        setLoading(true);
    }

    /**
     * Field initializers run during construction, before onCreate, so the receiver already exists
     * when onCreate registers it.
     */
    BroadcastReceiver packageReceiver = new PackageReceiver(this);
    
    /**
     * Unregisters through the same application context that onCreate used. The platform does not
     * call onTerminate on real devices, so this cleanup runs only in emulated processes.
     */
    @Override
    public void onTerminate()
    {
        getApplicationContext().unregisterReceiver(packageReceiver);
        if (appMap != null) appMap.clear();
        appMap = null;
        if (appResolver != null) appResolver.release();
        appResolver = null;
        super.onTerminate();
    }

    public void setLoading(boolean loading)
    {
        this.loading = loading;
    }

    public boolean isLoading()
    {
        return loading;
    }
    
	/**
	 * When the locale changes, it recreates the collator used by CollatorComparator and reloads
	 * the app list so labels are read again in the new language. Other configuration changes do
	 * nothing here.
	 */
	@Override
	public void onConfigurationChanged(Configuration config) {
		super.onConfigurationChanged(config);
		
		Locale currentLocale = config.locale;
		
		if (EasyController.currentLocale != null) {
			
			// we changed locale, re-sort app list
			if (!EasyController.currentLocale.equals(currentLocale.toString())) {
				collator = Collator.getInstance();
				appMap.clear();
	            startLoadTask();
	            // save the new locale
	            EasyController.currentLocale = currentLocale.toString();
	        }
	    }
	}
	
	/**
	 * Scales the screen density by how much larger this app's icon dimension bq is than the system
	 * app icon size, then rounds up to a standard bucket. For example, densityDpi 320, bq 96 px
	 * and system 72 px give a ratio of 1.333 and 426, which is above XHIGH (320), so the result is
	 * XXHIGH (480). When the sizes match, the raw densityDpi is returned without bucketing, and
	 * HIGH is returned when resources are null. It also stores the system densityDpi in
	 * systemDensityDpi.
	 */
	public int computeIconDensity()
	{
		int screenDensity = DisplayMetrics.DENSITY_HIGH;
		// grab default icon size for current context
		Resources res = getResources();
		Resources sysres = Resources.getSystem();
		
		systemDensityDpi = sysres.getDisplayMetrics().densityDpi;
	    if (res != null) {
	    	int defaultIconSize = res.getDimensionPixelSize(R.dimen.bq); // icon size in this context
	    	int sysDefaultIconSize = sysres.getDimensionPixelSize(android.R.dimen.app_icon_size);
	    	DisplayMetrics metrics = res.getDisplayMetrics();
	    	float ratio = (float) defaultIconSize / (float) sysDefaultIconSize; // never divide integers
	    	screenDensity = metrics.densityDpi;
	    	if (defaultIconSize != sysDefaultIconSize) {
	    		// bucket into standard icon sizes
	    		screenDensity = (int) (metrics.densityDpi * ratio);
	    		if (screenDensity <= DisplayMetrics.DENSITY_LOW) {
	    			screenDensity = DisplayMetrics.DENSITY_LOW;
	    		} else if (screenDensity <= DisplayMetrics.DENSITY_MEDIUM) {
	    			screenDensity = DisplayMetrics.DENSITY_MEDIUM;
	    		} else if (screenDensity <= DisplayMetrics.DENSITY_HIGH) {
	    			screenDensity = DisplayMetrics.DENSITY_HIGH;
	    		} else if (screenDensity <= DisplayMetrics.DENSITY_XHIGH) {
	    			screenDensity = DisplayMetrics.DENSITY_XHIGH;
	    		} else {
	    			screenDensity = DisplayMetrics.DENSITY_XXHIGH;
	    		}
	    	}
	    }
		
		return screenDensity;
	}

	/**
	 * A RUNNING or PENDING task is never started twice. needsReload makes it start one more load
	 * when it finishes, however many requests arrived in the meantime. loading is set before
	 * execute so that isLoading is true at once.
	 */
	void startLoadTask()
	{
		if (loadTask != null && (loadTask.getStatus() == AsyncTask.Status.RUNNING || 
	    		loadTask.getStatus() == AsyncTask.Status.PENDING)) {
    		// a task is already running, wait for it to finish
    		needsReload = true;
		} else {
    		// really start the task
            setLoading(true);
            loadTask = new AppLoadTask(this);
            loadTask.execute(new String[]{""});
		}
	}
}
