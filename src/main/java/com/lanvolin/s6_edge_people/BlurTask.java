/*
 * Runs BackgroundBlurUtil.captureBlurred off the main thread, then puts the result into the util's
 * imageView on the main thread. The bitmap passes from the first phase to the second through
 * resultBitmap.
 */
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
	 * Built by BackgroundBlurUtil, which starts the task.
	 */
	BlurTask(BackgroundBlurUtil blurUtil) {
		this.blurUtil = blurUtil;
	}
	protected Void blurInBackground(Void... params) {
		resultBitmap = blurUtil.captureBlurred();
		return null;
	}

	protected void onBlurComplete(Void result) {
		blurUtil.imageView.setImageBitmap(resultBitmap);
	}

	@Override
	protected Object doInBackground(Object... params) {
		return blurInBackground();
	}

	@Override
	protected void onPostExecute(Object result) {
		// The result argument is not used; the bitmap comes from the field written during the
		// background step.
		onBlurComplete(null);
	}

	@Override
	protected void onPreExecute() {
	}
}
