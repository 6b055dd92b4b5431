/*
 * Boots the launcher activity under Robolectric and waits until its trial label has text. It then
 * prints the activity name, the server address and every visible non-empty text, walking the view
 * tree depth first from the window's decor view.
 */
package com.melmerix.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melmerix.app.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app (README's start command, left out of the test run): the API server stand-in on
 * this machine, user 1001 logged in, the launcher activity; then prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends ApiTestSupport {

    @Test
    public void start() throws Exception {
        final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The printout starts only once tv_trial is non-empty, so it shows the filled screen
        // rather than the bare layout.
        waitFor(() -> ((TextView) activity.findViewById(R.id.tv_trial)).getText().length() > 0);
        System.out.println("== " + activity.getClass().getSimpleName() + " (server " + server.url() + ")");
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE ends the walk for its whole subtree, so texts inside hidden
        // or gone containers are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
