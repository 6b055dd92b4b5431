/*
 * Static factory that creates, but does not show, ad dialog one; the caller sets listeners and
 * calls show().
 */
package com.melmerix.app.warpper;

import android.app.Activity;

import com.melmerix.app.dialog.sweetalert.SweetAlertDialog1;

/**
 * Builds home ad dialog one.
 */
public class SweetAlertDialogWrapper1 {

    public static SweetAlertDialog1 getSweetAlertDialog(Activity activity, String imageUrl, String isShowAdCancel) {
        return new SweetAlertDialog1(activity, imageUrl, isShowAdCancel);
    }
}
