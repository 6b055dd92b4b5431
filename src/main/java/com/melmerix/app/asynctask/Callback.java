/*
 * Single-method listener that the ApiManager classes call exactly once per request.
 */
package com.melmerix.app.asynctask;

/**
 * Receives the answer of one request on the main thread; null when the request or its parse failed.
 */
public interface Callback<T> {

    void onCallback(T result);
}
