/*
 * Member endpoints: home() posts to api/user/ plus an action name and turns the JSON answer into
 * ResultCallback events, while the other methods post to fixed URLS entries and hand the raw
 * answer to a Callback. home() needs the two-argument constructor, since it uses the stored
 * activity and resultCallback; the no-argument one suits only the Callback methods.
 */
package com.melmerix.app.api;

import android.app.Activity;
import android.content.Context;

import com.melmerix.app.asynctask.Callback;

import java.util.Map;

import org.json.JSONObject;

/**
 * Member endpoints. home reports to the ResultCallback given to the constructor.
 */
public class ApiManagerMember extends ApiManager {

    private Activity activity;
    private ResultCallback resultCallback;

    public ApiManagerMember() {
    }

    public ApiManagerMember(Activity activity, ResultCallback resultCallback) {
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    @Override
    public String baseUrl() {
        return URLS.HTTP_SERVER + "api/user/";
    }

    /**
     * onSuccess on result "1", onFaile with the result code otherwise, onError when the request
     * fails; onAfter last.
     */
    public void home(String act, Map<String, Object> params) {
        // act is appended to api/user/ as is, e.g. act "info" posts to HTTP_SERVER +
        // "api/user/info".
        httpPostRequest(activity, baseUrl() + act, params, new Callback<JSONObject>() {
            @Override
            public void onCallback(JSONObject result) {
                try {
                    if (result == null) {
                        resultCallback.onError(new Exception("request failed"));
                    } else if ("1".equals(result.optString("result"))) {
                        resultCallback.onSuccess(result);
                    } else {
                        resultCallback.onFaile(result.optString("result"));
                    }
                } finally {
                    // finally makes onAfter run after every branch, even when a handler throws.
                    resultCallback.onAfter();
                }
            }
        });
    }

    public void getHomeAd(Context ctx, Map<String, Object> params, Callback<JSONObject> callback) {
        httpPostRequest(ctx, URLS.GET_HOMEAD_URL, params, callback);
    }

    public void setHomeAd(Context ctx, Map<String, Object> params, Callback<JSONObject> callback) {
        httpPostRequest(ctx, URLS.SET_HOMEAD_URL, params, callback);
    }

    public void getNoticeMsgCount(Context ctx, Map<String, Object> params, Callback<JSONObject> callback) {
        httpPostRequest(ctx, URLS.MESSAGE_HOME_URL, params, callback);
    }
}
