package com.lanvolin.s6_edge_people.lib;

import android.os.AsyncTask;

import com.ali.fixHelper;

/**
 * Background app load started by EasyController, always with a single empty-string argument;
 * startLoadTask allows only one pending or running at a time.
 */
class AppLoadTask extends AsyncTask
{

	EasyController app;

	static {
		fixHelper.fixfunc(new int[]{4404, 4405, 4406, 4407, 4408, 4409, 4410, 4411, 4412});
	}

	AppLoadTask(EasyController app) {
		this.app = app;
	}

	protected native String a(String... params);

	protected native void a(String result);

	protected native void a(Void... values);

	@Override
	protected native Object doInBackground(Object... params);

	@Override
	protected native void onPostExecute(Object result);

	@Override
	protected native void onPreExecute();

	@Override
	protected native void onProgressUpdate(Object... values);
}
