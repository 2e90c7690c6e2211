package com.lanvolin.util;

import android.content.Context;
import android.view.View;

/**
 * 点击Toast触发的时间处理。对于浮动提示动态提示消息的移除
 *
 */
public class ToastClickListener implements View.OnClickListener {
	private Context context;
	
	public ToastClickListener(Context context){
		this.context=context;
	}
	
	private void dismiss(){
	}
	
	/**
	 * Clicks are routed through dismiss().
	 */
	@Override
	public void onClick(View view) {
		this.dismiss();
	}

	public void showMessage(String msg){
	}
}
