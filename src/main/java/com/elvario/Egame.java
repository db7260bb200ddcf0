/*
 * Connects a Cocos2d-x activity to the EgamePay SDK for startup, lifecycle statistics, purchases
 * and exit confirmation. onPay reads two comma-separated property lists through
 * LoadMethodExChannel, picks the entry for the requested order type, and starts a payment. Payment
 * and exit outcomes are handed back to script code by invoking PayManager methods by name. The
 * static fields keep the last lists read, shared across calls.
 */
package com.elvario;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import cn.egame.terminal.paysdk.EgameExitListener;
import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.egame.terminal.sdk.log.EgameAgent;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class Egame {
	public static String result = "";
	/**
	 * Parallel to orderInfo: the same index gives an item's alias and its description.
	 */
	public static String orderIds[];
	public static String orderInfo[];
	
	public boolean initWithActivity(Cocos2dxActivity context) {
		EgamePay.init(context);
		return true;
	}

	/**
	 * Nothing is set up at application level; the false result reports that.
	 */
	public boolean initWithOnApplication(Application context) {
		return false;
	}

	public void onPause(Cocos2dxActivity context) {
		EgameAgent.onPause(context);
	}

	public void onResume(Cocos2dxActivity context) {
		EgameAgent.onResume(context);
	}

	/**
	 * Opens a fixed web page in whichever app handles ACTION_VIEW.
	 */
	public void onMore(Cocos2dxActivity context) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		Uri content_url = Uri.parse("http://wapgame.189.cn/hd/yx?CAF=20110041");
		intent.setData(content_url);
		context.startActivity(intent);
	}

	/**
	 * orderType is 1-based, so orderType 3 selects orderIds[2]; a value of 0 or past the list
	 * length throws ArrayIndexOutOfBoundsException.
	 */
	public void onPay(int orderType, Cocos2dxActivity context) {
		Object[] prams = new Object[2];
		prams[0] = "egame_info";
		prams[1] = context;
		result = (String)LoadMethodExChannel.getInstance().LoadChannel("com.elvario.paycocosjs.PropertyService", "getPropertiesToLoadDex", prams, context);
		orderIds = result.split(",");
		
		// The same parameter array is reused, only swapping the property key.
		prams[0] = "egame_desc";
		prams[1] = context;
		orderInfo = ((String)LoadMethodExChannel.getInstance().LoadChannel("com.elvario.paycocosjs.PropertyService", "getPropertiesToLoadDex", prams, context)).split(",");
		
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", orderIds[orderType-1]);
		payParams.put("priority", "sms");
		Log.e("Egame", "oriderid[id - 1]: " + orderIds[orderType-1] + ",   orderInfoDesc:" + orderInfo[orderType-1]);
		System.out.println("@@@@@@@@@@@@@orderIds:"+orderIds[orderType-1]);
		pay(payParams, context);
	}

	private void pay(HashMap<String, String> payParams,
			final Cocos2dxActivity context) {
		EgamePay.pay(context, payParams, new EgamePayListener() {

			public void paySuccess(Map<String, String> arg0) {
				// 游戏指令发送成功后触发。
				context.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						LoadMethodExChannel.getInstance().LoadChannel("com.elvario.paycocosjs.PayManager", "jsPayCallbackUI", null, context);
						
					}
				});
			}

			public void payFailed(Map<String, String> arg0, int errorInt) {
				// 指令发送失败。
				
				Log.e("Egame", "errorCode: " + errorInt);
				context.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						LoadMethodExChannel.getInstance().LoadChannel("com.elvario.paycocosjs.PayManager", "jsErrorCallbackUI", null, context);
					}
				});
			}

			// Cancellation reports through the same error callback as failure, so the script side
			// sees no difference.
			public void payCancel(Map<String, String> arg0) {
				// 用户退出支付面板
				context.runOnGLThread(new Runnable() {
					@Override
					public void run() {
						LoadMethodExChannel.getInstance().LoadChannel("com.elvario.paycocosjs.PayManager", "jsErrorCallbackUI", null, context);
					}
				});
			}
		});
	}

	public void onExit(Cocos2dxActivity context) {

		EgamePay.exit(context, new EgameExitListener() {

			public void exit() {
				LoadMethodExChannel.getInstance().LoadChannel("com.elvario.paycocosjs.PayManager", "finishGame", null, context);
			}

			// Declining exit does nothing; the game keeps running.
			public void cancel() {

			}
		});
	}

}
