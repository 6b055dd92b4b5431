/*
 * Each Umeng push message is passed on with startService, carrying the intent's "body" extra under
 * the key "UmengMsg". If starting the service fails, the stack trace is printed and the message is
 * dropped.
 */
package com.melmerix.app.service;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.UmengMessageService;

/**
 * 将友盟推送的消息体转交给 MyNotificationService 处理
 */

public class YouMengPushIntentService extends UmengMessageService {
	@Override
	public void onMessage(final Context context, Intent intent) {
		try {
			Intent serviceIntent = new Intent();

			// If the "body" extra is missing, a null value is forwarded.
			serviceIntent.putExtra("UmengMsg", intent.getStringExtra("body"));
			serviceIntent.setClass(context, MyNotificationService.class);
			context.startService(serviceIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
