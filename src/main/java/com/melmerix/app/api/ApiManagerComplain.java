/*
 * Complaint endpoints under api/complain/, sent as unsigned POSTs whose JSON answer, or null on
 * failure, reaches the listener on the main thread.
 */
package com.melmerix.app.api;

import android.content.Context;

import com.melmerix.app.asynctask.Callback;

import java.util.Map;

import org.json.JSONObject;

/**
 * Complaint endpoints.
 */
public class ApiManagerComplain extends ApiManager {

    @Override
    public String baseUrl() {
        return URLS.HTTP_SERVER + "api/complain/";
    }

    /**
     * 未回复的申诉数
     */
    public void requestGetNoReplyCount(Context ctx, Map<String, Object> params, Callback<JSONObject> listener) {
        httpPostRequest(ctx, baseUrl() + "getNoReplyCount", params, listener);
    }
}
