/*
 * Background job that rebuilds EasyController's app lists. onPreExecute sets the loading flag;
 * doInBackground clears selectedApps and lastApps and refills them from appMap and the sortedApps
 * index through AppListBuilder; onPostExecute clears the flag. If another load was requested while
 * it ran, it starts one more. Otherwise it broadcasts updateAction so that listeners refresh.
 */
package com.lanvolin.s6_edge_people.lib;

import android.content.Intent;
import android.os.AsyncTask;

import com.ali.fixHelper;

class AppLoadTask extends AsyncTask
{

	EasyController app;

	static {
		fixHelper.fixfunc(new int[]{4404, 4405, 4406, 4407, 4408, 4409, 4410, 4411, 4412});
	}

	AppLoadTask(EasyController app) {
		this.app = app;
	}

	protected String loadInBackground(String... params) {
		app.selectedApps.clear();
		app.lastApps.clear();
		AppListBuilder.buildAppLists(app, app.appMap, app.sortedApps, app.selectedApps, app.lastApps);
		// params[0] must exist; both callers pass a single empty string.
		return params[0];
	}

	protected void onLoadComplete(String result) {
		app.setLoading(false);
		if (EasyController.needsReload) {
		    EasyController.needsReload = false;
		    app.startLoadTask();
		} else {
		    app.sendBroadcast(new Intent(EasyController.updateAction));
		}
	}

	protected native void a(Void... values);

	@Override
	protected Object doInBackground(Object... params) {
		return loadInBackground((String[]) params);
	}

	@Override
	protected void onPostExecute(Object result) {
		onLoadComplete((String) result);
	}

	@Override
	protected void onPreExecute() {
		app.setLoading(true);
	}

	@Override
	protected native void onProgressUpdate(Object... values);
}
