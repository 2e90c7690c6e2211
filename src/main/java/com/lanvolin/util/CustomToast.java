/*
 * Builds a Toast whose view is inflated from the customtoast layout and whose text goes to the
 * TextView inside it. The one-argument constructor sets up the view and a short duration, and the
 * two-argument one reuses it and switches to the long duration only when asked.
 */
package com.lanvolin.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import snowfall.SnowView;

import com.smart.edge_launcher_s7.R;

/**
 * 吐司自定义类
 * 
 *
 */
public class CustomToast extends Toast{
	//所需变量
	private Context context;
	private View view;
	private TextView textView;
	private SnowView style = null;
	
	public CustomToast(Context context){
		super(context);
		this.context=context;
		// Must run before setView below, which attaches the view this assigns.
		initView();//导入布局
		initStyle();//配置雪花效果
		this.setDuration(CustomToast.LENGTH_SHORT);
		this.setView(view);//关联布局
	}
	
	/**
	 * 创建一个可选长时间显示的自定义的吐司消息
	 * @param context
	 * @param isLong
	 */
	public CustomToast(Context context,boolean isLong){
		this(context);
		if(isLong){
			this.setDuration(CustomToast.LENGTH_LONG);
		}
	}
	
	private void initView(){
		LayoutInflater inflater=LayoutInflater.from(this.context);
		view = inflater.inflate(R.layout.customtoast, null);
		textView = (TextView) view.findViewById(R.id.customtoast);
	}
	
	/**
	 * 配置消息显示风格：雪花效果
	 */
	private void initStyle(){
		
	}

	public void setMessage(String msg){
		this.textView.setText(msg);
	}
}
