/*
 * Converts dp and sp to pixels with the display's density and copies text to the clipboard with an
 * optional toast.
 */
package com.melmerix.app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Unit conversion and clipboard helpers.
 */
public class Utility {

    public static int dp2Px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to nearest, e.g. 3 dp at density 1.5 gives 4.5 +
        // 0.5 = 5 px instead of 4.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, int sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Puts text on the clipboard and, when message is not empty, shows it.
     */
    public static void copyToClipBoard1(Context context, String text, String message) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is null; only the text is kept for pasting.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        if (!StringUtils.isEmpty(message)) {
            MyToast.Show(context, message, 2000);
        }
    }
}
