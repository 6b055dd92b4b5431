/*
 * Maps server flag strings to booleans; null, empty and any value but the exact expected one count
 * as false, so " 1" or "true" do not match.
 */
package com.melmerix.app.common;

import com.melmerix.app.util.Constants;

/**
 * Flag tests on server strings: "1" means yes.
 */
public class UIStringUtils {

    public static boolean isDisplay(String is_display) {
        return "1".equals(is_display);
    }

    /**
     * 好评返现订单
     */
    public static boolean isRateBack(String is_rate_back) {
        return "1".equals(is_rate_back);
    }

    /**
     * 返款方式为平台返款（其余为商家返款）
     */
    public static boolean isBackRangeType(String back_type) {
        return Constants.CONST_BACK_TYPE_PLATFORM.equals(back_type);
    }
}
