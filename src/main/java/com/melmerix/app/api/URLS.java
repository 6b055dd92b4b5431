/*
 * Holds the app's server root and its endpoint and help-page URLs as static strings fixed at class
 * initialization. LIVE picks the scheme and host for HTTP_SERVER, which the endpoint and help
 * constants build on, apart from the QN_DOMAIN pair and the buyer rate page. Flipping that one
 * flag therefore moves those URLs to the other host together. Nothing here sends requests;
 * ApiManagerTrade, for one, reads HTTP_SERVER and appends its own paths.
 */
package com.melmerix.app.api;

public class URLS {

    //测试版为false 正式版为true
    private static boolean LIVE = true;

    /**
     * These pieces are joined below. With LIVE true, HTTP_SERVER is HTTPS + HTTP_CONNECTOR + the
     * live host + HTTP_PATH_CONNECTOR, so it ends in a slash and paths like "api/trade/" append
     * without one.
     */
    private static final String HTTP = "http";
    private static final String HTTPS = "https";
    private static final String HTTP_CONNECTOR = "://";
    private static final String HTTP_PATH_CONNECTOR = "/";
    /**
     * LIVE is not final, so it is not a compile-time constant. This line and the ones after it
     * therefore run at class initialization in textual order, and LIVE must stay declared above
     * them.
     */
    private static final String HTTP_HOST = LIVE ? "api.buyerapp.example" : "203.0.113.15:8082";
    /**
     * The scheme follows LIVE: https when it is true, plain http when it is false.
     */
    public static final String HTTP_SERVER = (LIVE ? HTTPS : HTTP) + HTTP_CONNECTOR + HTTP_HOST + HTTP_PATH_CONNECTOR;
    /**
     * Always https whatever LIVE holds, so with LIVE false it differs from HTTP_SERVER in scheme.
     */
    public static final String HTTPS_SERVER = HTTPS + HTTP_CONNECTOR + HTTP_HOST + HTTP_PATH_CONNECTOR;

    /**
     * These two are neither final nor built from HTTP_SERVER. They are fixed plain-http roots that
     * LIVE does not switch, and they can be reassigned at runtime, unlike the final constants.
     */
    public static String QN_DOMAIN = "http://apptask.buyerapp.example/";
    public static String QN_DOMAIN_USER = "http://appuser.buyerapp.example/";

    /**
     * Built like the endpoints below, so it carries the scheme and host LIVE selected.
     */
    public static final String GET_QINIU_TOKEN = HTTP_SERVER + "api/qiniu/clienttoken";


    //=================基本帮助url==================//
    public static final String HELP_NEWS_URL = HTTP_SERVER + "help/news/index.ftl";
    public static final String HELP_INCOME_TOP_URL = HTTP_SERVER + "help/income_top";
    /**
     * The comm_help entries all share one path and differ only in the file_name query value, plus
     * s on some.
     */
    public static final String HELP_INTEGRAL_RULE = HTTP_SERVER + "help/comm_help?file_name=integral_help";
    /**
     * Despite the HELP prefix, this one points under index/ rather than help/.
     */
    public static final String HELP_NOTICE_LIST_URL = HTTP_SERVER + "index/getUnNoticeList";
    public static final String HELP_AWARDRULE_URL = HTTP_SERVER + "help/awardRule";
    public static final String HELP_CUSTOM_SERVICE_URL = HTTP_SERVER + "help/openService";
    public static final String HELP_IDENTITY_LEGEND_URL = HTTP_SERVER + "help/identityCardStyle";
    public static final String HELP_BUYER_STYLE_URL = HTTP_SERVER + "help/buyerStyle";
    public static final String HELP_COPY_ITEM_URL = HTTP_SERVER + "help/what_copy_url";
    /**
     * Equals HELP_RULE_NUMBER_URL with "2" appended as the value of s.
     */
    public static final String HELP_LEVEL_EXPLAIN_URL = HTTP_SERVER + "help/comm_help?file_name=rule_number&s=2";
    /**
     * Ends with an open "s=" so a value can be appended; appending "2" produces
     * HELP_LEVEL_EXPLAIN_URL. HELP_ORDER_NO_URL, HELP_OTHER_TASK_AUDIT_URL and HELP_TRIAL_HELP_URL
     * end the same way.
     */
    public static final String HELP_RULE_NUMBER_URL = HTTP_SERVER + "help/comm_help?file_name=rule_number&s=";
    public static final String HELP_RULE_URL = HTTP_SERVER + "help/comm_help?file_name=rule";
    /**
     * Lives under help/ like the HELP constants, despite its different prefix.
     */
    public static final String EXAM_BUYER_URL = HTTP_SERVER + "help/exam";
    public static final String HELP_HERO_URL = HTTP_SERVER + "help/hero";
    public static final String HELP_HUA_BEI_URL = HTTP_SERVER + "help/comm_help?file_name=taobaohuabei";
    public static final String HELP_PRO_URL = HTTP_SERVER + "help/comm_help?file_name=ztc";
    public static final String HELP_KEY_WORD_URL = HTTP_SERVER + "help/comm_help?file_name=sale_help";
    public static final String ACCEPT_ORDER_TIP_URL = HTTP_SERVER + "help/order_explain";
    public static final String INVITE_DETAIL_URL = HTTP_SERVER + "help/invite_detail";
    public static final String HELP_LOGIN_URL = HTTP_SERVER + "help/comm_help?file_name=help_login";
    public static final String HELP_ORDER_NO_URL = HTTP_SERVER + "help/comm_help?file_name=tb_trade&s=";
    public static final String HELP_TASK_AUTO_REMARK_URL = HTTP_SERVER + "help/comm_help?file_name=auto_help";
    public static final String HELP_TASK_AUDIT_URL = HTTP_SERVER + "help/comm_help?file_name=audit_help";
    public static final String HELP_OTHER_TASK_AUDIT_URL = HTTP_SERVER + "help/comm_help?file_name=audit_help_other&s=";
    public static final String HELP_TASK_BORESE_RULE = HTTP_SERVER + "help/comm_help?file_name=view_rule";

    public static final String HELP_TRIAL_HELP_URL = HTTP_SERVER + "help/comm_help?file_name=free_app_help&s=";
    public static final String HELP_TRIAL_RULE_URL = HTTP_SERVER + "help/comm_help?file_name=free_try_rule";
    public static final String HELP_TRIAL_LIUCHENG_URL = HTTP_SERVER + "help/comm_help?file_name=free_try_liucheng";
    public static final String HELP_DEVICE_URL = HTTP_SERVER + "help/comm_help?file_name=specialExplaination";


    //================= 任务列表 ==================//
    public static final String TASK_LIST_URL = HTTP_SERVER + "api/task/taskList";
    //=================别人的浏览任务列表 ==================//
    public static final String OTHER_BROWSE_TASK_LIST_URL = HTTP_SERVER + "api/otherBrowse/taskOtherBrowseList";
    //==================任务审核大厅列表 ==================//
    public static final String TAST_AUDIT_LIST_URL = HTTP_SERVER + "api/task/taskList_audit";
    //==================单单有礼独占单列表 ==================//
    public static final String TASK_EXCLUSIVE_UTL = HTTP_SERVER + "api/task/my_zhushu_list";

    //================= 任务列表 ==================//
    public static final String TRADE_LIST_URL = HTTP_SERVER + "api/trade/list";

    //================= 超级买号任务列表 ==================//
    public static final String SUPER_TRADE_LIST_URL = HTTP_SERVER + "api/tasksale/my_list";
    //================= 浏览任务列表 ==================//
    public static final String OTHER_BROWSE_sTRADE_LIST_URL = HTTP_SERVER + "api/otherBrowse/list";


    //================= 提现佣金列表 ==================//
    public static final String COMMISSION_LIST_URL = HTTP_SERVER + "api/buyer/getCommissionList";

    //================= 余额列表 ==================//
    public static final String AMOUNT_LIST_URL = HTTP_SERVER + "api/buyer/getApiMoneyBillingsList";
    //================= 积分列表 ==================//
    public static final String INTEGRAL_LIST_URL = HTTP_SERVER + "api/buyer/getIntegralBillingsList";

    //================= 提现详情列表 ==================//
    public static final String COMMISSION_WITHDRAW_DETAILS_LIST_URL = HTTP_SERVER + "api/buyer/getCashout_commissionList";

    //================= 提现详情列表 ==================//
    public static final String GETAPITMCASHOUTLIST_LIST_URL = HTTP_SERVER + "api/buyer/getApiTmCashoutList";


    //================= 超级买号任务列表 ==================//
    public static final String TASK_SUPER_SALE_LIST_URL = HTTP_SERVER + "api/tasksale/taskSaleList";

    //================= 申诉列表 ==================//
    public static final String COMPLAIN_LIST_URL = HTTP_SERVER + "api/complain/unComplainList";


    //================= 消息主页 ==================//
    public static final String MESSAGE_HOME_URL = HTTP_SERVER + "api/user/getNoticeMsgCount";

    //================= 消息列表页 ==================//
    public static final String MESSAGE_LIST_URL = HTTP_SERVER + "api/user/getUserWarningList";

    //================= 更新消息 ==================//

    public static final String UPDATE_MESSAGE = HTTP_SERVER + "api/user/updateUserWarning";

    //================= 我报名的任务列表 ==================//

    public static final String MY_APPLY_TASK_AUDIT_LIST = HTTP_SERVER + "api/audit/apply_list";

    //================= 免费试用任务列表 ==================//
    public static final String TRIAL_TASK_LIST_URL = HTTP_SERVER + "api/free/taskFreeList";
    //================= 免费试用订单列表 ==================//
    public static final String TRIAL_TRADE_LIST_RUL = HTTP_SERVER + "api/free/my_list";

    //获取银行开户省
    public static final String GET_BANK_AREA_URL = HTTP_SERVER + "api/user/get_bank_area";

    /**
     * The home ad read and write URLs share the api/user/ group and differ only in the last
     * segment.
     */
    public static final String GET_HOMEAD_URL = HTTP_SERVER + "api/user/getHomeAd";
    public static final String SET_HOMEAD_URL = HTTP_SERVER + "api/user/setHomeAd";

    /**
     * 买家评价页面url
     */
    public static final String BUYER_RATE_URL = "https://rate.taobao.com/myRate.htm";

}
