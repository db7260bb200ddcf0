/*
 * Connects a Cocos2d-x game to the GameInterface billing SDK, reading its settings as strings
 * through LoadMethodExChannel calls into named service classes. initWithActivity sets up the SDK,
 * sound and device id, onPay starts a purchase, and onExit closes the app. Results are reported
 * back to JniService methods, mostly inside runOnGLThread. Only the sound runnable reads the
 * shared mobiles field, and initWithActivity is the only method that sets it.
 */
package com.elvario;

import android.app.Application;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MobileMigu
{
	/**
	 * Split from the comma-separated "mobiles" property; only its first entry is read.
	 */
	public String[] mobiles;
	/**
	 * Refilled from the "unicom_orderIds_jd" property on each onPay call.
	 */
	public String[] orderIds;
	public boolean initWithActivity(Cocos2dxActivity activity)
	{
		// Any exception in this block, such as splitting a null property string, is printed and
		// skipped, so the device-id steps below still run.
		try {
			Object[] prams=new Object[2];
			prams[0]="mobiles";
			prams[1]=activity;
			
			String s=(String) LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.PropertyService",
					"getPropertiesToLoadDex", prams, activity);
			mobiles=s.split(",");
			
			prams[0]="jdServiceTel";
			prams[1]=activity;
			String serviceTel=(String) LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.PropertyService",
					"getPropertiesToLoadDex", prams, activity);
		    
		    // The service number read from jdServiceTel is the only non-null string passed to the
		    // SDK here.
		    GameInterface.initializeApp(activity,null,null,serviceTel,null,null);
		
		    
		    // The sound choice runs on the GL thread, where engine calls are made.
		    activity.runOnGLThread(new Runnable()
		    {
				
				@Override
				public void run() {
					// sound follows the billing SDK setting unless the first "mobiles" entry is "1"
					if(!("1").equals(mobiles[0]))
					{
						Object[] prams=new Object[2];
						prams[0]=GameInterface.isMusicEnabled();
						prams[1]=true;
						LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.JniService",
								"setSound", prams, activity);
					}else{
						Object[] prams=new Object[2];
						prams[0]=true;
						prams[1]=true;
						LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.JniService",
								"setSound", prams, activity);
					}
					
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	        
	        // device id
	        Object[] deviceIdParams=new Object[1];
	        deviceIdParams[0]=activity;
	        // The device id is read from ChannelService and handed back to it through setDeviceId,
	        // outside the try block.
	        String deviceId=(String) LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.ChannelService",
					"getMyDeviceId",deviceIdParams,activity);
	        
	        deviceIdParams=new Object[1];
	        deviceIdParams[0]=deviceId;
	        LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.ChannelService",
					"setDeviceId",deviceIdParams,activity);
		// Returns false whether or not setup succeeded.
		return false;
	}

	public boolean initWithOnApplication(Application application)
	{
		// Nothing is set up at application level; always returns true.
		return true;
	}

	public void onPay(final int id, final Cocos2dxActivity activity)
	{
		Object[] prams=new Object[2];
		prams[0]="unicom_orderIds_jd";
		prams[1]=activity;
		String s=(String) LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.PropertyService",
				"getPropertiesToLoadDex", prams, activity);
		orderIds=s.split(",");
		// id is 1-based: id 1 uses orderIds[0], and an id of 0 or above the list length throws
		// ArrayIndexOutOfBoundsException.
		GameInterface.doBilling(activity,true,true,orderIds[id-1],null,new GameInterface.IPayCallback(){

			@Override
			public void onResult(int resultCode, String billingIndex, Object arg2) {
				Object[] prams=new Object[1];
				// The single argument 1 is what buyFailCallBack receives.
				prams[0]=1;
				
				Log.e("!!!!", resultCode+"");
				Log.e("!!!!", billingIndex+"");
				
				// Code 1 reports paySuccess; code 2 and any unlisted code call buyFailCallBack and
				// then payFail; code 3 calls payFail alone.
				switch (resultCode) {
				case 1:
					
					activity.runOnGLThread(new Runnable()
				    {
				        @Override
				        public void run()
				        {
				        	LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.JniService",
									"paySuccess", null, activity);
				        }
				    });
					
					break;
				case 2:
					LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.ChannelService",
							"buyFailCallBack", prams, activity);
					activity.runOnGLThread(new Runnable()
				    {
					      @Override
					      public void run()
					      {
					    	  LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.JniService",
										"payFail", null, activity);
					      }
				    });
					break;
				case 3:
					
					activity.runOnGLThread(new Runnable()
				    {
				        @Override
				        public void run()
				        {
				        	LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.JniService",
									"payFail", null, activity);
				        }
				    });
					break;
				default:
					LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.ChannelService",
							"buyFailCallBack", prams, activity);
					activity.runOnGLThread(new Runnable()
				    {
					      @Override
					      public void run()
					      {
					    	  LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.JniService",
										"payFail", null, activity);
					      }
				    });
					break;
				}
				
			}});
	}

	public void onMore(Cocos2dxActivity activity)
	{
		GameInterface.viewMoreGames(activity);
	}

	public void onExit(final Cocos2dxActivity activity)
	{
		Object[] prams=new Object[2];
		prams[0]="Migu_only";
		prams[1]=activity;
		String miguOnly=(String)LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.PropertyService",
				"getPropertiesToLoadDex", prams, activity);
		// Only a value ending in "1", such as "01", shows the SDK exit dialog; any other value
		// closes the app at once.
		if(miguOnly.endsWith("1"))
		{
		GameInterface.exit(activity,new GameInterface.GameExitCallback() {
			@Override
			public void onConfirmExit() {
				// Finishing the activity and then calling System.exit(0) ends the whole process.
				activity.finish();
				System.exit(0);
			}

			@Override
			public void onCancelExit() {
			}
		});
		}else{
			// Reuses prams, still holding the "Migu_only" key, for a call on Channel whose result
			// is discarded.
			LoadMethodExChannel.getInstance().LoadChannel("com.elvario.channel.Channel",
					"getPropertiesToLoadDex", prams, activity);
			activity.finish();
			System.exit(0);
		}
	}

}
