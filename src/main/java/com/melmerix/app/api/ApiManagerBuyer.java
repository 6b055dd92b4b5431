/*
 * Buyer endpoints under api/buyer/; the request here is a POST signed over the user id and
 * timestamp.
 */
package com.melmerix.app.api;

import android.content.Context;

import com.melmerix.app.asynctask.Callback;

import java.util.Map;

import org.json.JSONObject;

/**
 * Buyer endpoints.
 */
public class ApiManagerBuyer extends ApiManager {

    @Override
    public String baseUrl() {
        return URLS.HTTP_SERVER + "api/buyer/";
    }

    /**
     * 任务大厅各分类任务数
     */
    public void requestGetHomeTaskCount(Context ctx, Map<String, Object> params, Callback<JSONObject> listener) {
        // Signs userid=<id>&timestamp=<ts> taken from params, so both entries must be put before
        // the call; a missing one is signed as "null". E.g. userid 1001 and timestamp 12345 sign
        // "userid=1001&timestamp=12345".
        String encryStr = "userid=" + params.get("userid") + "&timestamp=" + params.get("timestamp");
        encryptionString(encryStr, params);
        httpPostRequest(ctx, baseUrl() + "getHomeTaskCount", params, listener);
    }
}
