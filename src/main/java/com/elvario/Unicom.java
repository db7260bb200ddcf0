/*
 * Connects a Cocos2d-x game to the carrier payment SDK reached through the Utils singleton. Pause
 * and resume are forwarded to it, and onPay looks up a pay code, starts the payment and reports
 * the result back on the GL thread. Calls into other classes go through LoadMethodExChannel, which
 * takes a class name, method name, argument array and activity.
 */
package com.elvario;

import android.app.Application;
import android.util.Log;

import com.unicom.dcLoader.Utils;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Unicom {

	/**
	 * Replaced on every onPay call, so it holds the pay codes from the latest call.
	 */
	public static String[] orderIds;

	public static String[] prices;
	public Unicom(){
		
	}
	
	public boolean initWithActivity(final Cocos2dxActivity activity){
		return false;
		
	}
	
	public boolean initWithOnApplication(Application application){
		return false;
	}
	
	public void onPause(Cocos2dxActivity activity)
	{
		Utils.getInstances().onPause(activity);
	}

	public void onResume(Cocos2dxActivity activity)
	{
		Utils.getInstances().onResume(activity);
	}
	
	public void onExit(final Cocos2dxActivity activity)
	{
		LoadMethodExChannel.getInstance().LoadChannel("com.elvario.paycocosjs.PayManager", "finishGame", null, activity);
	}
	
	public void onPay(final int id,final Cocos2dxActivity activity)
	{	
		Object[] prams=new Object[2];
		prams[0]="lt_info";
		prams[1]=activity;
		String payCodes=(String)LoadMethodExChannel.getInstance().LoadChannel("com.elvario.paycocosjs.PropertyService", "getPropertiesToLoadDex", 
				prams, activity);		
		// The id is 1-based: for the string "a,b,c" and id 2, the code used is "b". An id of 0 or
		// greater than the number of codes throws ArrayIndexOutOfBoundsException.
		orderIds=payCodes.split(",");
		Log.e("LT_JAR", "orderIds[id-1]:"+orderIds[id-1]);
		System.out.println("@@@@@@@@@@@@@orderIds:"+orderIds[id-1]);
		Log.e("LT Jar", "运营商sdk支付");	
		// Each outcome is posted with runOnGLThread so the JS callback runs on the Cocos2d-x GL
		// thread.
		Utils.getInstances().pay(activity, orderIds[id-1], new Utils.UnipayPayResultListener() {
			@Override
			public void PayResult(String paycode, int flag, int args, String desc) {
				Log.e("unipay_sdk_desc:",desc +","+"args:"+args);
				// Only flag 1 reaches jsPayCallbackUI; flags 2 and 3 and any other value go to
				// jsErrorCallbackUI.
				if (flag == 1) {
					Log.e("UUU", "支付成功");
					// 支付成功返回给JS
					activity.runOnGLThread(new Runnable() {
				    	 @Override
				    	 public void run()
				    	 {
				    		 LoadMethodExChannel.getInstance().LoadChannel("com.elvario.paycocosjs.PayManager", "jsPayCallbackUI", null, activity);
				    	 }
				     });
				} else if(flag == 2){
					// 表示支付失败
					Log.e("UUU", "支付失败");	
					activity.runOnGLThread(new Runnable() {
				    	 @Override
				    	 public void run()
				    	 {
				    		 LoadMethodExChannel.getInstance().LoadChannel("com.elvario.paycocosjs.PayManager", "jsErrorCallbackUI", null, activity);
				    	 }
				     });
				} else if(flag == 3){
					// 表示取消支付
					Log.e("UUU", "支付取消");
					activity.runOnGLThread(new Runnable() {
				    	 @Override
				    	 public void run()
				    	 {
				    		 LoadMethodExChannel.getInstance().LoadChannel("com.elvario.paycocosjs.PayManager", "jsErrorCallbackUI", null, activity);
				    	 }
				     });
				} else {
					// 订单结果未知
					Log.e("UUU", "结果未知");
					activity.runOnGLThread(new Runnable() {
				    	 @Override
				    	 public void run()
				    	 {
				    		 LoadMethodExChannel.getInstance().LoadChannel("com.elvario.paycocosjs.PayManager", "jsErrorCallbackUI", null, activity);
				    	 }
				     });
				}
			}
		});
	}
}
