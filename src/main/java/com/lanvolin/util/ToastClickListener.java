package com.lanvolin.util;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.smart.edge_launcher_s7.R;

/**
 * 点击Toast触发的时间处理。对于浮动提示动态提示消息的移除
 *
 */
public class ToastClickListener implements View.OnClickListener {
	private Context context;
	private CustomToast toast;
	
	public ToastClickListener(Context context){
		this.context=context;
	}
	
	private void dismiss(){
		toast.cancel();
	}
	
	/**
	 * Clicks are routed through dismiss().
	 */
	@Override
	public void onClick(View view) {
		this.dismiss();
	}

	/**
	 * Shows the HTML message (e.g. a font colour) in a CustomToast; a tap on it dismisses it.
	 */
	public void showMessage(String msg){
		toast = new CustomToast(context);
		((TextView) toast.getView().findViewById(R.id.customtoast)).setText(Html.fromHtml(msg));
		toast.getView().setOnClickListener(this);
		toast.show();
	}
}
