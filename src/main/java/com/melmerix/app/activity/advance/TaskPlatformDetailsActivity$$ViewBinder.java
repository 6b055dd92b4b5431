/*
 * Connects a TaskPlatformDetailsActivity instance to the views in its layout and to its click
 * handlers. bind walks a fixed sequence of resource ids. For each id it asks the Finder to locate
 * the view inside source, casts it to the type of the receiving field and stores it directly on
 * target. For ten of the views it also installs a debouncing click listener that calls a
 * no-argument method on target. unbind later sets every field that bind assigned back to null, in
 * the same order, so bind must run before the activity reads any of these fields and unbind only
 * after it is done with them.
 */
package com.melmerix.app.activity.advance;

import android.view.View;

import butterknife.ButterKnife;

import com.melmerix.app.R;

/**
 * castView returns whatever type the receiving field declares through an unchecked generic cast,
 * which is why unchecked warnings are suppressed for the whole class rather than per assignment.
 */
@SuppressWarnings("unchecked")
public class TaskPlatformDetailsActivity$$ViewBinder<T extends TaskPlatformDetailsActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup is required, so any id absent from the inflated hierarchy aborts binding at that
     * step with an exception built from the quoted description string. Fields assigned before the
     * failing id keep their views and later ones stay unset. source is whatever object the finder
     * searches, and the layout must already be in place when this runs.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for every lookup; each pair of statements overwrites it, so it
        // holds only the view found most recently.
        View view;
        // The third argument only feeds error messages. It names the field or method that asked
        // for the id, so a missing view reports which member could not be bound.
        view = finder.findRequiredView(source, R.id.ui_head_title, "field 'mTvHeadTitle'");
        // castView repeats the id and description so that a view of the wrong class is reported
        // with the same member name instead of surfacing as a bare ClassCastException at the
        // assignment.
        target.mTvHeadTitle = finder.castView(view, R.id.ui_head_title, "field 'mTvHeadTitle'");
        view = finder.findRequiredView(source, R.id.ui_item_nums, "field 'mTvItemNums'");
        target.mTvItemNums = finder.castView(view, R.id.ui_item_nums, "field 'mTvItemNums'");
        view = finder.findRequiredView(source, R.id.ui_item_price, "field 'mTvItemPrice'");
        target.mTvItemPrice = finder.castView(view, R.id.ui_item_price, "field 'mTvItemPrice'");
        view = finder.findRequiredView(source, R.id.ui_item_pic, "field 'mIvItemPic'");
        target.mIvItemPic = finder.castView(view, R.id.ui_item_pic, "field 'mIvItemPic'");
        view = finder.findRequiredView(source, R.id.ui_item_all_price, "field 'mTvItemAllPrice'");
        target.mTvItemAllPrice = finder.castView(view, R.id.ui_item_all_price, "field 'mTvItemAllPrice'");
        view = finder.findRequiredView(source, R.id.ui_add_item_pic1, "field 'mIvAddItemPic1'");
        target.mIvAddItemPic1 = finder.castView(view, R.id.ui_add_item_pic1, "field 'mIvAddItemPic1'");
        view = finder.findRequiredView(source, R.id.ui_add_item1_tip, "field 'mTvAddItem1Tip'");
        target.mTvAddItem1Tip = finder.castView(view, R.id.ui_add_item1_tip, "field 'mTvAddItem1Tip'");
        view = finder.findRequiredView(source, R.id.ui_add_item1_line, "field 'mTvAddItem1Line'");
        target.mTvAddItem1Line = finder.castView(view, R.id.ui_add_item1_line, "field 'mTvAddItem1Line'");
        view = finder.findRequiredView(source, R.id.ui_add_item_nums1, "field 'mTvAddItemNums1'");
        target.mTvAddItemNums1 = finder.castView(view, R.id.ui_add_item_nums1, "field 'mTvAddItemNums1'");
        view = finder.findRequiredView(source, R.id.ui_add_item_price1, "field 'mTvAddItemPrice1'");
        target.mTvAddItemPrice1 = finder.castView(view, R.id.ui_add_item_price1, "field 'mTvAddItemPrice1'");
        // The two added-item blocks, ids ending in 1 and in 2, follow the same shape of picture,
        // tip, line, count, price and root container. A third block would need all six ids added
        // here and six matching nulls in unbind.
        view = finder.findRequiredView(source, R.id.ui_add_item1_root, "field 'mLlAddItem1Root'");
        target.mLlAddItem1Root = finder.castView(view, R.id.ui_add_item1_root, "field 'mLlAddItem1Root'");
        view = finder.findRequiredView(source, R.id.ui_add_item_pic2, "field 'mIvAddItemPic2'");
        target.mIvAddItemPic2 = finder.castView(view, R.id.ui_add_item_pic2, "field 'mIvAddItemPic2'");
        view = finder.findRequiredView(source, R.id.ui_add_item2_tip, "field 'mTvAddItem2Tip'");
        target.mTvAddItem2Tip = finder.castView(view, R.id.ui_add_item2_tip, "field 'mTvAddItem2Tip'");
        view = finder.findRequiredView(source, R.id.ui_add_item2_line, "field 'mTvAddItem2Line'");
        target.mTvAddItem2Line = finder.castView(view, R.id.ui_add_item2_line, "field 'mTvAddItem2Line'");
        view = finder.findRequiredView(source, R.id.ui_add_item_nums2, "field 'mTvAddItemNums2'");
        target.mTvAddItemNums2 = finder.castView(view, R.id.ui_add_item_nums2, "field 'mTvAddItemNums2'");
        view = finder.findRequiredView(source, R.id.ui_add_item_price2, "field 'mTvAddItemPrice2'");
        target.mTvAddItemPrice2 = finder.castView(view, R.id.ui_add_item_price2, "field 'mTvAddItemPrice2'");
        view = finder.findRequiredView(source, R.id.ui_add_item2_root, "field 'mLlAddItem2Root'");
        target.mLlAddItem2Root = finder.castView(view, R.id.ui_add_item2_root, "field 'mLlAddItem2Root'");
        view = finder.findRequiredView(source, R.id.ui_seller_remark, "field 'mTvSellerRemark'");
        target.mTvSellerRemark = finder.castView(view, R.id.ui_seller_remark, "field 'mTvSellerRemark'");
        view = finder.findRequiredView(source, R.id.ui_task_state, "field 'mTvTaskState'");
        target.mTvTaskState = finder.castView(view, R.id.ui_task_state, "field 'mTvTaskState'");
        // When a view is bound both to a field and to a method, the description names both, so a
        // failure message points at the field and the handler together.
        view = finder.findRequiredView(source, R.id.ui_cancel_task, "field 'mBtnCancelTask' and method 'doCancelTaskAlert'");
        // The field is assigned before the listener is attached, so the button is already
        // reachable through target by the time any click can arrive.
        target.mBtnCancelTask = finder.castView(view, R.id.ui_cancel_task, "field 'mBtnCancelTask'");
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding to doClick. A
        // quick double tap therefore reaches doCancelTaskAlert only once, not twice.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            // The clicked view arrives as p0 but is discarded. The handlers on target take no
            // arguments, so they cannot tell which view fired, which matters for the two upload
            // views further down.
            @Override public void doClick(
                    android.view.View p0
            ) {
                // target is declared final in the signature so that this anonymous listener can
                // capture it; the listener keeps that reference for as long as the view holds the
                // listener.
                target.doCancelTaskAlert();
            }
        });
        // Same pattern as the cancel button: the field is bound first, then clicks are routed to
        // complainTask through a debounced listener.
        view = finder.findRequiredView(source, R.id.ui_complain_task, "field 'mBtnComplainTask' and method 'complainTask'");
        target.mBtnComplainTask = finder.castView(view, R.id.ui_complain_task, "field 'mBtnComplainTask'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.complainTask();
            }
        });
        // Clicks on this button go to operatorTask on target, again debounced and with the clicked
        // view dropped.
        view = finder.findRequiredView(source, R.id.ui_operator_task, "field 'mBtnOperatorTask' and method 'operatorTask'");
        target.mBtnOperatorTask = finder.castView(view, R.id.ui_operator_task, "field 'mBtnOperatorTask'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.operatorTask();
            }
        });
        // Unlike the three buttons above, this button is bound only as a field. Any click
        // behaviour for it has to be attached by the activity itself after bind returns.
        view = finder.findRequiredView(source, R.id.btn_go_pay_order, "field 'mBtnGoPayOrder'");
        target.mBtnGoPayOrder = finder.castView(view, R.id.btn_go_pay_order, "field 'mBtnGoPayOrder'");
        view = finder.findRequiredView(source, R.id.ui_task_id, "field 'mTvTaskId'");
        target.mTvTaskId = finder.castView(view, R.id.ui_task_id, "field 'mTvTaskId'");
        view = finder.findRequiredView(source, R.id.ui_trade_id, "field 'mTvTradeId'");
        target.mTvTradeId = finder.castView(view, R.id.ui_trade_id, "field 'mTvTradeId'");
        view = finder.findRequiredView(source, R.id.ui_is_chats, "field 'mTvIsChats'");
        target.mTvIsChats = finder.castView(view, R.id.ui_is_chats, "field 'mTvIsChats'");
        view = finder.findRequiredView(source, R.id.tv_coupon_line, "field 'mTvCouponLine'");
        target.mTvCouponLine = finder.castView(view, R.id.tv_coupon_line, "field 'mTvCouponLine'");
        view = finder.findRequiredView(source, R.id.rl_coupon_root, "field 'mRlCouponRoot'");
        target.mRlCouponRoot = finder.castView(view, R.id.rl_coupon_root, "field 'mRlCouponRoot'");
        view = finder.findRequiredView(source, R.id.ui_is_coupon, "field 'mTvIsCoupon'");
        target.mTvIsCoupon = finder.castView(view, R.id.ui_is_coupon, "field 'mTvIsCoupon'");
        view = finder.findRequiredView(source, R.id.ui_pay_time, "field 'mTvPayTime'");
        target.mTvPayTime = finder.castView(view, R.id.ui_pay_time, "field 'mTvPayTime'");
        view = finder.findRequiredView(source, R.id.ui_band_name, "field 'mTvBandName'");
        target.mTvBandName = finder.castView(view, R.id.ui_band_name, "field 'mTvBandName'");
        view = finder.findRequiredView(source, R.id.tv_ztc, "field 'mTvZtc'");
        target.mTvZtc = finder.castView(view, R.id.tv_ztc, "field 'mTvZtc'");
        view = finder.findRequiredView(source, R.id.ui_rate_type, "field 'mTvRateType'");
        target.mTvRateType = finder.castView(view, R.id.ui_rate_type, "field 'mTvRateType'");
        view = finder.findRequiredView(source, R.id.ui_rate_1_type, "field 'mTvRate1Type'");
        target.mTvRate1Type = finder.castView(view, R.id.ui_rate_1_type, "field 'mTvRate1Type'");
        view = finder.findRequiredView(source, R.id.ui_seller_ww, "field 'mTvSellerWW'");
        target.mTvSellerWW = finder.castView(view, R.id.ui_seller_ww, "field 'mTvSellerWW'");
        view = finder.findRequiredView(source, R.id.ui_task_type, "field 'mTvTaskType'");
        target.mTvTaskType = finder.castView(view, R.id.ui_task_type, "field 'mTvTaskType'");
        view = finder.findRequiredView(source, R.id.ui_return_money, "field 'mTvReturnMoney'");
        target.mTvReturnMoney = finder.castView(view, R.id.ui_return_money, "field 'mTvReturnMoney'");
        view = finder.findRequiredView(source, R.id.tv_commission_remark, "field 'mTvCommissionRemark'");
        target.mTvCommissionRemark = finder.castView(view, R.id.tv_commission_remark, "field 'mTvCommissionRemark'");
        view = finder.findRequiredView(source, R.id.rl_no_uploat_pic_root, "field 'mRlNoUploatPicRoot'");
        target.mRlNoUploatPicRoot = finder.castView(view, R.id.rl_no_uploat_pic_root, "field 'mRlNoUploatPicRoot'");
        view = finder.findRequiredView(source, R.id.ll_search_root, "field 'mLlSearchsRoot'");
        target.mLlSearchsRoot = finder.castView(view, R.id.ll_search_root, "field 'mLlSearchsRoot'");
        view = finder.findRequiredView(source, R.id.rl_search_root, "field 'mRlSearchROot'");
        target.mRlSearchROot = finder.castView(view, R.id.rl_search_root, "field 'mRlSearchROot'");
        view = finder.findRequiredView(source, R.id.ui_search_text, "field 'mTvSearchText'");
        target.mTvSearchText = finder.castView(view, R.id.ui_search_text, "field 'mTvSearchText'");
        view = finder.findRequiredView(source, R.id.ui_search_result, "field 'mIvSearchResult'");
        target.mIvSearchResult = finder.castView(view, R.id.ui_search_result, "field 'mIvSearchResult'");
        // Two separate ids feed search-result fields, ui_search_result into mIvSearchResult and
        // ui_task_detail_search_result into uiDetailSearchResult. Editing one leaves the other
        // untouched.
        view = finder.findRequiredView(source, R.id.ui_task_detail_search_result, "field 'uiDetailSearchResult'");
        target.uiDetailSearchResult = finder.castView(view, R.id.ui_task_detail_search_result, "field 'uiDetailSearchResult'");
        view = finder.findRequiredView(source, R.id.tv_search_line, "field 'mTvSearchLine'");
        target.mTvSearchLine = finder.castView(view, R.id.tv_search_line, "field 'mTvSearchLine'");
        view = finder.findRequiredView(source, R.id.ui_search_goods1, "field 'mIvSearchGoods1'");
        target.mIvSearchGoods1 = finder.castView(view, R.id.ui_search_goods1, "field 'mIvSearchGoods1'");
        view = finder.findRequiredView(source, R.id.ui_search_goods2, "field 'mIvSearchGoods2'");
        target.mIvSearchGoods2 = finder.castView(view, R.id.ui_search_goods2, "field 'mIvSearchGoods2'");
        view = finder.findRequiredView(source, R.id.ui_main_goods_header, "field 'mIvMainGoodsHeader'");
        target.mIvMainGoodsHeader = finder.castView(view, R.id.ui_main_goods_header, "field 'mIvMainGoodsHeader'");
        view = finder.findRequiredView(source, R.id.ui_main_goods_footer, "field 'mIvMainGoodsFooter'");
        target.mIvMainGoodsFooter = finder.castView(view, R.id.ui_main_goods_footer, "field 'mIvMainGoodsFooter'");
        view = finder.findRequiredView(source, R.id.ui_main_goods_rate, "field 'mIvMainGoodsRate'");
        target.mIvMainGoodsRate = finder.castView(view, R.id.ui_main_goods_rate, "field 'mIvMainGoodsRate'");
        // Field names and ids do not always match textually, for example this id against
        // mIvAskEveryBody. When tracing a field back to the layout, search by the R.id shown here
        // rather than by the field name.
        view = finder.findRequiredView(source, R.id.ui_ask_everybody_pic, "field 'mIvAskEveryBody'");
        target.mIvAskEveryBody = finder.castView(view, R.id.ui_ask_everybody_pic, "field 'mIvAskEveryBody'");
        view = finder.findRequiredView(source, R.id.ui_shop_goods1, "field 'mIvShopGoods1'");
        target.mIvShopGoods1 = finder.castView(view, R.id.ui_shop_goods1, "field 'mIvShopGoods1'");
        view = finder.findRequiredView(source, R.id.ui_shop_goods2, "field 'mIvShopGoods2'");
        target.mIvShopGoods2 = finder.castView(view, R.id.ui_shop_goods2, "field 'mIvShopGoods2'");
        view = finder.findRequiredView(source, R.id.ll_is_pay_time_root, "field 'll_is_pay_time_root'");
        target.ll_is_pay_time_root = finder.castView(view, R.id.ll_is_pay_time_root, "field 'll_is_pay_time_root'");
        view = finder.findRequiredView(source, R.id.ll_pay_root, "field 'll_pay_root'");
        target.ll_pay_root = finder.castView(view, R.id.ll_pay_root, "field 'll_pay_root'");
        view = finder.findRequiredView(source, R.id.iv_pay_pic, "field 'mIvPayPic'");
        target.mIvPayPic = finder.castView(view, R.id.iv_pay_pic, "field 'mIvPayPic'");
        view = finder.findRequiredView(source, R.id.iv_pay_time_pic, "field 'mIvPayTimePic'");
        target.mIvPayTimePic = finder.castView(view, R.id.iv_pay_time_pic, "field 'mIvPayTimePic'");
        view = finder.findRequiredView(source, R.id.tv_go_pay_line, "field 'tv_go_pay_line'");
        target.tv_go_pay_line = finder.castView(view, R.id.tv_go_pay_line, "field 'tv_go_pay_line'");
        view = finder.findRequiredView(source, R.id.ui_chat_pic, "field 'mIvChatPic'");
        target.mIvChatPic = finder.castView(view, R.id.ui_chat_pic, "field 'mIvChatPic'");
        view = finder.findRequiredView(source, R.id.ui_rate_pic, "field 'mIvRatePic'");
        target.mIvRatePic = finder.castView(view, R.id.ui_rate_pic, "field 'mIvRatePic'");
        view = finder.findRequiredView(source, R.id.ui_logistics_pic, "field 'mIvLogisticsPic'");
        target.mIvLogisticsPic = finder.castView(view, R.id.ui_logistics_pic, "field 'mIvLogisticsPic'");
        view = finder.findRequiredView(source, R.id.ui_rate_1_pic, "field 'mIvRate1Pic'");
        target.mIvRate1Pic = finder.castView(view, R.id.ui_rate_1_pic, "field 'mIvRate1Pic'");
        view = finder.findRequiredView(source, R.id.ui_logistics_1_pic, "field 'mIvLogistics1Pic'");
        target.mIvLogistics1Pic = finder.castView(view, R.id.ui_logistics_1_pic, "field 'mIvLogistics1Pic'");
        // This view and ui_upload_1_rate both route to toUploadRate. Since the clicked view is
        // discarded, that method receives the same call from either view and cannot tell them
        // apart.
        view = finder.findRequiredView(source, R.id.ui_upload_rate, "field 'ui_upload_rate' and method 'toUploadRate'");
        target.ui_upload_rate = finder.castView(view, R.id.ui_upload_rate, "field 'ui_upload_rate'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.toUploadRate();
            }
        });
        // The second upload view gets its own listener instance, so debouncing is applied to each
        // view's listener object separately, not shared through this binder.
        view = finder.findRequiredView(source, R.id.ui_upload_1_rate, "field 'ui_upload_1_rate' and method 'toUploadRate'");
        target.ui_upload_1_rate = finder.castView(view, R.id.ui_upload_1_rate, "field 'ui_upload_1_rate'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.toUploadRate();
            }
        });
        // The detail-step titles are bound for S1, S2, S4, S5 and S6 only, so no field here
        // receives a view for an S3 title id.
        view = finder.findRequiredView(source, R.id.ui_tb_detail_s1_title, "field 'mTvTbDetailS1Title'");
        target.mTvTbDetailS1Title = finder.castView(view, R.id.ui_tb_detail_s1_title, "field 'mTvTbDetailS1Title'");
        view = finder.findRequiredView(source, R.id.ui_tb_detail_s2_title, "field 'mTvTbDetailS2Title'");
        target.mTvTbDetailS2Title = finder.castView(view, R.id.ui_tb_detail_s2_title, "field 'mTvTbDetailS2Title'");
        view = finder.findRequiredView(source, R.id.ui_tb_detail_s4_title, "field 'mTvTbDetailS4Title'");
        target.mTvTbDetailS4Title = finder.castView(view, R.id.ui_tb_detail_s4_title, "field 'mTvTbDetailS4Title'");
        view = finder.findRequiredView(source, R.id.ui_tb_detail_s5_title, "field 'mTvTbDetailS5Title'");
        target.mTvTbDetailS5Title = finder.castView(view, R.id.ui_tb_detail_s5_title, "field 'mTvTbDetailS5Title'");
        view = finder.findRequiredView(source, R.id.ui_tb_detail_s6_title, "field 'mTvTbDetailS6Title'");
        target.mTvTbDetailS6Title = finder.castView(view, R.id.ui_tb_detail_s6_title, "field 'mTvTbDetailS6Title'");
        view = finder.findRequiredView(source, R.id.tv_title_task_finish, "field 'mTvTitleTaskFinish'");
        target.mTvTitleTaskFinish = finder.castView(view, R.id.tv_title_task_finish, "field 'mTvTitleTaskFinish'");
        view = finder.findRequiredView(source, R.id.ui_accept_name, "field 'mTvAcceptName'");
        target.mTvAcceptName = finder.castView(view, R.id.ui_accept_name, "field 'mTvAcceptName'");
        view = finder.findRequiredView(source, R.id.ui_accept_money, "field 'mTvAcceptMoney'");
        target.mTvAcceptMoney = finder.castView(view, R.id.ui_accept_money, "field 'mTvAcceptMoney'");
        view = finder.findRequiredView(source, R.id.ui_accept_account, "field 'mTvAcceptAccount'");
        target.mTvAcceptAccount = finder.castView(view, R.id.ui_accept_account, "field 'mTvAcceptAccount'");
        // The id is spelled ui_start_commision while the field is mTvStartCommission. Renaming
        // either side requires updating this lookup, the cast and the matching null in unbind.
        view = finder.findRequiredView(source, R.id.ui_start_commision, "field 'mTvStartCommission'");
        target.mTvStartCommission = finder.castView(view, R.id.ui_start_commision, "field 'mTvStartCommission'");
        // Icons and connecting lines come in parallel runs 1, 2, 3, 4, 4_1, 5 and 6. Each icon id
        // has a matching line id bound right after the icon run, giving seven of each.
        view = finder.findRequiredView(source, R.id.ui_ic1_task_state, "field 'mIvIc1TaskState'");
        target.mIvIc1TaskState = finder.castView(view, R.id.ui_ic1_task_state, "field 'mIvIc1TaskState'");
        view = finder.findRequiredView(source, R.id.ui_ic2_task_state, "field 'mIvIc2TaskState'");
        target.mIvIc2TaskState = finder.castView(view, R.id.ui_ic2_task_state, "field 'mIvIc2TaskState'");
        view = finder.findRequiredView(source, R.id.ui_ic3_task_state, "field 'mIvIc3TaskState'");
        target.mIvIc3TaskState = finder.castView(view, R.id.ui_ic3_task_state, "field 'mIvIc3TaskState'");
        view = finder.findRequiredView(source, R.id.ui_ic4_task_state, "field 'mIvIc4TaskState'");
        target.mIvIc4TaskState = finder.castView(view, R.id.ui_ic4_task_state, "field 'mIvIc4TaskState'");
        view = finder.findRequiredView(source, R.id.ui_ic4_1_task_state, "field 'mIvIc4_1TaskState'");
        target.mIvIc4_1TaskState = finder.castView(view, R.id.ui_ic4_1_task_state, "field 'mIvIc4_1TaskState'");
        view = finder.findRequiredView(source, R.id.ui_ic5_task_state, "field 'mIvIc5TaskState'");
        target.mIvIc5TaskState = finder.castView(view, R.id.ui_ic5_task_state, "field 'mIvIc5TaskState'");
        view = finder.findRequiredView(source, R.id.ui_ic6_task_state, "field 'mIvIc6TaskState'");
        target.mIvIc6TaskState = finder.castView(view, R.id.ui_ic6_task_state, "field 'mIvIc6TaskState'");
        // The line views are bound in the same step order as the icons above, so index n of one
        // run corresponds to index n of the other.
        view = finder.findRequiredView(source, R.id.ui_line1_task_state, "field 'mTvLine1TaskState'");
        target.mTvLine1TaskState = finder.castView(view, R.id.ui_line1_task_state, "field 'mTvLine1TaskState'");
        view = finder.findRequiredView(source, R.id.ui_line2_task_state, "field 'mTvLine2TaskState'");
        target.mTvLine2TaskState = finder.castView(view, R.id.ui_line2_task_state, "field 'mTvLine2TaskState'");
        view = finder.findRequiredView(source, R.id.ui_line3_task_state, "field 'mTvLine3TaskState'");
        target.mTvLine3TaskState = finder.castView(view, R.id.ui_line3_task_state, "field 'mTvLine3TaskState'");
        view = finder.findRequiredView(source, R.id.ui_line4_task_state, "field 'mTvLine4TaskState'");
        target.mTvLine4TaskState = finder.castView(view, R.id.ui_line4_task_state, "field 'mTvLine4TaskState'");
        view = finder.findRequiredView(source, R.id.ui_line4_1_task_state, "field 'mTvLine4_1TaskState'");
        target.mTvLine4_1TaskState = finder.castView(view, R.id.ui_line4_1_task_state, "field 'mTvLine4_1TaskState'");
        view = finder.findRequiredView(source, R.id.ui_line5_task_state, "field 'mTvLine5TaskState'");
        target.mTvLine5TaskState = finder.castView(view, R.id.ui_line5_task_state, "field 'mTvLine5TaskState'");
        view = finder.findRequiredView(source, R.id.ui_line6_task_state, "field 'mTvLine6TaskState'");
        target.mTvLine6TaskState = finder.castView(view, R.id.ui_line6_task_state, "field 'mTvLine6TaskState'");
        // Only the selector containers numbered 4 and 5 are bound; no other ui_select_rl id is
        // looked up here.
        view = finder.findRequiredView(source, R.id.ui_select_rl_4, "field 'ui_select_rl_4'");
        target.ui_select_rl_4 = finder.castView(view, R.id.ui_select_rl_4, "field 'ui_select_rl_4'");
        view = finder.findRequiredView(source, R.id.ui_select_rl_5, "field 'ui_select_rl_5'");
        target.ui_select_rl_5 = finder.castView(view, R.id.ui_select_rl_5, "field 'ui_select_rl_5'");
        view = finder.findRequiredView(source, R.id.tv_divider_chat, "field 'mTvDividerChat'");
        target.mTvDividerChat = finder.castView(view, R.id.tv_divider_chat, "field 'mTvDividerChat'");
        view = finder.findRequiredView(source, R.id.ll_chat_pic_root, "field 'mllChatPicRoot'");
        target.mllChatPicRoot = finder.castView(view, R.id.ll_chat_pic_root, "field 'mllChatPicRoot'");
        // Two parallel seller contact groups follow, one without a number and one with _1. Each
        // group has a copy button, a text view and a root container, and neither copy button gets
        // a click listener from this binder.
        view = finder.findRequiredView(source, R.id.ui_copy_seller_qq, "field 'mBtnCopySellerQQ'");
        target.mBtnCopySellerQQ = finder.castView(view, R.id.ui_copy_seller_qq, "field 'mBtnCopySellerQQ'");
        view = finder.findRequiredView(source, R.id.ui_seller_qq, "field 'mTvSellerQQ'");
        target.mTvSellerQQ = finder.castView(view, R.id.ui_seller_qq, "field 'mTvSellerQQ'");
        view = finder.findRequiredView(source, R.id.ui_seller_qq_root, "field 'mLLSellerQQRoot'");
        target.mLLSellerQQRoot = finder.castView(view, R.id.ui_seller_qq_root, "field 'mLLSellerQQRoot'");
        view = finder.findRequiredView(source, R.id.ui_copy_seller_1_qq, "field 'mBtnCopySeller1QQ'");
        target.mBtnCopySeller1QQ = finder.castView(view, R.id.ui_copy_seller_1_qq, "field 'mBtnCopySeller1QQ'");
        view = finder.findRequiredView(source, R.id.ui_seller_1_qq, "field 'mTvSeller1QQ'");
        target.mTvSeller1QQ = finder.castView(view, R.id.ui_seller_1_qq, "field 'mTvSeller1QQ'");
        view = finder.findRequiredView(source, R.id.ui_seller_qq_1_root, "field 'mLLSeller1QQRoot'");
        target.mLLSeller1QQRoot = finder.castView(view, R.id.ui_seller_qq_1_root, "field 'mLLSeller1QQRoot'");
        view = finder.findRequiredView(source, R.id.tv_item_format_line, "field 'tv_item_format_line'");
        target.tv_item_format_line = finder.castView(view, R.id.tv_item_format_line, "field 'tv_item_format_line'");
        view = finder.findRequiredView(source, R.id.rl_item_format_root, "field 'rl_item_format_root'");
        target.rl_item_format_root = finder.castView(view, R.id.rl_item_format_root, "field 'rl_item_format_root'");
        view = finder.findRequiredView(source, R.id.ui_item_format, "field 'ui_item_format'");
        target.ui_item_format = finder.castView(view, R.id.ui_item_format, "field 'ui_item_format'");
        view = finder.findRequiredView(source, R.id.rl_pay_mode_root, "field 'rl_pay_mode_root'");
        target.rl_pay_mode_root = finder.castView(view, R.id.rl_pay_mode_root, "field 'rl_pay_mode_root'");
        view = finder.findRequiredView(source, R.id.ui_pay_mode, "field 'ui_pay_mode'");
        target.ui_pay_mode = finder.castView(view, R.id.ui_pay_mode, "field 'ui_pay_mode'");
        view = finder.findRequiredView(source, R.id.pay_mode_line, "field 'pay_mode_line'");
        target.pay_mode_line = finder.castView(view, R.id.pay_mode_line, "field 'pay_mode_line'");
        view = finder.findRequiredView(source, R.id.rl_device_num_root, "field 'rl_device_num_root'");
        target.rl_device_num_root = finder.castView(view, R.id.rl_device_num_root, "field 'rl_device_num_root'");
        view = finder.findRequiredView(source, R.id.ui_device_num, "field 'ui_device_num'");
        target.ui_device_num = finder.castView(view, R.id.ui_device_num, "field 'ui_device_num'");
        view = finder.findRequiredView(source, R.id.device_num_line, "field 'device_num_line'");
        target.device_num_line = finder.castView(view, R.id.device_num_line, "field 'device_num_line'");
        view = finder.findRequiredView(source, R.id.rl_pay_time, "field 'mRlPayTime'");
        target.mRlPayTime = finder.castView(view, R.id.rl_pay_time, "field 'mRlPayTime'");
        view = finder.findRequiredView(source, R.id.tv_pay_time_line, "field 'mTvPayTimeLine'");
        target.mTvPayTimeLine = finder.castView(view, R.id.tv_pay_time_line, "field 'mTvPayTimeLine'");
        view = finder.findRequiredView(source, R.id.ll_shop_out_root, "field 'mLlShopOutRoot'");
        target.mLlShopOutRoot = finder.castView(view, R.id.ll_shop_out_root, "field 'mLlShopOutRoot'");
        view = finder.findRequiredView(source, R.id.ll_shop_in_root, "field 'mLlShopInRoot'");
        target.mLlShopInRoot = finder.castView(view, R.id.ll_shop_in_root, "field 'mLlShopInRoot'");
        view = finder.findRequiredView(source, R.id.shop_out_line, "field 'mTvShopOutLine'");
        target.mTvShopOutLine = finder.castView(view, R.id.shop_out_line, "field 'mTvShopOutLine'");
        // The field mTvShopInLine reads from tv_shop_goods_line, not from an id containing
        // shop_in, so a layout rename has to follow the id spelled here.
        view = finder.findRequiredView(source, R.id.tv_shop_goods_line, "field 'mTvShopInLine'");
        target.mTvShopInLine = finder.castView(view, R.id.tv_shop_goods_line, "field 'mTvShopInLine'");
        // The id is mll_target_root while the field is mLlTargetRoot; the two differ in case and
        // prefix, so match them by this lookup, not by name.
        view = finder.findRequiredView(source, R.id.mll_target_root, "field 'mLlTargetRoot'");
        target.mLlTargetRoot = finder.castView(view, R.id.mll_target_root, "field 'mLlTargetRoot'");
        view = finder.findRequiredView(source, R.id.tv_target_line, "field 'mTvTargetLine'");
        target.mTvTargetLine = finder.castView(view, R.id.tv_target_line, "field 'mTvTargetLine'");
        view = finder.findRequiredView(source, R.id.ll_coupon_pic_root, "field 'mLlCouponPicRoot'");
        target.mLlCouponPicRoot = finder.castView(view, R.id.ll_coupon_pic_root, "field 'mLlCouponPicRoot'");
        view = finder.findRequiredView(source, R.id.tv_coupon_text, "field 'tv_coupon_text'");
        target.tv_coupon_text = finder.castView(view, R.id.tv_coupon_text, "field 'tv_coupon_text'");
        view = finder.findRequiredView(source, R.id.ui_coupon_pic, "field 'mIvCouponPic'");
        target.mIvCouponPic = finder.castView(view, R.id.ui_coupon_pic, "field 'mIvCouponPic'");
        view = finder.findRequiredView(source, R.id.tv_coupon_pic_line, "field 'mTvCouponPicLine'");
        target.mTvCouponPicLine = finder.castView(view, R.id.tv_coupon_pic_line, "field 'mTvCouponPicLine'");
        view = finder.findRequiredView(source, R.id.rl_seller_back_root, "field 'mRlSellerBackRoot'");
        target.mRlSellerBackRoot = finder.castView(view, R.id.rl_seller_back_root, "field 'mRlSellerBackRoot'");
        view = finder.findRequiredView(source, R.id.ui_seller_back_pic, "field 'mIvSellerBackPic'");
        target.mIvSellerBackPic = finder.castView(view, R.id.ui_seller_back_pic, "field 'mIvSellerBackPic'");
        view = finder.findRequiredView(source, R.id.tv_seller_back_line, "field 'mTvSellerBackLine'");
        target.mTvSellerBackLine = finder.castView(view, R.id.tv_seller_back_line, "field 'mTvSellerBackLine'");
        // This is the last field binding. Everything after it is method-only binding, where the
        // view is found and given a listener but stored in no field.
        view = finder.findRequiredView(source, R.id.task_tip_momey_root, "field 'task_tip_momey_root'");
        target.task_tip_momey_root = finder.castView(view, R.id.task_tip_momey_root, "field 'task_tip_momey_root'");
        // The description names only a method, because no field receives this view. After bind
        // returns, the listener attached here is the only thing referring to the lookup.
        view = finder.findRequiredView(source, R.id.ui_money_rule, "method 'showMoneyRule'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.showMoneyRule();
            }
        });
        // Like the money-rule view, this view exists only to forward clicks, here to
        // showCancelRule. It still must be present in the layout, or binding fails at this point.
        view = finder.findRequiredView(source, R.id.ui_cancel_task_rule, "method 'showCancelRule'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.showCancelRule();
            }
        });
        // The header back view is method-only and calls back on target. Nothing else in this
        // binder touches ui_head_back.
        view = finder.findRequiredView(source, R.id.ui_head_back, "method 'back'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.back();
            }
        });
        // The copy-task-id view forwards to copy_task_id. Its neighbour ui_task_id was bound as a
        // field earlier, so the handler can read that field, which bind has already filled by the
        // time clicks can arrive.
        view = finder.findRequiredView(source, R.id.ui_copy_task_id, "method 'copy_task_id'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.copy_task_id();
            }
        });
        // Final lookup. copy_trade_id is invoked for this view, and mTvTradeId was assigned
        // earlier in bind, so the handler can read it once binding has finished.
        view = finder.findRequiredView(source, R.id.ui_copy_trade_id, "method 'copy_trade_id'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override public void doClick(
                    android.view.View p0
            ) {
                target.copy_trade_id();
            }
        });
    }

    /**
     * Clears target's view fields so the activity stops referring to the inflated views. It does
     * not remove the ten click listeners set in bind, which stay attached to their views and still
     * point at target. Any field read after this returns null.
     */
    @Override public void unbind(T target) {
        // The nulls follow bind's assignment order one for one. A field added to bind needs its
        // own line here, or it keeps its view after unbinding.
        target.mTvHeadTitle = null;
        target.mTvItemNums = null;
        target.mTvItemPrice = null;
        target.mIvItemPic = null;
        target.mTvItemAllPrice = null;
        target.mIvAddItemPic1 = null;
        target.mTvAddItem1Tip = null;
        target.mTvAddItem1Line = null;
        target.mTvAddItemNums1 = null;
        target.mTvAddItemPrice1 = null;
        target.mLlAddItem1Root = null;
        target.mIvAddItemPic2 = null;
        target.mTvAddItem2Tip = null;
        target.mTvAddItem2Line = null;
        target.mTvAddItemNums2 = null;
        target.mTvAddItemPrice2 = null;
        target.mLlAddItem2Root = null;
        target.mTvSellerRemark = null;
        target.mTvTaskState = null;
        // The three buttons that carry listeners lose only their field reference here; their
        // listeners remain on the views.
        target.mBtnCancelTask = null;
        target.mBtnComplainTask = null;
        target.mBtnOperatorTask = null;
        target.mBtnGoPayOrder = null;
        target.mTvTaskId = null;
        target.mTvTradeId = null;
        target.mTvIsChats = null;
        target.mTvCouponLine = null;
        target.mRlCouponRoot = null;
        target.mTvIsCoupon = null;
        target.mTvPayTime = null;
        target.mTvBandName = null;
        target.mTvZtc = null;
        target.mTvRateType = null;
        target.mTvRate1Type = null;
        target.mTvSellerWW = null;
        target.mTvTaskType = null;
        target.mTvReturnMoney = null;
        target.mTvCommissionRemark = null;
        target.mRlNoUploatPicRoot = null;
        target.mLlSearchsRoot = null;
        target.mRlSearchROot = null;
        target.mTvSearchText = null;
        target.mIvSearchResult = null;
        target.uiDetailSearchResult = null;
        target.mTvSearchLine = null;
        target.mIvSearchGoods1 = null;
        target.mIvSearchGoods2 = null;
        target.mIvMainGoodsHeader = null;
        target.mIvMainGoodsFooter = null;
        target.mIvMainGoodsRate = null;
        target.mIvAskEveryBody = null;
        target.mIvShopGoods1 = null;
        target.mIvShopGoods2 = null;
        target.ll_is_pay_time_root = null;
        target.ll_pay_root = null;
        target.mIvPayPic = null;
        target.mIvPayTimePic = null;
        target.tv_go_pay_line = null;
        target.mIvChatPic = null;
        target.mIvRatePic = null;
        target.mIvLogisticsPic = null;
        target.mIvRate1Pic = null;
        target.mIvLogistics1Pic = null;
        // Both upload views are cleared, even though they share one handler method, because each
        // was stored in its own field.
        target.ui_upload_rate = null;
        target.ui_upload_1_rate = null;
        target.mTvTbDetailS1Title = null;
        target.mTvTbDetailS2Title = null;
        target.mTvTbDetailS4Title = null;
        target.mTvTbDetailS5Title = null;
        target.mTvTbDetailS6Title = null;
        target.mTvTitleTaskFinish = null;
        target.mTvAcceptName = null;
        target.mTvAcceptMoney = null;
        target.mTvAcceptAccount = null;
        target.mTvStartCommission = null;
        target.mIvIc1TaskState = null;
        target.mIvIc2TaskState = null;
        target.mIvIc3TaskState = null;
        target.mIvIc4TaskState = null;
        target.mIvIc4_1TaskState = null;
        target.mIvIc5TaskState = null;
        target.mIvIc6TaskState = null;
        target.mTvLine1TaskState = null;
        target.mTvLine2TaskState = null;
        target.mTvLine3TaskState = null;
        target.mTvLine4TaskState = null;
        target.mTvLine4_1TaskState = null;
        target.mTvLine5TaskState = null;
        target.mTvLine6TaskState = null;
        target.ui_select_rl_4 = null;
        target.ui_select_rl_5 = null;
        target.mTvDividerChat = null;
        target.mllChatPicRoot = null;
        target.mBtnCopySellerQQ = null;
        target.mTvSellerQQ = null;
        target.mLLSellerQQRoot = null;
        target.mBtnCopySeller1QQ = null;
        target.mTvSeller1QQ = null;
        target.mLLSeller1QQRoot = null;
        target.tv_item_format_line = null;
        target.rl_item_format_root = null;
        target.ui_item_format = null;
        target.rl_pay_mode_root = null;
        target.ui_pay_mode = null;
        target.pay_mode_line = null;
        target.rl_device_num_root = null;
        target.ui_device_num = null;
        target.device_num_line = null;
        target.mRlPayTime = null;
        target.mTvPayTimeLine = null;
        target.mLlShopOutRoot = null;
        target.mLlShopInRoot = null;
        target.mTvShopOutLine = null;
        target.mTvShopInLine = null;
        target.mLlTargetRoot = null;
        target.mTvTargetLine = null;
        target.mLlCouponPicRoot = null;
        target.tv_coupon_text = null;
        target.mIvCouponPic = null;
        target.mTvCouponPicLine = null;
        target.mRlSellerBackRoot = null;
        target.mIvSellerBackPic = null;
        target.mTvSellerBackLine = null;
        // The last field cleared matches the last field bound. The five method-only views have no
        // field, so nothing here corresponds to them.
        target.task_tip_momey_root = null;
    }
}
