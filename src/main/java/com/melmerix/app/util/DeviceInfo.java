/*
 * Returns a device id string that is never null: the telephony id first, the secure Android id
 * when that is empty, "" when both fail.
 */
package com.melmerix.app.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * This device's id, compared with the device id the server keeps for the logged-in user: the IMEI
 * where the system gives it, else the Android id.
 */
public class DeviceInfo {

    public static String getImei(Context context) {
        String id = null;
        try {
            id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        } catch (Exception e) {
            // No READ_PHONE_STATE grant, or no IMEI for apps on this system.
        }
        // isEmpty also treats blanks and the text "null" as missing, so those fall back to the
        // Android id too.
        if (StringUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id == null ? "" : id;
    }
}
