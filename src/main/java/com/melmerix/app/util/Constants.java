/*
 * Holds constants shared across the app: query suffixes for image URLs, request codes, status
 * codes held as strings, integer tag keys, intent action strings and plain activity names. Every
 * member is static final and the class has no behavior. The String and int values are compile-time
 * constants, so Java copies them into each class that uses them, and any class using a changed
 * value has to be recompiled to see it.
 */
package com.melmerix.app.util;

/**
 * 常量
 */
public class Constants {

	/**
	 * The suffix begins with "?", so it works only on an image URL that has no query string yet.
	 */
	public static final String IMG_SUFFIX = "?imageMogr2/thumbnail/!240x360r";

	public static final String LIST_NAME = "data";
	public static final String JPG_PICTURE_SUFFIX = ".jpg";
	public static final String PROJECT_NAME_EN = "melmerix";
	public static final String PROJECT_NAME_ZH = "小野骡";
	public static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 7;
	public static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 1010101;

	/**
	 * These codes are Strings, so callers must compare them with equals. Several sets reuse the
	 * same values: "0" is I_PHONE, CONST_BACK_TYPE_COUPON and BE_OPERATED, and "1" is I_PC,
	 * CONST_BACK_TYPE_PLATFORM and BE_FINISHED. A value alone therefore does not tell which set it
	 * belongs to.
	 */
	public static final String I_PHONE = "0";
	public static final String I_PC = "1";
    /**
     * 常量
     */
	public static final String CONST_BACK_TYPE_COUPON = "0";
    public static final String CONST_BACK_TYPE_PLATFORM = "1";
	/**
	 * 图片后缀
	 */
	public static final String PICTURE_CUT_SUFFIX_200X200 = "_200x200.jpg";
	/**
	 * The values are "2" and "3", not the "1" and "2" the names suggest, so compare against the
	 * constants and not a digit taken from the name.
	 */
	public static final String CONST_PACKAGE_ONE = "2";
	public static final String CONST_PACKAGE_TWO = "3";
	public static final int TYPE_YEAR = 0;
	public static final int TYPE_STATES = 1;

	//七牛图片缩放
	public static final String QN_IMAGEMOGR2_65x65_THUMBNAIL = "?imageMogr2/thumbnail/65x65!";//缩略图
	/**
	 * Like IMG_SUFFIX, these are query strings for an image URL, and the size in each name matches
	 * the size written in the string.
	 */
	public static final String QN_IMAGEMOGR2_200x200_THUMBNAIL = "?imageMogr2/thumbnail/200x200!";//缩略图

	/**
	 * 事件名称
     */
	//UMeng统计常量
	public static final String UNIQUE_ID = "id";
	/**
	 * The string value, not the constant name, is what analytics receives, so changing a value
	 * splits its counts from those already recorded under the old text.
	 */
	public static final String UMENG_EVENT_LOGIN_COUNT = "event_login_count";
	public static final String EVENT_BUYER_AUTHENTICATION = "event_buyer_authentication";
	public static final String EVENT_ACCOUNT_AUTHENTICATION = "event_account_authentication";
	/**
	 * The codes run "0" to "5", then BE_REVOKE is "-2". A numeric check such as value >= 0 after
	 * parsing would therefore leave out the revoked state.
	 */
	public static final String BE_OPERATED = "0";
	public static final String BE_FINISHED = "1";
	public static final String BE_RETURNED = "2";
	public static final String BE_RATE = "3";
	public static final String BE_COMMISSION = "4";
	public static final String BE_PAY = "5";
	public static final String BE_REVOKE = "-2";

	/**
	 * FragmentActivity 返回码
     */
	public static final int ATY_RESULT_OK = -1;

	/**
	 * ImageView Tag
     */
	public static final int TAG_ITEM_HEAD1_IMG = 601;
	/**
	 * All the ints in this tag block are distinct. A new one must take an unused number to stay
	 * distinct, for example 624 to 627, 717 to 719 or 727 to 730, which are free inside the ranges
	 * used here.
	 */
	public static final int TAG_ITEM_HEAD2_IMG = 602;

	public static final int TAG_TARGET_ITEM_HEADER = 603;
	public static final int TAG_TARGET_ITEM_FOOTER = 604;
	public static final int TAG_TARGET_ITEM_RATE = 605;

	public static final int TAG_ADD_ITEM1_HEADER = 609;
	public static final int TAG_ADD_ITEM1_FOOTER = 610;
	public static final int TAG_ADD_ITEM1_RATE = 611;

	public static final int TAG_ADD_ITEM2_HEADER = 612;
	public static final int TAG_ADD_ITEM2_FOOTER = 613;
	public static final int TAG_ADD_ITEM2_RATE = 614;

	/**
	 * These two sit at 10 and 11, far below the 600 and 700 ranges used by the rest of the block.
	 */
	public static final int TAG_LOGISTICS_PIC = 10;
	public static final int TAG_RATE_PIC = 11;

	public static final int TAG_CHAT_LOG = 615;

	public static final int TAG_MYTB_PIC = 700;
	public static final int TAG_FAVORITE_PIC1 = 701;
	public static final int TAG_FAVORITE_PIC2 = 702;
	public static final int TAG_FAVORITE_PIC3 = 703;
	public static final int TAG_FOLLOW_SHOP_PIC1 = 704;
	public static final int TAG_FOLLOW_SHOP_PIC2 = 705;
	public static final int TAG_FOLLOW_SHOP_PIC3 = 706;
	public static final int TAG_ZUJI_PIC1 = 707;
	public static final int TAG_ZUJI_PIC2 = 708;
	public static final int TAG_ZUJI_PIC3 = 709;
	public static final int TAG_TRADE_LIST_PIC1 = 710;
	public static final int TAG_TRADE_LIST_PIC2 = 711;
	public static final int TAG_TRADE_LIST_PIC3 = 712;
	public static final int TAG_RATE_LIST_PIC1 = 713;
	public static final int TAG_RATE_LIST_PIC2 = 714;
	public static final int TAG_RATE_LIST_PIC3 = 715;
	public static final int TAG_TQZ_PIC = 716;

	public static final int TAG_MY_COLLECT = 608;
	public static final int TAG_SHOPPING = 607;
	public static final int TAG_SEARCH_RESULT = 600;

	public static final int TAG_ADD_SHOPPING_PIC = 720;
	public static final int TAG_FAVORITE_ITEM_PIC = 721;
	public static final int TAG_FOLLOW_SHOP_PIC = 722;

	public static final int TAG_ADD_SHOPPING_PIC_2 = 723;
	public static final int TAG_FAVORITE_ITEM_PIC_2 = 724;
	public static final int TAG_FOLLOW_SHOP_PIC_2 = 725;
	public static final int TAG_ZHTJ_PIC = 726;
	public static final int TAG_DELAY_PAY = 620;
	public static final int TAG_ASK_EVERYBODY = 621;
	public static final int TAG_SHOP_GOODS1 = 622;
	public static final int TAG_SHOP_GOODS2 = 623;
	public static final int TAG_COUPON_PIC = 628;

	public static final int TAG_PLATFORM_BUYER_IMG1 = 617;
	public static final int TAG_PLATFORM_BUYER_IMG2 = 618;
	public static final int TAG_PLATFORM_BUYER_IMG3 = 619;
	public static final int TAG_NO_RETURN_ORDER = 606;
	public static final int TAG_ORDER_DETAIL = 616;

    //审核任务中的图片
	public static final int TAG_AUDIT_OTHER_PIC1 = 731;
    /**
     * The five audit picture tags run 731 to 735 in order, and TAG_MYTB_PIC2 continues the run at
     * 736.
     */
    public static final int TAG_AUDIT_OTHER_PIC2 = 732;
    public static final int TAG_AUDIT_OTHER_PIC3 = 733;
    public static final int TAG_AUDIT_OTHER_PIC4 = 734;
    public static final int TAG_AUDIT_OTHER_PIC5 = 735;

    public static final int TAG_MYTB_PIC2 = 736;
    /**
     * Intent
     */

	public static final String INTENT_VALUE = "success";
	public static final String INTENT_FINISH_ACTIVITY = "intent.com.melmerix.app.FINISH";
	public static final String ATY_NAME_TASK_PLATFORM_DETAILS = "TaskPlatformDetailsActivity";
	public static final String INTENT_ACTION_TASK_OTHER_DETAIL = "com.melmerix.app.ACTION_TASK_TASK_OTHER_DETAILS";
	public static final String INTENT_ACTION_TASK_SHOPPING_OPERATE = "com.melmerix.app.ACTION_TASK_SHOPPING_OPERATE";
	public static final String INTENT_ACTION_TASK_SPECIAL_OPERATE = "com.melmerix.app.ACTION_TASK_SPECIAL_OPERATE";
	public static final String INTENT_ACTION_TASK_SPECIAL_OPERATE_TWO = "com.melmerix.app.ACTION_TASK_SPECIAL_OPERATE_TWO";
	/**
	 * An action here is only a string. It must match the action declared in the receiving
	 * component's intent filter, and text shaped like a class name does not by itself target that
	 * class.
	 */
	public static final String INTENT_ACTION_SPECIAL_DETAILS = "com.melmerix.app.activity.advance.TaskSpecialReceivedDetailsActivity";
	public static final String INTENT_ACTION_TASK_SUPER_SALE = "com.melmerix.app.ACTION_TASK_SUPER_SALE_OPERATE";
	public static final String INTENT_ACTION_TASK_OTHER_OPERATE = "com.melmerix.app.ACTION_TASK_OTHER_OPERATE";
	public static final String INTENT_ACTION_TASK_BROWSE_OPERATE = "com.melmerix.app.ACTION_TASK_BROWSE_OPERATE";
	public static final String INTENT_ACTION_OTHER_TASK_BROWSE_OPERATE = "com.melmerix.app.ACTION_OTHER_TASK_BROWSE_OPERATE";
	public static final String INTENT_ACTION_AUDIT_TASK = "com.melmerix.app.ACTION_AUDIT_TASK";
	/**
	 * The value text says shopping operate rather than audit, so callers and the manifest must use
	 * the value exactly as written, not one built from the constant's name.
	 */
	public static final String INTENT_ACTION_AUDIT_OTHER_TASK = "com.melmerix.app.ACTION_OTHER_TASK_SHOPPING_OPERATE";
	public static final String INTENT_ACTION_MERAGE_BUYER = "com.melmerix.app.activity.member.MemberBandAccountActivity";
	public static final String INTENT_ACTION_MERAGE_BUYER_OTHER = "com.melmerix.app.activity.member.MemberJdBandAccountActivity";
	public static final String INTENT_ACTION_TASK_SUPER_DETAIL = "com.melmerix.app.activity.super_DETAILS";
	public static final String INTENT_ACTION_TRIAL_OPERATOR = "com.melmerix.app.activity.trial.TrialOperatorActivity";
	public static final String INTENT_ACTION_TRIAL_DETAIL = "com.melmerix.app.activity.trial.TrialTaskDetailActivity";
	public static final String INTENT_ACTION_TRIAL_AUDIT_TASK = "com.melmerix.app.ACTION_TRIAL_AUDIT_TASK";
	public static final String INTENT_ACTION_OTHER_TRIAL_AUDIT_TASK = "com.melmerix.app.ACTION_OTHER_TRIAL_AUDIT_TASK";
	public static final String INTENT_ACTION_TRIAL_ADD_SHOP = "com.melmerix.app.ACTION_TRIAL_ADD_SHOP";
	public static final String INTENT_ACTION_TRIAL_PAY = "com.melmerix.app.ACTION_TRIAL_PAY";
	public static final String INTENT_ACTION_TRIAL_RATE = "com.melmerix.app.ACTION_TRIAL_RATE";
	public static final String INTENT_ACTION_TRIAL_REPORT = "com.melmerix.app.ACTION_TRIAL_REPORT";
	public static final String INTENT_ACTION_TRIAL_SEARCH = "com.melmerix.app.ACTION_TRIAL_SEARCH";
	public static final String INTENT_ACTION_TRILA_SHARE = "com.melmerix.app.ACTION_TRIAL_SHARE";
	public static final String INTENT_ACTION_ADVANCE_DETAILS = "com.melmerix.app.activity.advance.TaskPlatformDetailsActivity";
	public static final String INTENT_ACTION_ADVANCE_LISTFRAGMENT = "com.melmerix.app.fragment.advance.AdvanceListFragment";
	public static final String INTENT_ACTION_SUPER_TRADE_DETAIL = "com.melmerix.app.activity.super_TRADE_DETAIL";
	public static final String INTENT_ACTION_OTHER_BROWSE_DETAIL = "com.melmerix.app.activity.browse.OtherBrowsedTaskDetailsActivity";

	/**
	 * These are simple names without a package, so matching them against a class needs
	 * getSimpleName, and renaming a class does not update its string here.
	 */
	public static final String ATY_NAME_TASK_OTHER_DETAILS = "TaskOtherDetailActivity";
	public static final String ATY_NAME_TASK_OTHER_OPERATOR = "TaskOtherOperatorActivity";
	public static final String ATY_NAME_TASK_OTHER_AUDIT = "OtherTaskAuditActity";
	public static final String ATY_NAME_TASK_BROWSE_OPERATOR = "BrowseTaskOperatorActivity";
	public static final String ATY_NAME_TASK_BROWSED_DETAILS = "BrowsedTaskDetailsActivity";
	public static final String ATY_NAME_TASK_SPECIAL_OPERATOR = "TaskSpecialOperatorActivity";
	public static final String ATY_NAME_TASK_SPECIAL_OPERATOR_TWO = "TaskSpecialOperatorTwoActivity";
	public static final String ATY_NAME_TASK_AUDIT = "TaskAuditActivity";
	public static final String ATY_NAME_TASK_SHOPPING_OPERATOR = "TaskOperatorActivity";
	public static final String ATY_NAME_TASK_SUPER_DETAILS = "SuperSaleDetailsActivity";
	public static final String ATY_NAME_TASK_SUPER_OPERATOR = "SuperSaleOperatorActivity";
	public static final String ATY_NAME_TRIAL_DETAIL = "TrialTaskDetailActivity";
	public static final String ATY_NAME_TRIAL_SEARCH = "TrialSearchProcessActivity";
	public static final String ATY_NAME_TRIAL_RATE = "TrialLogisticsRateActivity";
	public static final String ATY_NAME_TRIAL_PAY = "TrialPayMentMass";
	public static final String ATY_NAME_TRIAL_SHARE = "TrialGamShareActivity";
	public static final String ATY_NAME_TRIAL_REPORT = "TrialReportWriteActivity";
	public static final String ATY_NAME_TRIAL_TASK_AUDIT = "TrialTaskAuditActivity";
	public static final String ATY_NAME_Other_TRIAL_TASK_AUDIT = "OtherTrialTaskAuditActivity";
	public static final String ATY_NAME_TRIAL_ADDFOLLOW = "TrialAddFollowActivity";
	public static final String ATY_NAME_OTHER_BROWSE_DETAIL = "OtherBrowsedTaskDetailsActivity";
	public static final String ATY_NAME_OTHER_TASK_BROWSE_OPERATOR = "OtherBrowseTaskOperatorActivity";
	/**
	 * Strings used as intent extra keys must be identical on the sending side and the reading
	 * side.
	 */
	public static final String INTENT_KEY_RELOAD = "reload";

}
