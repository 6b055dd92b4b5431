/*
 * Background service that, once started, runs a six-second tick on a main-thread Handler and lets
 * bound clients reach the instance through ServiceBinder. onStartCommand stores the userid from
 * the intent, removes any earlier tick chain, creates a new Handler and schedules the first run.
 * The runnable sends an empty message and reposts itself, so ticks continue until a later start or
 * onDestroy removes it.
 */
package com.melmerix.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.melmerix.app.api.ApiManagerMember;
import com.melmerix.app.asynctask.Callback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QiniuService extends Service{

    /**
     * 6000 ms is both the delay before the first tick and the gap between later ticks.
     */
    private final long delayMillis = 6000l;

    private ApiManagerMember apiManagerMember;

    private Handler handler;

    private String userid;

    private ServiceBinder binder = new ServiceBinder();

    private Callback<JSONObject> callback = new Callback<JSONObject>() {
        @Override
        public void onCallback(JSONObject result) {
        }
    };

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
            // Reposting from inside run keeps the chain going: the first tick comes 6 s after a
            // start, then one every 6 s.
            handler.postDelayed(this, delayMillis);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        apiManagerMember = new ApiManagerMember();
    }
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With a null intent, userid keeps the value from an earlier start, or stays null on a
        // first start.
        if (intent != null) {
            userid = intent.getStringExtra("userid");
        }
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("userid", userid);
        params.put("timestamp", System.currentTimeMillis());

        // A new start replaces the running tick chain instead of adding another.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        // Created on the main thread where onStartCommand runs, so both the messages and the
        // runnable run on that thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
            }
        };
        handler.postDelayed(runnable, delayMillis);
        return super.onStartCommand(intent, flags, startId);
    }
    @Override
    public void onDestroy() {
        if (handler != null) {
            // Without this removal the runnable would keep reposting itself after the service is
            // destroyed.
            handler.removeCallbacks(runnable);
        }
        super.onDestroy();
    }
    /**
     * onBind returns this binder, so a client in the same process can call getService to get the
     * running instance.
     */
    public class ServiceBinder extends Binder {
        public QiniuService getService() {
            return QiniuService.this;
        }
    }
}
