/*
 * Listener contract: a JSON success, a string error code, an exception, and onAfter.
 */
package com.melmerix.app.api;

import org.json.JSONObject;

public interface ResultCallback {


    void  onSuccess(final JSONObject response);

    void  onFaile(String errorCode);

    void  onError(final Exception e);

    void onAfter();

    }
