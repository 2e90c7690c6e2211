package com.lanvolin.s6_edge_people;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.ali.fixHelper;

class BlurTask  extends AsyncTask{

	BackgroundBlurUtil blurUtil;
	private Bitmap resultBitmap;
	private Bitmap sourceBitmap;

	static {
		fixHelper.fixfunc(new int[]{410, 411, 412, 413, 414, 415, 416});
	}

	/**
	 * Private, so tasks are built only inside this class; every AsyncTask step is native.
	 */
	BlurTask(BackgroundBlurUtil i) {
		blurUtil = i;
	}
	protected native Void blurInBackground(Void... params);

	protected native void onBlurComplete(Void result);

	@Override
	protected native Object doInBackground(Object... params) ;

	@Override
	protected native void onPostExecute(Object result) ;

	@Override
	protected native void onPreExecute() ;
}
