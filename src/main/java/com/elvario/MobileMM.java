/*
 * Wraps the mobile billing SDK for a Cocos2d-x game. initWithActivity reads the order ids and app
 * credentials through LoadMethodExChannel's PropertyService, configures and starts the shared
 * Purchase singleton with the listener, and registers the device id. onPay looks up the order code
 * for a pay id and places an order, and the listener's onBillingFinish later routes the result
 * code to JniService paySuccess or payFail on the GL thread. The listener reads the activity
 * field, so initWithActivity or onPay must have set it before a billing result arrives.
 */
package com.elvario;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.bugame.BugameAgent;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MobileMM {

    public static Purchase purchase;

    public static String[] orderIds;

    public static String[] orderInfo;

    private Cocos2dxActivity activity;

    private static String APPID;
    private static String APPKEY;

    /**
     * One listener instance is passed to both init and every order, so all SDK results for this
     * object arrive here.
     */
    public OnPurchaseListener listener = new OnPurchaseListener() {
        public void onInitFinish(String code) {
            Log.e("MM", "MM初始化结果：" + Purchase.getReason(code));
        }

        public void onBillingFinish(String code, HashMap<String, Object> arg1) {
            BugameAgent.bugameAgentEn();
            // Three result codes count as success. 1090005 only reports payFail. Any other code
            // first calls ChannelService buyFailCallBack on the callback thread, then posts
            // payFail.
            if ("1030000".equalsIgnoreCase(code) || "1020000".equalsIgnoreCase(code)
                    || "1090003".equalsIgnoreCase(code)) {
                // 支付成功
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.JniService",
                                "paySuccess", null, activity);
                    }
                });
            } else if ("1090005".equalsIgnoreCase(code)) {
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.JniService", "payFail", null,
                                activity);
                    }
                });
            } else {
                // The reflective call receives a one-element argument array holding the Integer 0.
                Object[] prams = new Object[]{0};
                LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.ChannelService",
                        "buyFailCallBack", prams, activity);
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.JniService", "payFail", null,
                                activity);
                    }
                });
            }
        }

        @Override
        public void onBeforeApply() {
        }

        @Override
        public void onAfterApply() {
        }

        @Override
        public void onBeforeDownload() {
        }

        @Override
        public void onAfterDownload() {
        }

        @Override
        public void onQueryFinish(String arg0, HashMap<String, Object> arg1) {
        }

        @Override
        public void onUnsubscribeFinish(String arg0) {
        }
    };


    public boolean initWithActivity(Cocos2dxActivity instance) {


        activity = instance;
        Object[] prams = new Object[]{"mobileMM_orderIds", instance};
        // The property is a comma-separated string. For example, "a,b" yields two entries. A null
        // result throws NullPointerException out of this method, because this call is outside any
        // try.
        orderIds = ((String) LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.PropertyService",
                "getPropertiesToLoadDex", prams, instance)).split(",");

        // The argument array is reused. Only the key changes, and slot 1 is reassigned to the same
        // activity.
        prams[0] = "mobileMM_APPID";
        prams[1] = instance;
        APPID = (String) LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.PropertyService",
                "getPropertiesToLoadDex", prams, instance);

        prams[0] = "mobileMM_APPKEY";
        prams[1] = instance;
        APPKEY = (String) LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.PropertyService",
                "getPropertiesToLoadDex", prams, instance);


        purchase = Purchase.getInstance();
        try {
            // A setAppInfo failure is only printed, and init is still attempted with the same
            // credentials.
            purchase.setAppInfo(APPID, APPKEY, 1);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        try {
            purchase.init(instance, listener);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("MM", "初始化异常！");
        }
        // Device id registration runs even when SDK init threw.
        Object[] getDeviceIdParams = new Object[]{instance};

        String deviceId = (String) LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.ChannelService",
                "getMyDeviceId", getDeviceIdParams, instance);
        Object[] setDeviceIdParams = new Object[]{deviceId};
        LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.ChannelService",
                "setDeviceId", setDeviceIdParams, instance);
        BugameAgent.init(instance);
        // Returns false on every path that completes.
        return false;
    }


    public boolean initWithOnApplication(Application instance) {

        return false;
    }


    public void onPause(Cocos2dxActivity instance) {


    }


    public void onResume(Cocos2dxActivity instance) {


    }


    public void onExit(Cocos2dxActivity instance) {

        // Finishing the activity and then calling System.exit ends the whole process, not just
        // this screen.
        instance.finish();
        System.exit(0);
    }


    public void onPay(int payId, Cocos2dxActivity instance) {
        activity = instance;
        Object[] prams = new Object[]{"mobileMM_orderIds", instance};
        // The order id list is read again on every payment instead of reusing the array filled
        // during init.
        orderInfo = ((String) LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.PropertyService",
                "getPropertiesToLoadDex", prams, instance)).split(",");

        purchase = Purchase.getInstance();
        // payId is 1-based: payId 1 selects orderInfo[0]. A payId of 0, or one larger than the
        // entry count, throws ArrayIndexOutOfBoundsException here, before the try.
        BugameAgent.bugameAgentMM(orderInfo[payId - 1]);
        try {

            purchase.order(instance, orderInfo[payId - 1], listener);

        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(instance, "网络或SIM卡异常,支付失败", Toast.LENGTH_LONG).show();
            // On an order exception the "woPay" flag in the private "GPS" preferences is cleared
            // with a synchronous commit before payFail is posted to the GL thread.
            SharedPreferences settings = Cocos2dxActivity.getContext().getSharedPreferences("GPS", Context.MODE_PRIVATE);
            settings.edit().putBoolean("woPay", false).commit();
            // 支付失败
            instance.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    LoadMethodExChannel.getInstance().LoadChannel("com.elvario.service.JniService", "payFail", null,
                            instance);
                }
            });
        }
    }


}
