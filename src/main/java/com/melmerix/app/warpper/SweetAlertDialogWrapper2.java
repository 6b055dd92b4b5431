/*
 * Static factory that creates, but does not show, ad dialog two, passing the whole ad map to its
 * constructor.
 */
package com.melmerix.app.warpper;

import android.app.Activity;

import com.melmerix.app.dialog.sweetalert.SweetAlertDialog2;

import java.util.Map;

/**
 * Builds home ad dialog two from the ad's map.
 */
public class SweetAlertDialogWrapper2 {

    public static SweetAlertDialog2 getSweetAlertDialog(Activity activity, Map<String, Object> adMap) {
        return new SweetAlertDialog2(activity, adMap);
    }
}
