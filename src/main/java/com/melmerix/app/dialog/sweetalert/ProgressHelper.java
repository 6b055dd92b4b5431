/*
 * Keeps the context given at construction and has no behaviour of its own.
 */
package com.melmerix.app.dialog.sweetalert;

import android.content.Context;

/**
 * Helper for a dialog's progress bar. The ad dialogs show none, so it only keeps the context.
 */
public class ProgressHelper {

    private Context mContext;

    public ProgressHelper(Context context) {
        mContext = context;
    }
}
