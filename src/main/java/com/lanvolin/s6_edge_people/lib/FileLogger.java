/*
 * Keeps the Context given at construction and an OutputStream field; every method apart from the
 * constructor is native and has no Java body.
 */
package com.lanvolin.s6_edge_people.lib;

import android.content.Context;

import com.ali.fixHelper;

import java.io.OutputStream;

public class FileLogger
{
	private OutputStream stream;
    private Context context;

	static {
		fixHelper.fixfunc(new int[]{4543, 4544, 4545, 4546});
	}
	
	public FileLogger(Context ctx) {
		context = ctx;
	}
	
	public final native void a(int i);
	
	public final native void a(String x);
	
	public native void b(String message);

}
