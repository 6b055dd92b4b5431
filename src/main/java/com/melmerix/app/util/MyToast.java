/*
 * Shows a long toast and cancels it after millis from the main looper; a value longer than the
 * long toast's own time still ends when that time runs out.
 */
package com.melmerix.app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * A toast shown for the given number of milliseconds.
 */
public class MyToast {

    public static void Show(Context context, String text, int millis) {
        final Toast toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
        toast.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, millis);
    }
}
