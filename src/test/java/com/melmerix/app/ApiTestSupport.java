/*
 * Base for tests that talk to the app's API: before each test it starts a local server from
 * stubs/api-data.json, routes ApiManager there through the system property and writes a login.
 * After each test it drains the main looper, clears the property and stops the server. waitFor
 * lets tests wait on the background request threads by pumping the main looper, where ApiManager
 * delivers callbacks.
 */
package com.melmerix.app;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.melmerix.app.api.ApiManager;
import com.melmerix.stubserver.ApiServer;

import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the API server stand-in on this machine, points the app at it and logs user 1001 in, as a
 * previous login would.
 */
public abstract class ApiTestSupport {

    public static final String USER = "1001";

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start("stubs/api-data.json");
        // Set before any request, as ApiManager.server() reads the property on every call.
        System.setProperty(ApiManager.SERVER_PROPERTY, server.url());
        login(USER);
    }

    @After
    public void stopServer() {
        // ButterKnife's click debounce re-enables clicks only when the main looper runs again.
        shadowOf(Looper.getMainLooper()).idle();
        // Cleared so tests run later without this base use the real server address.
        System.clearProperty(ApiManager.SERVER_PROPERTY);
        server.stop();
    }

    public static void login(String uid) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so initLoginInfo on the next line reads the new uid.
        context.getSharedPreferences(AppContext.PREF_LOGIN, Context.MODE_PRIVATE).edit().putString(AppContext.KEY_UID, uid).commit();
        AppContext.getInstance().initLoginInfo(context);
    }

    /**
     * Runs the main looper until condition holds, for at most 10 seconds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Idling first runs callbacks already posted by finished requests; the sleep then
            // gives pool threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
