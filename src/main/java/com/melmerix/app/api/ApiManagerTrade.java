/*
 * Builds the server URLs for trade actions and sends requests to them through the inherited HTTP
 * helpers, with one public method per server action. Paths in the main trade group are assembled
 * on each call from baseUrl(), which is overridden here to end in api/trade/. The super-sale,
 * trial and other-browse URLs are instance fields prefixed with inherited base constants, and the
 * audit paths are built directly from URLS.HTTP_SERVER. Most POST methods first join chosen params
 * into a key=value encryStr in a fixed key order and pass it with the same map to encryptionString
 * before httpPostRequest, while GET calls hand a string argument to httpGetRequest instead. Every
 * request method returns void, and outcomes arrive through the Callback<JSONObject> listener
 * passed in.
 */
package com.melmerix.app.api;

import android.content.Context;

import com.melmerix.app.asynctask.Callback;

import java.util.Map;

import org.json.JSONObject;

public class ApiManagerTrade extends ApiManager {


    //主页相关 开始

    //绑定旺旺号
    private String updateTradeBandName() {
        // Built through baseUrl() on every call, so it follows the override below and yields
        // HTTP_SERVER + "api/trade/" + "update_trade_bandname".
        return baseUrl() + "update_trade_bandname";
    }


    //更新付款截图
    private String updatePayScreen() {
        return baseUrl() + "updatePayScreen";
    }


    //未完成的任务
    private String getUnTrade() {
        return baseUrl() + "getUnTrade";
    }


    //更新截图任务
    private String updateScreen() {
        return baseUrl() + "updateScreen";
    }

    //取消任务
    private String calcenTrade() {
        // The segment is sent exactly as written, so changing its spelling changes which server
        // path is hit.
        return baseUrl() + "calcenTrade";
    }

    //领取任务
    private String acceptTradeUrl() {
        return baseUrl() + "accept_trade";
    }

    //正在审核中的领取任务
    public String auditAcceptTrade() {
        // Public and built from URLS.HTTP_SERVER directly, so it sits under api/audit/ and not
        // under the api/trade/ prefix that baseUrl() supplies.
        return URLS.HTTP_SERVER + "api/audit/accept_trade";
    }

    //自动审核接口
    public String auditTradeAuto() {
        return URLS.HTTP_SERVER + "api/audit/audit_trade_auto";
    }


    //上传审核截图
    public String uploadAuditScreen() {
        // Used by requestUploadAuditScreen, while uploadAuditOtherScreen below serves
        // requestUploadAuditScreenOther, and both sit in the same api/audit/ group.
        return URLS.HTTP_SERVER + "api/audit/uploadAuditScreen";
    }

    //上传他人审核截图
    public String uploadAuditOtherScreen() {
        return URLS.HTTP_SERVER + "api/audit/uploadOtherAuditScreen";
    }



    //上传截图接口
    private String uploadScreen() {
        return baseUrl() + "uploadScreen";
    }


    //提交截图-带搜索关键词
    private String uploadScreenWithKeywordUrl() {
        // Target of uploadScreenWithKeyword, which builds the same encryStr as
        // requestUploadScreen, so the two calls differ only in this URL.
        return baseUrl() + "uploadScreenWithKeyword";
    }


    //单单有礼任务 评价图
    private String rateImg() {
        return baseUrl() + "rate_img";
    }


    //校验商品链接是否失效
    private String valiItemUrl() {
        return baseUrl() + "valiItemUrl";
    }


    //获取单单有礼运行中的任务数
    private String getTbRunTaskCounts() {
        // Used only by requestGetTbRunTaskCounts, whose encryStr holds userid alone.
        return baseUrl() + "getTbRunTaskCounts";
    }


    //主页相关 结束


    //超级买号开始
    //取消任务
    private final String URL_CANCEL_TRADE = URL_BASE_SUPER_SALE + "calcenTrade";

    //提交截图
    private final String URL_UPLOAD_SCREEN = URL_BASE_SUPER_SALE + "uploadScreen";

    //获取接取成功的任务
    private final String URL_DETAIL_SALE_TRADE = URL_BASE_SUPER_SALE + "getSaleTrade";

    //接取任务
    private final String URL_ACCEPT_SALE_TRADE = URL_BASE_SUPER_SALE + "accept_sale_trade";
    //超级买号结束


    //免费试用开始

    //接取任务
    private final String URL_ACCEPT_TRIAL_TRADE = URL_BASE_TRIAL + "accept_free_trade";

    //获取任务
    private final String URL_GET_FREETRY_TRADE = URL_BASE_TRIAL + "getFreetryTrade";


    //提交加购收藏关注截图
    private final String URL_TRIAL_UPLOAD_ASF_PIC = URL_BASE_TRIAL + "upload_add_sc_gz_pic";

    //提交搜索截图
    private final String URL_TRIAL_UPLOPD_SEARCH_PIC = URL_BASE_TRIAL + "upload_search_pic";

    //上传分享截图
    private final String URL_TRIAL_UPLOAD_SHARE_PIC = URL_BASE_TRIAL + "upload_share_pic";

    //提交等待
    private final String URL_TRIAL_SUBMIT_WAIT = URL_BASE_TRIAL + "confirm_submit_wait";

    //提交物流评价截图
    private final String URL_TRIAL_UPLOAD_LOGISTICS_RATE_PIC = URL_BASE_TRIAL + "upload_logistics_rate_pic";

    //提交付款截图
    private final String URL_TRIAL_UPLOAD_PAY_PIC = URL_BASE_TRIAL + "upload_pay_pic";

    //提交报告截图
    private final String URL_TRIAL_UPLOAD_REPORT_PIC = URL_BASE_TRIAL + "upload_report_pic";


    //取消任务
    private final String URL_TRIAL_CANCEL_TRADE = URL_BASE_TRIAL + "cancel_free_trade";

    //免费试用结束


    //别人的浏览接口
    //接取任务
    private final String URL_OTHER_BROWSE_ACCEPT_TRADE = URL_BAWE_OTHER_BROWSE + "accept_browse_trade";
    //别人的浏览详情
    private final String URL_OTHER_BORWSE_DETAILIS = URL_BAWE_OTHER_BROWSE + "getOtherBrowseTrade";
    //取消任务
    private final String URL_CANCEL_OTHER_BROWSE_TRADE = URL_BAWE_OTHER_BROWSE + "calcenOtherBrowseTrade";
    //更新足迹截图
    private final String URL_ED_OHTER_BROWSE_SCREEN = URL_BAWE_OTHER_BROWSE + "updateScreen";
    //别人的浏览提交截图
    private final String URL_OTHER_BROWSE_UPLOADSCREEN = URL_BAWE_OTHER_BROWSE + "uploadScreen";

    /**
     * Concatenates a fresh string on each call, and the private path getters above depend on it.
     * Changing it moves every api/trade/ endpoint at once, but it does not move the audit paths or
     * the field-held super-sale, trial and other-browse URLs.
     */
    @Override
    public String baseUrl() {
        return URLS.HTTP_SERVER +  "api/trade/";
    }


    /**
     * 未完成的任务
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestGetUnTrade(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // For timestamp 12345 the string is "timestamp=12345", and it is handed to httpGetRequest
        // as an argument instead of going through encryptionString. An absent key still
        // concatenates, giving "timestamp=null".
        String encryStr = "timestamp=" + params.get("timestamp");
        httpGetRequest(ctx, getUnTrade(), params, encryStr, listener);
    }


    /**
     * 更新截图
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestUpdateScreen(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Builds the same timestamp-only string as requestGetUnTrade, but here it goes through
        // encryptionString with the map before the POST.
        String encryStr = "timestamp=" + params.get("timestamp");
        encryptionString(encryStr, params);
        httpPostRequest(ctx, updateScreen(), params, listener);
    }


    /**
     * 接受超级买号任务
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestAcceptSaleTrade(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Keys are joined positionally, not by iterating the map, so the order stays fixed. For
        // userid 12 and task_id 7 the result is "userid=12&task_id=7".
        String encryStr = "userid=" + params.get("userid") + "&task_id=" + params.get("task_id");
        // encryptionString receives the same map that httpPostRequest then sends. Swapping these
        // two calls would post params before that step had run.
        encryptionString(encryStr, params);
        httpPostRequest(ctx, URL_ACCEPT_SALE_TRADE, params, listener);
    }


    /**
     * 接受任务
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestAcceptTrade(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Puts sociaty_id between the other two keys, so userid 12, sociaty_id 3 and task_id 7
        // give "userid=12&sociaty_id=3&task_id=7". The other-browse accept and detail calls reuse
        // this exact three-key layout.
        String encryStr = "userid=" + params.get("userid") + "&sociaty_id=" + params.get("sociaty_id")
                + "&task_id=" + params.get("task_id");
        encryptionString(encryStr, params);
        httpPostRequest(ctx, acceptTradeUrl(), params, listener);
    }


    /***
     * 正在审核中的单子
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestAuditAcceptTrade(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Uses the same two keys as the super-sale accept, but posts to api/audit/accept_trade.
        String encryStr = "userid=" + params.get("userid") + "&task_id=" + params.get("task_id");
        encryptionString(encryStr, params);
        httpPostRequest(ctx, auditAcceptTrade(), params, listener);
    }

    /**
     * 上传超级买号接取任务截图
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestUploadSuperSaleScreen(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Keyed on trade_id rather than task_id, unlike the accept methods, and posted to the
        // super-sale base URL.
        String encryStr = "userid=" + params.get("userid") + "&trade_id=" + params.get("trade_id");
        encryptionString(encryStr, params);
        httpPostRequest(ctx, URL_UPLOAD_SCREEN, params, listener);


    }


    /**
     * 上传接取任务截图
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestUploadScreen(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Adds down_time as a third key, so userid 12, trade_id 40 and down_time 90 give
        // "userid=12&trade_id=40&down_time=90".
        String encryStr = "userid=" + params.get("userid") + "&trade_id=" + params.get("trade_id") + "&down_time=" + params.get("down_time");
        encryptionString(encryStr, params);
        httpPostRequest(ctx, uploadScreen(), params, listener);
    }

    /**
     * 上传接取任务截图（带搜索关键词）
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void uploadScreenWithKeyword(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Builds a string identical to requestUploadScreen, so any extra params this endpoint
        // takes are sent in the map but left out of encryStr.
        String encryStr = "userid=" + params.get("userid") + "&trade_id=" + params.get("trade_id") + "&down_time=" + params.get("down_time");
        encryptionString(encryStr, params);

        httpPostRequest(ctx, uploadScreenWithKeywordUrl(), params, listener);
    }


    /**
     * 取消任务
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestCalcenTrade(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {

        // Builds the same string as requestCancelTrade further down, but this one targets
        // calcenTrade under api/trade/ instead of the super-sale cancel URL.
        String encryStr = "userid=" + params.get("userid") + "&trade_id=" + params.get("trade_id");
        encryptionString(encryStr, params);

        httpPostRequest(ctx, calcenTrade(), params, listener);

    }

    /**
     * 上传好评图片
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestRateImg(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Builds the same userid and trade_id pair used by the cancel and audit-upload calls, and
        // posts it to rate_img.
        String encryStr = "userid=" + params.get("userid") + "&trade_id=" + params.get("trade_id");
        encryptionString(encryStr, params);
        httpPostRequest(ctx, rateImg(), params, listener);

    }


    /**
     * 效验地址是否失效
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestValiItemUrl(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {

        // Only the timestamp goes into encryStr, so none of the other map entries appear in it.
        String encryStr = "timestamp=" + params.get("timestamp");
        encryptionString(encryStr, params);
        httpPostRequest(ctx, valiItemUrl(), params, listener);

    }

    /**
     * 获取单单有礼运行中的任务数
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestGetTbRunTaskCounts(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Builds a single-key string, for example "userid=12" for user 12.
        String encryStr = "userid=" + params.get("userid");
        encryptionString(encryStr, params);

        httpPostRequest(ctx, getTbRunTaskCounts(), params, listener);
    }


    /**
     * 更新付款截图
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestUpdatePayScreen(Context ctx, Map<String, Object> params, Callback<JSONObject> listener) {
        // Puts timestamp last after userid and trade_id, for example
        // "userid=12&trade_id=40&timestamp=12345".
        String encryStr = "userid=" + params.get("userid") + "&trade_id=" + params.get("trade_id") + "&timestamp=" + params.get("timestamp");
        encryptionString(encryStr, params);
        httpPostRequest(ctx, updatePayScreen(), params, listener);
    }

    /**
     * 绑定旺旺号
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestUpdateOtherPlatformBuyer(Context ctx, Map<String, Object> params, Callback<JSONObject> listener) {
        // Posts to update_trade_bandname through updateTradeBandName(), using userid and trade_id
        // as encryStr.
        String encryStr = "userid=" + params.get("userid") + "&trade_id=" + params.get("trade_id");
        encryptionString(encryStr, params);

        httpPostRequest(ctx, updateTradeBandName(), params, listener);
    }


    //超级买号相关 开始


    /**
     * 获取接取成功的任务
     *
     * @param ctx
     * @param listener
     */
    public void requestSaleTradeDetail(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Passes an empty string as the string argument, so no key=value text is built for this
        // GET, although params are still handed over.
        httpGetRequest(ctx, URL_DETAIL_SALE_TRADE, params, "", listener);
    }


    /**
     * 超级买号接取任务中取消
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestCancelTrade(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Builds the same string shape as requestCalcenTrade, but posts to URL_CANCEL_TRADE under
        // the super-sale base.
        String encryStr = "userid=" + params.get("userid") + "&trade_id=" + params.get("trade_id");
        encryptionString(encryStr, params);

        httpPostRequest(ctx, URL_CANCEL_TRADE, params, listener);
    }

    //超级买号相关 结束


    /**
     * 自动审核接口
     *
     * @param ctx
     * @param params
     * @param listener
     */

    public void requestAuditTradeAuto(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Posts params without building encryStr or calling encryptionString, so the map goes out
        // as the caller filled it.
        httpPostRequest(ctx, auditTradeAuto(), params, listener);
    }

    /**
     * 上传审核截图
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestUploadAuditScreen(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        String encryStr = "userid=" + params.get("userid") + "&trade_id=" + params.get("trade_id");
        encryptionString(encryStr, params);
        // requestUploadAuditScreenOther below builds an identical string, and the two calls differ
        // only in the audit endpoint.
        httpPostRequest(ctx, uploadAuditScreen(), params, listener);
    }


    /**
     * 上传他人审核截图
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestUploadAuditScreenOther(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        String encryStr = "userid=" + params.get("userid") + "&trade_id=" + params.get("trade_id");
        encryptionString(encryStr, params);
        httpPostRequest(ctx, uploadAuditOtherScreen(), params, listener);
    }



    //免费试用开始

    /**
     * 接取免费试用任务
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestAcceptTrialTrade(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Within the trial group, only this method and requestCancelTrialTrade call
        // encryptionString.
        String encryStr = "userid=" + params.get("userid") + "&task_id=" + params.get("task_id");
        encryptionString(encryStr, params);

        httpPostRequest(ctx, URL_ACCEPT_TRIAL_TRADE, params, listener);

    }


    /**
     * 获取免费试用任务
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestGetFreetryTrade(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        httpGetRequest(ctx, URL_GET_FREETRY_TRADE, params, encryStr, listener);
    }

    /**
     * 上传免费试用搜索关键截图
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestUploadSearchpic(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {

        // From here through requestUploadReportPic, the trial methods call httpPostRequest
        // directly with no encryStr, so each posts the map unchanged.
        httpPostRequest(ctx, URL_TRIAL_UPLOPD_SEARCH_PIC, params, listener);

    }


    /**
     * 上传免费试用加购收藏关注截图
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestUploadASFpic(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        httpPostRequest(ctx, URL_TRIAL_UPLOAD_ASF_PIC, params, listener);

    }

    /**
     * 上传免费试用宝贝分享截图
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestUploadSharePic(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {

        httpPostRequest(ctx, URL_TRIAL_UPLOAD_SHARE_PIC, params, listener);
    }


    /**
     * 提交等待
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestSubmitWait(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Targets confirm_submit_wait under the trial base, with no preceding encryptionString
        // step.
        httpPostRequest(ctx, URL_TRIAL_SUBMIT_WAIT, params, listener);
    }

    /**
     * 上传付款截图
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestUploadPayPic(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        httpPostRequest(ctx, URL_TRIAL_UPLOAD_PAY_PIC, params, listener);

    }


    /**
     * 上传物流评价截图
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestUploadRatePic(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Despite the method name, it posts to the logistics-rate URL field.
        httpPostRequest(ctx, URL_TRIAL_UPLOAD_LOGISTICS_RATE_PIC, params, listener);

    }

    /*
    上传报告截图
     */
    public void requestUploadReportPic(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        httpPostRequest(ctx, URL_TRIAL_UPLOAD_REPORT_PIC, params, listener);

    }

    /**
     * 免费试用取消任务
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestCancelTrialTrade(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Uses the same userid and trade_id string as the other cancel calls, but posts to the
        // trial base's cancel_free_trade.
        String encryStr = "userid=" + params.get("userid") + "&trade_id=" + params.get("trade_id");
        encryptionString(encryStr, params);
        httpPostRequest(ctx, URL_TRIAL_CANCEL_TRADE, params, listener);

    }

    //免费试用结束。


    //别人的浏览

    /**
     * 接取别人的浏览任务
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestAcceptOtherBorwseTrade(Context ctx, Map<String, Object> params, Callback<JSONObject> listener) {
        // Builds the same string as requestAcceptTrade, but posts under the other-browse base
        // instead of api/trade/.
        String encryStr = "userid=" + params.get("userid") + "&sociaty_id=" + params.get("sociaty_id")
                + "&task_id=" + params.get("task_id");
        encryptionString(encryStr, params);
        httpPostRequest(ctx, URL_OTHER_BROWSE_ACCEPT_TRADE, params, listener);
    }

    /**
     * 获取别人的浏览详情
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestGetOtherBrowseTrade(Context ctx, Map<String, Object> params, Callback<JSONObject> listener) {
        // Sends a POST rather than a GET, with the same three-key string as the other-browse
        // accept call.
        String encryStr = "userid=" + params.get("userid") + "&sociaty_id=" + params.get("sociaty_id")
                + "&task_id=" + params.get("task_id");
        encryptionString(encryStr, params);

        httpPostRequest(ctx, URL_OTHER_BORWSE_DETAILIS, params, listener);
    }


    /**
     * 别人足迹取消任务
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestCalcenOtherBrowseTrade(Context ctx, final Map<String, Object> params, Callback<JSONObject> listener) {
        // Uses the same two-key string as the other cancel methods, but targets
        // calcenOtherBrowseTrade.
        String encryStr = "userid=" + params.get("userid") + "&trade_id=" + params.get("trade_id");
        encryptionString(encryStr, params);
        httpPostRequest(ctx, URL_CANCEL_OTHER_BROWSE_TRADE, params, listener);


    }


    /**
     * 别人足迹更新截图
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestUpdateOtherBrowseScreen(Context ctx, Map<String, Object> params, Callback<JSONObject> listener) {
        // Builds a timestamp-only string like requestUpdateScreen, but posts to updateScreen under
        // the other-browse base rather than api/trade/.
        String encryStr = "timestamp=" + params.get("timestamp");
        encryptionString(encryStr, params);
        httpPostRequest(ctx, URL_ED_OHTER_BROWSE_SCREEN, params, listener);
    }


    /**
     * 别人的浏览提交截图
     *
     * @param ctx
     * @param params
     * @param listener
     */
    public void requestOtherBrowseUploadScreen(Context ctx, Map<String, Object> params, Callback<JSONObject> listener) {
        // Uses the same three keys and order as requestUploadScreen, but posts to uploadScreen
        // under the other-browse base.
        String encryStr = "userid=" + params.get("userid") + "&trade_id=" + params.get("trade_id")
                + "&down_time=" + params.get("down_time");
        encryptionString(encryStr, params);
        httpPostRequest(ctx, URL_OTHER_BROWSE_UPLOADSCREEN, params, listener);
    }


}
